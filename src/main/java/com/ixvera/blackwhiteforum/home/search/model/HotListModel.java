/*
 * Plain serializable holder for one hot-list entry. Every field is public and read directly, and
 * the three Integer counts stay null until they are set.
 */
package com.ixvera.blackwhiteforum.home.search.model;

import java.io.Serializable;

public class HotListModel implements Serializable {
    public String id;
    public String title;
    public String time;
    public String content;
    /**
     * 评论
     */
    public Integer discussNum;
    public String invitationId;
    /**
     * 等级
     */
    public Integer grade;

    /**
     * 收藏
     */
    public Integer collectNum;
}
