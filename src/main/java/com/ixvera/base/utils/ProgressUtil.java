/*
 * Keeps at most one loading dialog in a static field: each show first hides the previous one, then
 * builds in code a translucent black box with a spinner and optional white text. hideProgress may
 * be called whether or not a dialog is showing.
 */
package com.ixvera.base.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The one loading dialog of the app: a spinner with an optional message, shown over the given page. */
public class ProgressUtil {
    private static Dialog dialog;

    public static void showProgress(Context context, String msg) {
        // Nothing is shown over a finishing activity.
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        hideProgress();
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        // 20 dp in pixels, e.g. 60 px at density 3.
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        box.setBackgroundColor(0xCC000000);
        box.addView(new ProgressBar(context));
        if (msg != null && !msg.isEmpty()) {
            TextView tv = new TextView(context);
            tv.setText(msg);
            tv.setTextColor(Color.WHITE);
            box.addView(tv);
        }
        Dialog d = new Dialog(context);
        d.setContentView(box);
        d.setCancelable(false);
        // The window's own background is cleared so only the box's translucent black shows.
        if (d.getWindow() != null) d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        try {
            d.show();
            // The field is set only after show succeeds, so a failed show leaves nothing to hide.
            dialog = d;
        } catch (Exception ignored) {
        }
    }

    public static void hideProgress() {
        Dialog d = dialog;
        // The field is cleared before dismissing, so a throwing dismiss cannot leave it set.
        dialog = null;
        if (d != null && d.isShowing()) {
            try {
                d.dismiss();
            } catch (Exception ignored) {
            }
        }
    }
}
