// Stand-in for ARouter's LogisticsCenter (com.alibaba.android.arouter): a small working replacement holding
// the route table (assets/arouter_routes.properties) and the activities, to know the top one.
package com.alibaba.android.arouter.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public final class LogisticsCenter {
    static final String ROUTES = "arouter_routes.properties";
    private static Application app;
    private static final Properties routes = new Properties();
    private static final List<Activity> activities = new ArrayList<>();
    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        public void onActivityCreated(Activity a, Bundle b) { activities.remove(a); activities.add(a); }
        public void onActivityStarted(Activity a) { }
        public void onActivityResumed(Activity a) { activities.remove(a); activities.add(a); }
        public void onActivityPaused(Activity a) { }
        public void onActivityStopped(Activity a) { }
        public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        public void onActivityDestroyed(Activity a) { activities.remove(a); }
    };

    private LogisticsCenter() {
    }

    /**
     * Routes come from a properties asset mapping path to class name; ARouter instead loads route
     * tables generated at build time, and its init also takes a thread pool.
     */
    public static synchronized void init(Application application) {
        if (app != null) return;
        app = application;
        routes.clear();
        try (InputStream in = application.getAssets().open(ROUTES)) {
            routes.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (Exception e) {
            Log.e("ARouter", "Cannot read assets/" + ROUTES, e);
        }
        application.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    public static synchronized void destroy() {
        if (app != null) app.unregisterActivityLifecycleCallbacks(CALLBACKS);
        app = null;
        routes.clear();
        activities.clear();
    }

    /** Sets the postcard's destination class from the table; logs and leaves it null when there is none. */
    public static synchronized void completion(Postcard postcard) {
        // ARouter's completion throws NoRouteFoundException for an unknown path; here the
        // destination is just left null.
        String name = routes.getProperty(postcard.getPath());
        if (name == null) {
            Log.e("ARouter", "No route for path " + postcard.getPath());
            postcard.setDestination(null);
            return;
        }
        try {
            postcard.setDestination(Class.forName(name.trim(), false, LogisticsCenter.class.getClassLoader()));
        } catch (ClassNotFoundException e) {
            Log.e("ARouter", "Route " + postcard.getPath() + " names a missing class " + name);
            postcard.setDestination(null);
        }
    }

    public static synchronized Activity getTopActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).isFinishing()) return activities.get(i);
        }
        return null;
    }

    public static Application getApplication() {
        return app;
    }
}
