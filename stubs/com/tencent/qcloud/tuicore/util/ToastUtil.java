// Stand-in for Tencent TUIKit (com.tencent.qcloud): a plain stand-in, not rebuilt.
package com.tencent.qcloud.tuicore.util;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {
    public static void toastShortMessage(String message) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Application app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                Toast.makeText(app, message, Toast.LENGTH_SHORT).show();
            } catch (ReflectiveOperationException ignored) {
            }
        });
    }
}
