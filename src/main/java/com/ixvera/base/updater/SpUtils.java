package com.ixvera.base.updater;

import android.content.Context;
import android.content.SharedPreferences;

/** Small flags of the updater and the first-start guide, kept in SharedPreferences. */
public class SpUtils {
    private static SpUtils instance;
    private final SharedPreferences sp;

    private SpUtils(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("updater_sp", Context.MODE_PRIVATE);
    }

    public static synchronized SpUtils getInstance(Context context) {
        if (instance == null) instance = new SpUtils(context);
        return instance;
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }
}
