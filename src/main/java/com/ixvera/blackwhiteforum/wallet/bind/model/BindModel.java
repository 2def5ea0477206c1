/*
 * Serializable snapshot of a user's receiving-account bindings, passed to the bind screens as the
 * "data" intent extra. It groups the bank, wx and ali fields. Each *IsBind flag is an Integer, and
 * the screens treat 1 as bound.
 */
package com.ixvera.blackwhiteforum.wallet.bind.model;

import java.io.Serializable;

public class BindModel implements Serializable {

    public String id;
    public String userId;
    public Integer bankIsBind;
    public String bankName;
    public String bankCardNo;
    public String bankCardHolder;
    public String bankOpen;
    public Integer wxIsBind;
    public String wxName;
    public String wxQrCode;
    public String wxAccountNo;
    public Integer aliIsBind;
    public String aliName;
    public String aliQrCode;
    public String aliAccountNo;
    public String salt;
    public String payPassword;
    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;
    public String nickName;
}
