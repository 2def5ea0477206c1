/*
 * Serializable public-field record for one entry of the fans or follow lists. FansFollowAdapter
 * reads nickName, gradeId, avatar and focusStatus from it to draw a row.
 */
package com.ixvera.blackwhiteforum.article.homepage.model;

import java.io.Serializable;

/**
 * 粉丝/关注列表
 */
public class FansFollowModel implements Serializable {

    /**
     * 创建时间
     */
    public String createTime;
    /**
     * 修改时间
     */
    public String updateTime;
    /**
     * 修改人
     */
    public String updateBy;
    /**
     * 创建人
     */
    public String createBy;
    /**
     * 描述
     */
    public String message;
    /**
     * ID
     */
    public String id;
    public String mobile;
    public String nickName;
    public String password;
    /**
     * 性别
     */
    public Integer sex;
    public String salt;
    /**
     * 生日
     */
    public String birthday;
    public String avatar;
    /**
     * Held as a String and matched against "1" to "5" by FansFollowAdapter, while the article
     * models store gradeId as an Integer or an int.
     */
    public String gradeId;
    public Integer age;
    /**
     * 删除标志
     */
    public Integer delFlag;
    public String inviteCode;
    /**
     * 关注状态：状态：0:未关注 1:已关注 2:自己 3互相关注
     */
    public Integer focusStatus;

    /**
     * 显示id
     */
    public String showId;
}
