/*
 * Serializable public-field data holder with no methods; every numeric field is a boxed Integer,
 * so each may be null and needs a check before unboxing.
 */
package com.ixvera.blackwhiteforum.court.model;

import java.io.Serializable;

public class ReviewModel implements Serializable {

    public String userId;
    public String createTime;
    public String invitationTitle;
    public Integer isAppeal;
    public String invitationCover;
    public Integer type;
    public Integer gradeNum;
    public Integer isWin;
    public Integer status;
    public String tribunalId;
    public String winSay;
    public String id;
    public Integer userType;
}
