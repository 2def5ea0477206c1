/*
 * Public-field holder for a user who can be picked as a friend. It repeats FansFollowModel's
 * fields and adds isSelect, but unlike the other models it does not implement Serializable.
 */
package com.ixvera.blackwhiteforum.article.release;

public class FriendModel {

    public String birthday;
    public String avatar;
    public String gradeId; // 会员等级ID
    public Integer delFlag;  // 删除标识（1:已删除 0:未删除）
    public String inviteCode;
    public String password;
    public String mobile;
    public Integer sex;//  性别
    public String salt;
    public String createTime;
    public String message;
    public String updateTime;
    public Integer age;//  年龄
    public String updateBy;
    public String id;
    public String nickName;
    public String createBy;
    public String showId;
    public Integer focusStatus;

    /**
     * Defaults to false.
     */
    public boolean isSelect;

}
