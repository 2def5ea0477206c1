package com.ixvera.blackwhiteforum.wallet.balance;

/** Posted on the EventBus when a date range is picked; each balance tab reloads with it. */
public class BalanceEvent {
    private final String startTime, endTime;

    public BalanceEvent(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
