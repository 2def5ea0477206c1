// Stand-in for utilcode's PermissionUtils (com.blankj.utilcode): a small working replacement over checkSelfPermission.
package com.blankj.utilcode.util;

import android.content.pm.PackageManager;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static boolean isGranted(String... permissions) {
        for (String p : permissions) {
            if (Utils.getApp().checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}
