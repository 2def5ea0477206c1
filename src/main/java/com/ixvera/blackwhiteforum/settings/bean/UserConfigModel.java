/*
 * Serializable holder of user configuration values as public fields. Every numeric field is boxed
 * (Integer, or Long for issueStartTime), so a value that was never set reads as null, and unboxing
 * it into an int or long throws NullPointerException. amount is kept as a String rather than a
 * number.
 */
package com.ixvera.blackwhiteforum.settings.bean;

import java.io.Serializable;

public class UserConfigModel implements Serializable {

    public Integer answerNum;
    public Integer isAge;
    public Integer isAttention;
    public String id;
    public Integer isInviteTask;
    public Integer gradeNum;
    public Integer isFans;
    public Integer replyGradeId;
    public Integer isSearchName;
    public String interestTag;
    public Integer gradeId;
    public String serialId;
    public String amount;
    public Integer poorExperience;
    public Integer nextGradeId;
    public Integer surplusDuration;
    public Integer isCertification;
    public Long issueStartTime;
    public Integer issueType;
    public Integer isMessage;
    public Integer isSearchCell;
    public Integer isSearchId;
}
