/*
 * Serializable public-field data holder with no methods; its Integer fields may be null, unlike
 * primitives.
 */
package com.ixvera.blackwhiteforum.court.model;

import java.io.Serializable;
import java.util.List;

public class DiscussListModel  implements Serializable {

    public String userId;
    public String image;
    public String createTime;
    public String userName;
    public String invitationTitle;
    public String replyDiscussId;
    public String content;
    public Integer isShowRedact;
    public Integer replyGradeId;
    public String invitationId;
    public Integer subDiscussNum;
    public Integer isTribunal;
    public String time;
    public Integer gradeId;
    public String gradeName;
    public Integer isAnonymity;
    public Integer delFlag;
    public String invitationUserId;
    public String replyUserId;
    public String id;
    public String userAvatar;
    public String anonymityName;
    public String tribunalId;
    /**
     * Wildcard list with untyped elements; serializing the model succeeds only if the list and
     * every element in it are themselves serializable.
     */
    public List<?> invitationDiscussList;
}
