// Stand-in for utilcode's ActivityUtils (com.blankj.utilcode): a small working replacement over the activity
// list that Utils keeps, else the ActivityThread's records.
package com.blankj.utilcode.util;

import android.app.Activity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static Activity getTopActivity() {
        Utils.getApp();
        synchronized (Utils.class) {
            for (int i = Utils.ACTIVITIES.size() - 1; i >= 0; i--) {
                Activity a = Utils.ACTIVITIES.get(i);
                if (!a.isFinishing() && !a.isDestroyed()) return a;
            }
        }
        return topByReflect();
    }

    /** The resumed activity among the ActivityThread's records, for activities opened before the first use. */
    private static Activity topByReflect() {
        try {
            Object thread = Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null);
            Field records = thread.getClass().getDeclaredField("mActivities");
            records.setAccessible(true);
            Activity top = null;
            for (Object record : ((Map<?, ?>) records.get(thread)).values()) {
                Field activity = record.getClass().getDeclaredField("activity");
                Field paused = record.getClass().getDeclaredField("paused");
                activity.setAccessible(true);
                paused.setAccessible(true);
                Activity a = (Activity) activity.get(record);
                if (a != null && !a.isFinishing() && (top == null || !paused.getBoolean(record))) top = a;
            }
            return top;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** Finishes every activity whose class is not clz. */
    public static void finishOtherActivities(Class<? extends Activity> clz) {
        Utils.getApp();
        ArrayList<Activity> list;
        synchronized (Utils.class) {
            list = new ArrayList<>(Utils.ACTIVITIES);
        }
        for (Activity a : list) {
            if (!a.getClass().equals(clz)) a.finish();
        }
    }
}
