/*
 * Acts as the settings hub. It shows the cache size and the app version, and sends most taps to
 * onClick, which opens sub-screens, fetches agreements, clears the cache, checks for updates, logs
 * out, or checks the account cancellation status. The block list and privacy settings rows have
 * their own listeners, and onClickEvent is left empty.
 */
package com.ixvera.blackwhiteforum.settings;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.utils.CacheUtils;
import com.ixvera.blackwhiteforum.SettingsRequestApi;
import com.ixvera.blackwhiteforum.base.BaseActivity;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.base.interfaces.IDialogListener;
import com.ixvera.blackwhiteforum.base.manager.AccountManger;
import com.ixvera.blackwhiteforum.dialog.UpdataPopup;
import com.ixvera.blackwhiteforum.settings.bean.ClearStateModel;
import com.ixvera.blackwhiteforum.settings.databinding.ActivitySettingBinding;
import com.ixvera.blackwhiteforum.settings.util.AppUpdateUtil;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.hjq.permissions.XXPermissions;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> implements View.OnClickListener {

    @Override
    protected void initViewsAndEvents() {
        initTitle(getString(R.string.str_Setting));
        // The cache size and the version are read in separate try blocks, so a failure in one
        // still lets the other label and all listeners be set.
        try {
            String size = CacheUtils.getTotalCacheSize(this);
            binding.tvClearCache.setText(size);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String versionName = getVersionName();
            binding.tvToUpdate.setText("V" + versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.llClearCache.setOnClickListener(this);
        binding.tvAccountSecurity.setOnClickListener(this);
        binding.tvRegistration.setOnClickListener(this);
        binding.tvPrivacyPolicy.setOnClickListener(this);
        binding.llUpdates.setOnClickListener(this);
        binding.tvNotifySetting.setOnClickListener(this);
        binding.tvPermissionManage.setOnClickListener(this);
        binding.tvAboutUs.setOnClickListener(this);
        binding.tvFeedBack.setOnClickListener(this);
        binding.btOutLogin.setOnClickListener(this);
        binding.tvAccountClear.setOnClickListener(this);
        binding.tvBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(BlackListActivity.class);
            }
        });
        binding.tvPrivacySettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(PrivacySettingsActivity.class);
            }
        });
    }

    @Override
    public void onClickEvent(View view) {

    }


    /**
     * Asks for confirmation first. Confirming clears the account, finishes every open activity and
     * then routes to "/main/main", so no screen from before the logout stays on the back stack.
     */
    private void outLogin() {
        twoButtonDialog().show(getString(R.string.str_tips),
                getString(R.string.str_Are_you_sure_to_exit_the_current_account),
                getString(R.string.str_cancel), getString(R.string.str_confirm),
                new IDialogListener() {
                    @Override
                    public void rightClick() {
                        SettingActivity.this.showToast(SettingActivity.this
                                .getString(R.string.str_Exit_succeeded));
                        AccountManger.getInstance().logout();
                        AppManager.getAppManager().finishAllActivity();
                        SettingActivity.this.routeActivity("/main/main");
                    }

                    @Override
                    public void leftClick() {

                    }
                });
    }


    /**
     * Dispatches on the view id; an id with no matching branch does nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_account_security) {
            openActivity(AccountSafeActivity.class);
        } else if (view.getId() == R.id.tv_registration) {
            getConfig("registrationAgreement");
        } else if (view.getId() == R.id.tv_privacy_policy) {
            getConfig("privacyAgreement");
        } else if (view.getId() == R.id.ll_clear_cache) {
            twoButtonDialog()
                    .show(getString(R.string.str_tips),
                            getString(R.string.str_Are_you_sure_to_clean_up_the_cache),
                            getString(R.string.str_cancel), getString(R.string.str_confirm)
                            , new IDialogListener() {
                                @Override
                                public void rightClick() {
                                    CacheUtils.clearAllCache(SettingActivity.this);
                                    SettingActivity.this.toast(SettingActivity.this
                                            .getString(R.string.str_Cleanup_succeeded));
                                    // The label is set to "0KB" directly rather than measuring the
                                    // cache again.
                                    binding.tvClearCache.setText("0KB");
                                }

                                @Override
                                public void leftClick() {

                                }
                            });


        } else if (view.getId() == R.id.ll_updates) {
            // The callback reports the version, whether an update exists and its notes; only an
            // available update opens the popup.
            AppUpdateUtil.getInstance().getNetVersion(this, (version, hasUpdate, content) -> {
                if (hasUpdate) {
                    UpdataPopup.show(mActivity, version, content);
                } else {
                    toast(getString(R.string.str_Is_already_the_latest_version));
                }
            });
        } else if (view.getId() == R.id.tv_notify_setting) {
            openActivity(NoticeSettingActivity.class);
        } else if (view.getId() == R.id.tv_permission_manage) {
            XXPermissions.startPermissionActivity(this);
        } else if (view.getId() == R.id.tv_about_us) {
            openActivity(AboutUsActivity.class);
        } else if (view.getId() == R.id.tv_feed_back) {
            openActivity(HelperCenterActivity.class);
        } else if (view.getId() == R.id.tv_account_clear) {
            clearAccount();

        } else if (view.getId() == R.id.bt_out_login) {
            // The same button logs out when a user is logged in and opens the login route
            // otherwise.
            if (AccountManger.getInstance().isLogin()) {
                outLogin();
            } else {
                routeActivity("/login/login_one");
            }
        }
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    /**
     * Reads versionName for this package with flags 0; a lookup failure propagates to
     * initViewsAndEvents, which catches it.
     */
    private String getVersionName() throws Exception {
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        return packageInfo.versionName;
    }


    /**
     * 获取协议
     */
    public void getConfig(String type) {
        // Fetches the agreement named by configName and opens it in a web screen with the returned
        // string. Any name other than "registrationAgreement" gets the privacy policy title.
        // Failures and unsuccessful responses are ignored silently.
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/config/getAgreement"))
                .addParam("configName", type)
                .build()
                .getAsync(new ICallback<MyBaseResponse<String>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<String> data) {
                        if (data.isSucc()) {
                            openWebActivity("registrationAgreement".equals(type) ? "注册协议" : "隐私政策", data.data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }


    /**
     * Routes by the account cancellation status. An unsuccessful response does nothing. No data or
     * status -1 opens ClearAccountActivity to start an application. Status 1 shows the rejection
     * with its audit opinion, and the right button opens ClearAccountActivity again. Any other
     * status opens SubmitAccountActivity with the stored reason and type.
     */
    private void clearAccount() {
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/user/getCancelApplyStatus"))
                .build()
                .getAsync(new ICallback<MyBaseResponse<ClearStateModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<ClearStateModel> data) {
                        if (!data.isSucc()) {
                            return;
                        }
                        if (data.data == null) {
                            openActivity(ClearAccountActivity.class);
                            return;
                        } else {
                            Bundle bundle = new Bundle();
                            if (data.data.status == -1) {
                                openActivity(ClearAccountActivity.class);
                            } else if (data.data.status == 1) {
                                twoButtonDialog().show("提示", "您的申请被驳回!\n驳回原因:"
                                        + data.data.auditOpinion, "取消", "重新申请", new IDialogListener() {
                                    @Override
                                    public void rightClick() {
                                        SettingActivity.this.openActivity(ClearAccountActivity.class);
                                    }

                                    @Override
                                    public void leftClick() {

                                    }
                                });
                            } else {
                                // type 1, the stored reason and the ClearType are passed so that
                                // SubmitAccountActivity can show the application that already
                                // exists.
                                bundle.putInt("type", 1);
                                bundle.putString("describe", data.data.reason);
                                bundle.putInt("ClearType", data.data.type);
                                openActivity(SubmitAccountActivity.class, bundle);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }

                });
    }
}
