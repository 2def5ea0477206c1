/*
 * Holds a FeedbackRecordBean list; the getter and setter pass the same list reference through
 * without copying it.
 */
package com.ixvera.blackwhiteforum.settings.bean;

import java.util.List;

public class FeedbackRecordModel {
    private List<FeedbackRecordBean> data;

    public List<FeedbackRecordBean> getData() {
        return data;
    }

    public void setData(List<FeedbackRecordBean> data) {
        this.data = data;
    }
}
