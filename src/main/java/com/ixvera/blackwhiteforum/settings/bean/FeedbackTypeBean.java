package com.ixvera.blackwhiteforum.settings.bean;

import java.io.Serializable;

/** A feedback type or report reason: shown by title (or name), sent by value; select is the chip's state. */
public class FeedbackTypeBean implements Serializable {
    public String title, name, value;
    private boolean select;

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
