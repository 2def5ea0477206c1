/*
 * Serializable post-category record; the constructor fills only type and name, leaving the other
 * fields at their defaults.
 */
package com.ixvera.blackwhiteforum.home.model;

import java.io.Serializable;

public class InvitationTypeModel implements Serializable {
    /**
     * Starts as an empty string rather than null, so a freshly constructed entry has a non-null
     * id.
     */
    public String id = "";
    public int type;

    /**
     * 名称
     */
    public String name;

    /**
     * 排序
     */
    public Integer sort;

    /**
     * 创建人
     */
    public String createBy;
    /**
     * 创建时间
     */
    public String createTime;
    /**
     * 更新人
     */
    public String updateBy;
    /**
     * 更新时间
     */
    public String updateTime;


    public InvitationTypeModel(int type, String name) {
        this.type = type;
        this.name = name;
    }
}
