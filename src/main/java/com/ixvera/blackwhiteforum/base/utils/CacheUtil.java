/*
 * Saves and reads one int, user_status, in the private cache_util SharedPreferences through the
 * application context; getUserStatus returns -1 when nothing was saved.
 */
package com.ixvera.blackwhiteforum.base.utils;

import android.content.Context;

import com.ixvera.blackwhiteforum.base.app.BaseApplication;

/**
 * Stores whether the user agreed to the user agreement: -1 until saved.
 */
public class CacheUtil {
    private static final String NAME = "cache_util";
    private static final String KEY_USER_STATUS = "user_status";

    public void saveUserStatus(int status) {
        // apply writes to disk in the background, and a read right after already sees the new
        // value.
        BaseApplication.mContext.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit()
                .putInt(KEY_USER_STATUS, status).apply();
    }

    public int getUserStatus() {
        return BaseApplication.mContext.getSharedPreferences(NAME, Context.MODE_PRIVATE).getInt(KEY_USER_STATUS, -1);
    }
}
