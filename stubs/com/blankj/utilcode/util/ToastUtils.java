// Stand-in for utilcode's ToastUtils (com.blankj.utilcode): a small working replacement showing an Android Toast.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        final String s = String.valueOf(text);
        Runnable r = () -> Toast.makeText(Utils.getApp(), s, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
