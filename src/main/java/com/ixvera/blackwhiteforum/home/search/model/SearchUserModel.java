/*
 * Serializable holder for one user record, with public fields for account, profile, audit and
 * follow data and no logic of its own. Callers read and write the fields directly.
 */
package com.ixvera.blackwhiteforum.home.search.model;

import java.io.Serializable;

public class SearchUserModel implements Serializable {

    public String id;

    /**
     * 邀请码
     */
    public String inviteCode;

    /**
     * 展示id
     */
    public String showId;

    public String mobile;

    public String password;

    public String salt;

    public String nickName;

    /**
     * sex, age, delFlag and focusStatus are boxed Integers, so each stays null until assigned, and
     * unboxing a null one throws a NullPointerException.
     */
    public Integer sex;

    public Integer age;

    public String birthday;

    /**
     * 用户头像
     */
    public String avatar;

    public String message;

    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;
    public Integer delFlag;

    /**
     * 关注状态
     */
    public Integer focusStatus;
}
