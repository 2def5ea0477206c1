// Stand-in for utilcode's Utils (com.blankj.utilcode): a small working replacement. Finds the running
// Application (ActivityThread.currentApplication) and keeps the list of live activities from the first use on.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class Utils {
    private static Application app;
    static final List<Activity> ACTIVITIES = new ArrayList<>();

    private Utils() {
    }

    /** Starts tracking activities; called by every util on first use, or early by whoever starts the app. */
    public static synchronized void init(Application application) {
        if (app == application || application == null) return;
        app = application;
        ACTIVITIES.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { move(a); }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { move(a); }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { synchronized (Utils.class) { ACTIVITIES.remove(a); } }
        });
    }

    private static synchronized void move(Activity a) {
        ACTIVITIES.remove(a);
        ACTIVITIES.add(a);
    }

    public static synchronized Application getApp() {
        try {
            init((Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running Application", e);
        }
        return app;
    }
}
