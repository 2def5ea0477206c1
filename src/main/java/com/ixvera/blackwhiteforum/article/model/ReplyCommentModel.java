/*
 * Serializable public-field holder for one reply, the element type of
 * CommentModel.invitationDiscussList. It mirrors CommentModel but uses primitive ints for
 * isTribunal, isAnonymity, subDiscussNum and delFlag, so missing values read 0 instead of null.
 */
package com.ixvera.blackwhiteforum.article.model;

import java.io.Serializable;
import java.util.List;

/**
 * 回复评论实体
 */
public class ReplyCommentModel implements Serializable {

    /**
     * 评论ID
     */
    public String id;

    public String invitationId;
    public int isTribunal;
    public int type;
    public int subDiscussNum;
    public String anonymityName;
    public String content;
    public int isAnonymity;
    public String image;
    public String replyDiscussId;
    public int isTread;
    public String createTime;
    public String tribunalId;
    public int likeNum;
    public String userAvatar;
    public String replyUserId;
    /**
     * Starts at 1, matching CommentModel's default.
     */
    public int replyGradeId = 1;
    public String userId;
    public String replyUserName;
    public int treadNum;
    public int userSex;
    public String gradeName;
    public String userName;
    public String invitationUserId;
    public int isLike;
    public int isShowRedact;
    /**
     * Wildcard list, so deeper entries come back as Object.
     */
    public List<?> invitationDiscussList;

    /**
     * 	删除标识（1:已删除 0:未删除）
     */
    public int delFlag;

}
