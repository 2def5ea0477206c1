/*
 * Serializable item with a type, a title and further optional string fields.
 */
package com.ixvera.blackwhiteforum.settings.bean;

import java.io.Serializable;

public class QuestionBean implements Serializable {
    /**
     * Sets only type and title; aid, content, synopsis, thumb and create_time stay null until
     * assigned.
     */
    public QuestionBean(String type, String title) {
        this.type = type;
        this.title = title;
    }

    public String aid;
    public String type;
    public String title;//标题
    public String content;//内容
    public String synopsis;//简介
    public String thumb;//封面
    public String create_time;

}
