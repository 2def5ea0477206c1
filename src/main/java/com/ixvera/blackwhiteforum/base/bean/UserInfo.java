/*
 * Serializable holder of a user's profile and session fields; numeric fields are primitive ints,
 * so any left unset read as zero, not null, and cannot signal absence.
 */
package com.ixvera.blackwhiteforum.base.bean;

import java.io.Serializable;

public class UserInfo implements Serializable {

    public String avatar;
    public String birthday;
    public int gradeId;
    public String gradeName;
    public String id;
    public String inviteCode;
    public int isCertification;
    public int isInviteTask;
    public int loginDuration;
    public int loginType;
    public String message;
    public String mobile;
    public String nickName;
    public int replyGradeId;
    public int sex;
    public String showId;
    public int signDuration;
    public String userSig;
    public int issueType;
}
