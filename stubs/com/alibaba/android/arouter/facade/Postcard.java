// Stand-in for ARouter's Postcard (com.alibaba.android.arouter): a small working replacement. An activity
// route starts the activity with the extras; a fragment route returns a new instance with them as arguments.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;

public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();
    private Class<?> destination;

    public Postcard(String path) {
        this.path = path;
    }

    public Postcard with(Bundle bundle) {
        // Merges the bundle into the extras; ARouter's with replaces its bundle with the given
        // one.
        if (bundle != null) extras.putAll(bundle);
        return this;
    }

    public Class<?> getDestination() {
        return destination;
    }

    public void setDestination(Class<?> destination) {
        this.destination = destination;
    }

    public String getPath() {
        return path;
    }

    public Object navigation() {
        return go(null, -1);
    }

    public void navigation(Activity activity, int requestCode) {
        go(activity, requestCode);
    }

    private Object go(Context context, int requestCode) {
        LogisticsCenter.completion(this);
        if (destination == null) return null;
        // Any destination that is not an activity is made and given the extras as a fragment would
        // be; ARouter tells fragments, providers and other route types apart.
        if (!Activity.class.isAssignableFrom(destination)) {
            try {
                Object fragment = destination.getConstructor().newInstance();
                destination.getMethod("setArguments", Bundle.class).invoke(fragment, extras);
                return fragment;
            } catch (ReflectiveOperationException e) {
                Log.e("ARouter", "Cannot create " + destination.getName() + " for " + path, e);
                return null;
            }
        }
        Context ctx = context != null ? context : LogisticsCenter.getTopActivity();
        if (ctx == null) ctx = LogisticsCenter.getApplication();
        if (ctx == null) {
            Log.e("ARouter", "No context to start " + path);
            return null;
        }
        final Context start = ctx;
        final Intent intent = new Intent(start, destination).putExtras(extras);
        if (!(start instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Runnable r = () -> {
            if (requestCode >= 0 && start instanceof Activity) {
                ((Activity) start).startActivityForResult(intent, requestCode);
            } else {
                start.startActivity(intent);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
        return null;
    }
}
