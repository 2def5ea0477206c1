/*
 * Serializable holder for one hot-search entry. Most fields are public and read directly, while
 * the del flag is private and reached only through isDel and setDel.
 */
package com.ixvera.blackwhiteforum.home.search.model;

import java.io.Serializable;

public class HotSearchModel implements Serializable {

    /**
     * id
     */
    public String id;

    public String content;

    public String hotSearch;

    public Integer sort;

    /**
     * 创建时间
     */
    public String createTime;

    private boolean del;

    public boolean isDel() {
        return del;
    }

    public void setDel(boolean del) {
        this.del = del;
    }
}
