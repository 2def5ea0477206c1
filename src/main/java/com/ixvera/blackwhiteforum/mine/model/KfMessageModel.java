/*
 * Serializable user record whose fields are all strings, including identity, contact details,
 * status and shop fields, and create and update audit values.
 */
package com.ixvera.blackwhiteforum.mine.model;

import java.io.Serializable;

public class KfMessageModel implements Serializable {

    /**
     * Flags such as status and delFlag, and the times, are Strings here, so comparisons on them
     * are text comparisons.
     */
    public String id;
    public String sysUserRole;
    public String orgCode;
    public String userId;
    public String username;
    public String realname;
    public String avatar;
    public String sex;
    public String birthday;
    public String email;
    public String phone;
    public String status;
    public String delFlag;
    public String activitiSync;
    public String shopId;
    public String shopIdSelecedName;
    public String shopIdSeleced;
    public String isSubAccount;
    public String shopStatus;
    public String systemId;
    public String systemType;
    public String createBy;
    public String updateBy;
    public String createTime;
    public String updateTime;
}
