/*
 * Shows the app's installed version and an about page fetched from the server. During setup the
 * version is written into the version label. Then one asynchronous request fills in the logo and
 * the content text when the reply carries data.
 */
package com.ixvera.blackwhiteforum.settings;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.blackwhiteforum.SettingsRequestApi;
import com.ixvera.blackwhiteforum.base.BaseActivity;
import com.ixvera.blackwhiteforum.mine.R;
import com.ixvera.blackwhiteforum.settings.bean.AboutUsBean;
import com.ixvera.blackwhiteforum.settings.databinding.ActivityAboutUsBinding;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {
    @Override
    protected void initViewsAndEvents() {
        initTitle(getString(R.string.str_About_us));
        // getVersionName can throw when the package lookup fails; the label is then left as it is
        // instead of crashing setup.
        try {
            binding.tvShowEdition.setText(getString(R.string.str_current_version, getVersionName()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        getAboutContent();
    }

    public void getAboutContent() {
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/60d9aaf19f356"))
                .build()
                .postAsync(new ICallback<AboutUsBean>() {
                    @Override
                    public void onSuccess(AboutUsBean response) {
                        // A reply without data leaves the logo and text untouched.
                        if (response.data != null) {
                            ImageLoader.displayRound(AboutUsActivity.this, binding.ivLogo, response.data.getLogo(), 12);
                            binding.tvContent.setText(response.data.getContent());
                        }
                    }

                    // Failures are ignored, so the page keeps whatever the layout shows by
                    // default.
                    @Override
                    public void onFail(int errorCode, String errorMsg) {

                    }
                });
    }

    /**
     * Reads versionName of this app's own package, with no extra flags (0).
     */
    private String getVersionName() throws Exception {
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        return packageInfo.versionName;
    }

    @Override
    public void onClickEvent(View view) {
    }
}
