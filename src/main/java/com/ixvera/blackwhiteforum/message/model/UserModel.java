package com.ixvera.blackwhiteforum.message.model;

import java.io.Serializable;

/**
 * Account record of a user with public fields and no logic; Java serialization writes every field,
 * password and salt included.
 */
public class UserModel implements Serializable {

    public Integer age;
    public String avatar;
    public String birthday;
    public String createBy;
    public String createTime;
    public Integer delFlag;
    /**
     * Boxed, so null means no value was set rather than 0.
     */
    public Integer focusStatus;
    public String id;
    public String inviteCode;
    public String message;
    public String mobile;
    public String nickName;
    public String password;
    public String salt;
    public Integer sex;
    public String showId;
    public String updateBy;
    public String updateTime;
}
