/*
 * Serializable data holder for invite details such as nickname, counts, bind flag, invite code,
 * URL and QR code.
 */
package com.ixvera.blackwhiteforum.mine.model;

import java.io.Serializable;

public class InviteModel implements Serializable {

    public String id;
    public String avatar;
    public String nickName;
    public Integer peopleNumber;
    public Integer inviteNumber;
    public int isBind;
    public String inviteCode;
    public String inviteUrl;
    public String qrCode;
}
