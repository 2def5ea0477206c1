/*
 * Fetches the latest app version from the server, keeps it, and uses it to decide whether to start
 * an update download. getNetVersion must succeed first, because it fills the shared mUpdate field
 * that checkUpdate and createUpdater read; until then both treat the app as current. The installed
 * version code is compared with the fetched version number. The update file at the stored url goes
 * to DownloadUtils when the system download provider is enabled, and otherwise to a VIEW intent.
 */
package com.ixvera.blackwhiteforum.settings.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.ixvera.base.updater.DownloadUtils;
import com.ixvera.base.utils.CommonUtil;
import com.ixvera.blackwhiteforum.SettingsRequestApi;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.settings.util.bean.UpdateBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

public class AppUpdateUtil {

    /**
     * Lazily created process-wide instance, so the cached mUpdate survives between screens that
     * call getInstance.
     */
    public static AppUpdateUtil instance;
    /**
     * Last version record returned by getNetVersion, or null before any successful fetch.
     */
    private UpdateBean mUpdate;

    public static AppUpdateUtil getInstance() {
        if (instance == null) {
            synchronized (AppUpdateUtil.class) {
                if (instance == null) {
                    instance = new AppUpdateUtil();
                }
            }
        }
        return instance;
    }

    public void checkUpdate(Activity mContext, OnCheckListener listener) {
        // Only the no-update paths call the listener; when an update exists, the updater starts
        // directly.
        if (mUpdate != null) {
            int version = CommonUtil.getVersionCode(mContext);
            // Example: installed code 5 and server version 6 means 5 < 6, so the updater starts;
            // at 6 versus 6 the listener gets false.
            if (version < mUpdate.version) {
                createUpdater(mContext);
            } else {
                listener.check(false);
            }
        } else {
            listener.check(false);
        }
    }

    public void getNetVersion(Activity mContext, OnVersionCallBack callBack) {
        ProRequest.get(mContext)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/version/getNewVersion"))
                .addParam("type", "1")
                .build().getAsync(new ICallback<MyBaseResponse<UpdateBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<UpdateBean> data) {
                        if (data != null && data.data != null) {
                            // Cached before the callback check, so a later checkUpdate or
                            // createUpdater works even when callBack is null.
                            mUpdate = data.data;
                            if (callBack != null) {
                                if (CommonUtil.getVersionCode(mContext) < mUpdate.version) {
                                    callBack.version(mUpdate.name, true, mUpdate.content);
                                } else {
                                    callBack.version(mUpdate.name, false, mUpdate.content);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String error) {

                    }
                });
    }

    public void createUpdater(Context context) {
        // Without a fetched record there is no url to use, so nothing happens.
        if (mUpdate == null) return;
        if (isDownloadManagerAvailable(context)) {
            new DownloadUtils(context, mUpdate.url, mUpdate.name);
        } else {
            // Falls back to letting another app, such as a browser, open the update url.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(mUpdate.url);
            intent.setData(content_url);
            context.startActivity(intent);
        }
    }

    public boolean isDownloadManagerAvailable(Context context) {
        try {
            // Below API 9 the method always reports no download manager.
            if (Build.VERSION.SDK_INT >= 9) {
                // Any disabled state of the system downloads provider package counts as
                // unavailable; enabled or default states pass.
                if (context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads") == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                        || (context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads") == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER)
                        || (context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads") == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED)) {
                    return false;
                }
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    public interface OnVersionCallBack {
        void version(String version, boolean newver, String content);
    }

    public interface OnCheckListener {
        void check(boolean update);
    }
}
