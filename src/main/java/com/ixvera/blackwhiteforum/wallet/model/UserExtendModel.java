/*
 * Plain holder of a user's extended profile values, with no logic. Most values are boxed Integer
 * or String, so a missing value stays null, while nextGradeId and poorExperience are primitives
 * that default to 0.
 */
package com.ixvera.blackwhiteforum.wallet.model;

public class UserExtendModel {

    public Integer isSearchCell;
    public String interestTag;
    public Integer isSearchId;
    public Integer gradeNum;
    public String amount;
    public Integer replyGradeId;
    public Integer isAge;
    public Object issueStartTime;
    public Integer answerNum;
    public Integer isFans;
    public Integer isMessage;
    public Integer issueType;
    public String id;
    public Integer surplusDuration;
    public Integer gradeId;
    public Integer isAttention;
    public String serialId;
    public Integer isCertification;
    public int nextGradeId;
    /** Smart score still missing to the next level; 0 at the top level. */
    public int poorExperience;

}
