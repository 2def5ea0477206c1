// Stand-in for Tencent Bugly (com.tencent.bugly): a plain stand-in, not rebuilt; crash reporting is off.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context) {
    }
}
