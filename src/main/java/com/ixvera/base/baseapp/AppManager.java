package com.ixvera.base.baseapp;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The app's stack of open activities; QuickActivity adds itself in onCreate and leaves in onDestroy. */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> stack = new ArrayList<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        stack.remove(activity);
        stack.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        stack.remove(activity);
    }

    /** The most recently added activity still open, or null. */
    public synchronized Activity currentActivity() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    public void finishAllActivity() {
        List<Activity> all;
        synchronized (this) {
            all = new ArrayList<>(stack);
            stack.clear();
        }
        for (int i = all.size() - 1; i >= 0; i--) {
            if (!all.get(i).isFinishing()) all.get(i).finish();
        }
    }

    /** Closes every activity; unless isBackground, the process ends too. */
    public void AppExit(Context context, boolean isBackground) {
        finishAllActivity();
        if (!isBackground) System.exit(0);
    }
}
