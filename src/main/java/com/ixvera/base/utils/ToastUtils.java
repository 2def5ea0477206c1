/*
 * All public methods funnel into make, which varies only the duration and the position.
 */
package com.ixvera.base.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/** Toasts; empty messages and a missing context show nothing. */
public class ToastUtils {

    public static void show(Context context, String msg) {
        make(context, msg, Toast.LENGTH_SHORT, -1);
    }

    public static void showCustom(Context context, String msg) {
        make(context, msg, Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    public static void showCustom(Context context, String msg, int duration) {
        make(context, msg, duration, Gravity.CENTER);
    }

    public static void showBottom(Context context, String msg) {
        make(context, msg, Toast.LENGTH_SHORT, Gravity.BOTTOM);
    }

    private static void make(Context context, String msg, int duration, int gravity) {
        if (context == null || msg == null || msg.isEmpty()) return;
        // Any duration other than LENGTH_LONG becomes LENGTH_SHORT.
        Toast t = Toast.makeText(context, msg, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        // -1 keeps the system's default position; BOTTOM sits 150 px above the edge, CENTER has no
        // offset.
        if (gravity != -1) t.setGravity(gravity, 0, gravity == Gravity.BOTTOM ? 150 : 0);
        t.show();
    }
}
