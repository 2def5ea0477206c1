package com.ixvera.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/** App settings and cached objects in SharedPreferences; objects are stored as Gson json. */
public class SPUtils {
    private static final SPUtils INSTANCE = new SPUtils();
    private static final String FILE = "share_data";
    private final Gson gson = new Gson();

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** Stores by the value's type: String, Integer, Boolean, Float, Long; anything else as its text. */
    public void put(Context context, String key, Object value) {
        SharedPreferences.Editor e = sp(context).edit();
        if (value instanceof Integer) e.putInt(key, (Integer) value);
        else if (value instanceof Boolean) e.putBoolean(key, (Boolean) value);
        else if (value instanceof Float) e.putFloat(key, (Float) value);
        else if (value instanceof Long) e.putLong(key, (Long) value);
        else e.putString(key, value == null ? null : value.toString());
        e.apply();
    }

    /** Reads the value with the default's type; the default when absent or stored with another type. */
    public Object get(Context context, String key, Object def) {
        SharedPreferences sp = sp(context);
        try {
            if (def instanceof Integer) return sp.getInt(key, (Integer) def);
            if (def instanceof Boolean) return sp.getBoolean(key, (Boolean) def);
            if (def instanceof Float) return sp.getFloat(key, (Float) def);
            if (def instanceof Long) return sp.getLong(key, (Long) def);
            return sp.getString(key, def == null ? null : def.toString());
        } catch (ClassCastException e) {
            return def;
        }
    }

    public void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    public void saveObject(Context context, String key, Object value) {
        sp(context).edit().putString(key, value == null ? null : gson.toJson(value)).apply();
    }

    /** The object saved under key, or null. A plain string stored with put reads back as itself. */
    @SuppressWarnings("unchecked")
    public <T> T readObject(Context context, String key, Class<T> clazz) {
        String s;
        try {
            s = sp(context).getString(key, null);
        } catch (ClassCastException e) {
            return null;
        }
        if (s == null) return null;
        if (clazz == String.class && !s.startsWith("\"")) return (T) s;
        try {
            return gson.fromJson(s, clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
