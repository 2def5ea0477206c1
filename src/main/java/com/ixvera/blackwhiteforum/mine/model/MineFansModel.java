/*
 * Serializable user profile record with contact, invite and audit fields.
 */
package com.ixvera.blackwhiteforum.mine.model;

import java.io.Serializable;

public class MineFansModel implements Serializable {

    public String id;
    public String nickName;
    public String gradeId;
    public String showId;
    public String mobile;
    public String inviteCode;
    /**
     * age, sex, delFlag and focusStatus are Integer and may be null.
     */
    public Integer age;
    public Integer sex;
    public String birthday;
    public String avatar;
    public String message;
    public String salt;
    public String password;
    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;
    public Integer delFlag;
    public Integer focusStatus;
}
