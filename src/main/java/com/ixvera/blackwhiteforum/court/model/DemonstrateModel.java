/*
 * Public-field data holder with no methods; it repeats most of CourtModel's field names and adds
 * grade, judge and role fields, but it does not implement Serializable, so it cannot go through
 * Java serialization as CourtModel can.
 */
package com.ixvera.blackwhiteforum.court.model;

public class DemonstrateModel  {

    public String id;
    public Integer supportType;
    public String invitationId;
    public String accusedDiscussContent;
    public String oneStartTime;
    public String invitationCover;

    public String plaintiffUserId;

    public String discussId;

    public Object oneEndTime;

    public String plaintiffDiscussContent;

    public String plaintiffDiscussId;

    public String accusedUserId;

    public String invitationContent;

    public Integer isReview;

    public Object twoStartTime;

    public String plaintiffAvatar;

    public Integer twoGrade;

    public Integer status;

    public String oneWinUserId;

    public String accusedDiscussId;

    public String failUserId;

    public Object twoEndTime;

    public String invitationTitle;

    public String accusedAvatar;


    /**
     * Primitive int, so an unset value reads as 0, while the Integer fields above read as null.
     */
    public int accusedGrade;

    public int plaintiffGrade;

    public String isJudgeGrade;

    public String twoWinUserId;

    public int roleType;
}
