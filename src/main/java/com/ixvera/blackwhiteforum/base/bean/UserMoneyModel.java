/*
 * Plain holder of account and profile fields; unlike the other beans it is not Serializable, and
 * its numeric fields are boxed Integers, so unboxing an unset one throws NullPointerException.
 */
package com.ixvera.blackwhiteforum.base.bean;

public class UserMoneyModel {

    public String amount;
    public Integer answerNum;
    public Integer gradeId;
    public Integer gradeNum;
    public String id;
    public String interestTag;
    public Integer isAge;
    public Integer isAttention;
    public Integer isCertification;
    public Integer isFans;
    public Integer isMessage;
    public Integer isSearchCell;
    public Integer isSearchId;
    public Object issueStartTime;
    public Integer issueType;
    public Integer replyGradeId;
    public String serialId;
    public Integer surplusDuration;
}
