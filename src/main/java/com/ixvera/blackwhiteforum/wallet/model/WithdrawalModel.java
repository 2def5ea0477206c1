/*
 * Holds one withdrawal entry; every field, money and status included, is a plain string.
 */
package com.ixvera.blackwhiteforum.wallet.model;

import java.io.Serializable;

public class WithdrawalModel implements Serializable {

    public String id;
    public String money;
    public String createTime;
    public String status;
    public String auditOpinion;

}
