/*
 * Data holder for post, argument and like or comment messages; it has no content or intro fields,
 * unlike AtModel and SystemModel, and is Serializable so it can travel in a Bundle.
 */
package com.ixvera.blackwhiteforum.message.model;

import java.io.Serializable;

/**
 * <p>-----------------------------------------------------------------<p>
 * <p>@ description：士辩，士论，士辩，士论点赞，评论
 * <p>-----------------------------------------------------------------<p>
 **/
public class PostModel implements Serializable {

    public String avatar;
    public String createBy;
    public String createTime;
    public Integer delFlag;
    public Integer gradeId;
    public String gradeName;
    public String id;
    public String imgUrl;
    public String messageId;
    public Integer readFlag;
    public String title;
    public Integer type;
    public String updateBy;
    /**
     * Object-typed, so callers must check its runtime type before using it as a String.
     */
    public Object updateTime;
    public String userId;
    public String userName;
}
