package com.ixvera.base.utils;

import com.google.gson.Gson;

public class JSONUtils {
    private static final Gson GSON = new Gson();

    /** Parses json into the class, or null when the text is empty or not valid for it. */
    public static <T> T parseObject(String json, Class<T> clazz) {
        if (json == null || json.isEmpty()) return null;
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
