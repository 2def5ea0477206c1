/*
 * Plain public-field data holder with no methods and no Serializable marker; numeric fields are
 * boxed and may be null.
 */
package com.ixvera.blackwhiteforum.court.model;

public class ReviewListModel {

    public String content;
    public Integer type;
    public String userAvatar;
    public String createTime;
    public Integer supportType;
    public String createBy;
    public String id;
    public String tribunalId;
}
