/*
 * Public-field data holder with no methods, marked Serializable so the whole object can go through
 * Java serialization as long as each field's value is serializable.
 */
package com.ixvera.blackwhiteforum.court.model;

import java.io.Serializable;

public class CourtModel implements Serializable {

    public String accusedAvatar;
    public String failUserId;
    public String twoWinUserId;
    public String invitationId;
    public Integer supportType;
    public String accusedDiscussContent;
    public String oneStartTime;
    public String invitationCover;
    public String plaintiffUserId;
    public String discussId;
    /**
     * Typed as Object, as are the two later time fields, so any value type fits and callers must
     * check it before casting.
     */
    public Object oneEndTime;
    public String plaintiffDiscussContent;
    public String plaintiffDiscussId;
    public String accusedUserId;
    public String invitationContent;
    public Integer isReview;
    public Object twoStartTime;
    public String plaintiffAvatar;
    public Integer twoGrade;
    public Object twoEndTime;
    public String invitationTitle;
    public String id;
    public Integer status;
    public String oneWinUserId;
    public String accusedDiscussId;
}
