package com.ixvera.blackwhiteforum.base.app;

import android.app.Application;
import android.content.Context;

/**
 * The base module's application part: it keeps the application context for the base classes.
 */
public class BaseApplication extends BaseApp {
    public static Context mContext;

    @Override
    public void initSdk(Application app) {
        mContext = app.getApplicationContext();
    }

    @Override
    public void initModuleApp(Application application) {
        mContext = application.getApplicationContext();
    }
}
