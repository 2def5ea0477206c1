/*
 * Each timers call captures the current label, disables the view and starts a fresh 60-second
 * CountDownTimer that restores both when it ends.
 */
package com.ixvera.base.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/** Verification code button countdown: 60 s disabled showing "Ns后重新获取", then the old text comes back. */
public class TimerUtil {
    private final TextView view;

    public TimerUtil(TextView view) {
        this.view = view;
    }

    public void timers() {
        final CharSequence text = view.getText();
        view.setEnabled(false);
        view.setText("60s后重新获取");
        new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long left) {
                // Rounds the remaining milliseconds up, so 59,400 shows 60s and 400 shows 1s.
                view.setText((left + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                view.setEnabled(true);
                view.setText(text);
            }
        }.start();
    }
}
