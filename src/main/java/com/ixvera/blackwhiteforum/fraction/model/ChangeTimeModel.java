package com.ixvera.blackwhiteforum.fraction.model;

/** The date range picked on the smart-score details screen, posted over EventBus to its pages. */
public class ChangeTimeModel {
    public String startTime;
    public String endTime;

    public ChangeTimeModel(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
