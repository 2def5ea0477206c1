package com.ixvera.blackwhiteforum.login.bean;

import java.io.Serializable;

/**
 * @file : InterestTagModel.java
 * @section : 标签model
 */
public class InterestTagModel implements Serializable {

    /**
     * isSelect false 未选中 true 选中
     */

    public String id;
    public int sort;
    public String name;
    public String createTime;
    /**
     * Drives the selected styling in InterestTagsAdapter; it defaults to false, which means
     * unselected.
     */
    public boolean isSelect;
}
