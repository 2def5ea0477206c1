package com.ixvera.blackwhiteforum.base.app;

import android.app.Application;

/**
 * APP基础
 */
public abstract class BaseApp extends Application {

    /**
     * 主程序初始化方法
     */
    public abstract void initSdk(Application app);

    /**
     * 模块组件初始化方法
     */
    public abstract void initModuleApp(Application application);

}
