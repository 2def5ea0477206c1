/*
 * Each getInstance call wraps the application context's private updater_sp file, so keeping the
 * returned object does not hold an activity; apply writes to memory at once and to disk in the
 * background.
 */
package com.ixvera.base.updater;

import android.content.Context;
import android.content.SharedPreferences;

/** Small flags of the updater and the first-start guide, kept in SharedPreferences. */
public class SpUtils {
    private final SharedPreferences sp;

    private SpUtils(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("updater_sp", Context.MODE_PRIVATE);
    }

    public static SpUtils getInstance(Context context) {
        return new SpUtils(context);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }
}
