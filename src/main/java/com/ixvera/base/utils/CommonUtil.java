package com.ixvera.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class CommonUtil {

    /** The installed app's version code, or 0 when it cannot be read. */
    public static int getVersionCode(Context context) {
        try {
            return (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
