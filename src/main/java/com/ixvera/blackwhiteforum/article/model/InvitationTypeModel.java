/*
 * Serializable holder for an invitation type: id, numeric type, name, sort order and audit fields.
 * Its only constructor sets type and name.
 */
package com.ixvera.blackwhiteforum.article.model;

import java.io.Serializable;

public class InvitationTypeModel implements Serializable {

    /**
     * Starts as an empty string rather than null.
     */
    public String id = "";
    public int type;
    public String name;

    /**
     * 	排序
     */
    public Integer sort;

    /**
     * 	数据创建时间
     */
    public String createTime;


    /**
     * 	更新时间
     */
    public String updateTime;

    /**
     * 	创建人
     */
    public String createBy;

    /**
     * 	更新人
     */
    public String updateBy;


    /**
     * Declaring this constructor removes Java's implicit no-argument one.
     */
    public InvitationTypeModel(int type, String name) {
        this.type = type;
        this.name = name;
    }
}
