/*
 * Carries one user record as public, mostly boxed fields, so numeric values never set stay null
 * rather than zero; the class is Serializable and has no behaviour.
 */
package com.ixvera.blackwhiteforum.settings.bean;

import java.io.Serializable;

public class BlackListBean implements Serializable {
    public String id;
    public Integer age;
    public String avatar;
    public String birthday;
    public String createBy;
    public String createTime;
    public Integer delFlag;
    public Integer focusStatus;
    /**
     * Starts as "1" on every new instance and keeps it until something assigns the field.
     */
    public String gradeId = "1";
    public String inviteCode;
    public String mobile;
    public String nickName;
    public String password;
    public String salt;
    public Integer sex;
    public String showId;
    public String updateBy;
    public String updateTime;
    public String message;
}
