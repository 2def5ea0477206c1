/*
 * Sets up the app process. A static block gives every SmartRefreshLayout a classic header and
 * footer with the same colours before any layout exists. onCreate stores the application
 * statically, runs each module's initModuleApp, sets the shared network client's headers and token
 * interceptor, then starts ARouter. initSdk is a separate step: it runs each module's initSdk,
 * then starts crash reporting, the IM login with its kick-off handler, face verification and push.
 * Modules are found by name in apps and built by reflection, so each class needs an accessible
 * no-argument constructor and must extend BaseApp.
 */
package com.ixvera.blackwhiteforum;

import android.app.Application;
import android.content.Context;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.face.api.ZIMFacade;
import com.ixvera.base.baseapp.AppManager;
import com.ixvera.blackwhiteforum.base.app.BaseApp;
import com.ixvera.blackwhiteforum.base.manager.AccountManger;
import com.ixvera.blackwhiteforum.base.utils.CommonConfig;
import com.ixvera.blackwhiteforum.intercept.TokenInterceptor;
import com.ixvera.network.core.NetSetting;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.qcloud.tuicore.TUILogin;

public class AppApplication extends Application {

    /**
     * Both fields are null until onCreate runs.
     */
    public static AppApplication instance;
    public static Context mContext;
    static {
        /** 设置全局默认配置 */
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            //全局设置主题颜色
            layout.setPrimaryColorsId(R.color.color_F5F5F5, R.color.color_333333);
            //指定为经典Header
            return new ClassicsHeader(context);
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //全局设置主题颜色
            layout.setPrimaryColorsId(R.color.color_F5F5F5, R.color.color_333333);
            //指定为经典Footer
            return new ClassicsFooter(context).setDrawableSize(20);
        });
    }

    /**
     * Array order is the order in which modules are initialized; a name with no class in the build
     * is printed and skipped.
     */
    public static final String[] apps = {
            "com.ixvera.blackwhiteforum.base.app.BaseApplication",
            "com.ixvera.blackwhiteforum.home.app.HomeApplication",
            "com.ixvera.blackwhiteforum.mine.app.MineApplication",
            "com.ixvera.blackwhiteforum.user.app.UserApplication",
            "com.ixvera.blackwhiteforum.court.app.CourtApplication",
            "com.ixvera.blackwhiteforum.settings.app.SettingsApplication",
            "com.ixvera.blackwhiteforum.login.app.LoginApplication"
    };

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        instance = this;
        // Modules are initialized before the network client gets its headers and interceptor.
        initModuleApp(this);
        NetSetting.getInstance().init(this);
        NetSetting.getInstance().setHeaders(CommonConfig.getHeaders());
        NetSetting.getInstance().addNetworkInterceptor(new TokenInterceptor());
        ARouter.init(this);//建议在Application中初始化
    }
    public void initSdk() {
        // A class that isn't a BaseApp throws ClassCastException, which none of these catches
        // handle, so the loop stops there.
        for (String moduleApp : apps) {
            try {
                Class<?> clazz = Class.forName(moduleApp);
                Object obj = clazz.newInstance();
                ((BaseApp) obj).initSdk(this);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
        CrashReport.initCrashReport(getApplicationContext());
        //初始化 IM SDK 时，注册状态监听
        TUILogin.init(this, 0,  null, new V2TIMSDKListener() {
            @Override
            public void onKickedOffline() {
                // When the IM server signs this device out, the account is logged out and the IM
                // login check runs against the current activity.
                AccountManger.getInstance().logout();
                AccountManger.getInstance().checkLoginIm(AppManager.getAppManager().currentActivity());
            }
        });
        ZIMFacade.install(this);
        JPushInterface.setDebugMode(true); 	// 设置开启日志,发布时请关闭日志
        // Device data collection is allowed before JPush is initialized on the next line.
        JCollectionAuth.setAuth(this,true);//设置是否允许采集设备信息
        JPushInterface.init(this);
    }

    public void initModuleApp(Application application) {
        for (String moduleApp : apps) {
            try {
                Class<?> clazz = Class.forName(moduleApp);
                Object obj = clazz.newInstance();
                ((BaseApp) obj).initModuleApp(application);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android calls onTerminate only in emulated processes, so this cleanup can't be relied on
        // for real devices.
        ARouter.getInstance().destroy();
    }
}
