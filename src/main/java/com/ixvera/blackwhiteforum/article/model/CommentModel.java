/*
 * Serializable public-field holder for one comment: author, reaction counts and flags,
 * reply-target details, and nested replies as ReplyCommentModel entries in invitationDiscussList.
 */
package com.ixvera.blackwhiteforum.article.model;

import java.io.Serializable;
import java.util.List;

public class CommentModel implements Serializable {

    /**
     * 评论ID
     */
    public String id;

    public String invitationId;
    public String content;
    public String image;
    public String userId;
    public String userName;
    public String userAvatar;
    public String createTime;
    /**
     * isAnonymity, isTribunal, subDiscussNum and delFlag are boxed and may be null, while the
     * reaction fields below are primitive and default to 0.
     */
    public Integer isAnonymity;
    public Integer isTribunal;
    public String tribunalId;
    public Integer subDiscussNum;
    public int userSex;
    public int likeNum;
    public int treadNum;
    public int isTread;
    public int isLike;

    public int isShowRedact;
    /**
     * gradeId and replyGradeId start at 1, so an instance created without those values reports
     * grade 1, not 0.
     */
    public int gradeId = 1;
    public String gradeName;
    public String replyDiscussId;
    public String replyUserId;
    public String replyUserName;
    public String invitationUserId;
    public int replyGradeId = 1;


    public int type;

    public String anonymityName;

    public Integer delFlag;

    public List<ReplyCommentModel> invitationDiscussList;

}
