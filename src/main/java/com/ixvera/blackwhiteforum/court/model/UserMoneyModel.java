/*
 * Public-field data holder with no methods and no Serializable marker; amount is held as a String
 * rather than a number.
 */
package com.ixvera.blackwhiteforum.court.model;

public class UserMoneyModel {

    public String serialId;
    public Integer issueType;
    public Integer isMessage;
    public Integer replyGradeId;
    public Integer answerNum;
    public String amount;
    public Integer isAge;
    public Integer gradeId;
    public String interestTag;
    public Integer surplusDuration;
    public Integer isSearchCell;
    public String id;
    public Integer isAttention;
    public Integer gradeNum;
    public Integer isSearchId;
    public Integer isFans;
    public Integer isCertification;
    /**
     * Typed as Object, so any value type fits and callers must check it before casting.
     */
    public Object issueStartTime;
}
