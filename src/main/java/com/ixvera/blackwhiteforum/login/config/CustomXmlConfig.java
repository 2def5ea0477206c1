/*
 * Sets up the one-tap authorization page from an XML layout plus builder styling. configAuthPage
 * first clears any layout and view configs already registered on the shared helper. It then
 * registers custom_full_port, whose back control closes the page and whose switch control opens
 * LoginActivity and closes both the page and the host activity. Finally it applies one
 * AuthUIConfig covering the privacy links, the login button, the status bar and the screen
 * orientation.
 */
package com.ixvera.blackwhiteforum.login.config;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import com.ixvera.blackwhiteforum.login.LoginActivity;
import com.ixvera.blackwhiteforum.login.R;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

public class CustomXmlConfig extends BaseUIConfig {

    public CustomXmlConfig(Activity activity, PhoneNumberAuthHelper phoneNumberAuthHelper) {
        super(activity, phoneNumberAuthHelper);
    }


    @Override
    public void configAuthPage() {

        // Clearing both config kinds first means a repeated call replaces the earlier registration
        // instead of adding a second layout or extra views.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();


        // Android 8.0 (API 26) does not allow a fixed orientation on translucent activities
        int androidVersion = Build.VERSION.SDK_INT;
        // On API 26 the page follows the activity behind it; every other version is locked to
        // sensor-driven portrait.
        int orientation;
        if (androidVersion == 26) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }

        // The delegate's onViewCreated runs once the layout is inflated, so findViewById here
        // searches custom_full_port.
        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_full_port, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Closes the authorization page but leaves the host activity open.
                                mAuthHelper.quitLoginPage();
                            }
                        });

                        findViewById(R.id.tv_switch).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The order is to launch LoginActivity, close the authorization
                                // page, then finish the host activity. After this the user is on
                                // the password login screen.
                                Intent intent = new Intent(mActivity, LoginActivity.class);
                                mActivity.startActivityForResult(intent, 1002);
                                mAuthHelper.quitLoginPage();
                                mActivity.finish();
                            }
                        });
                    }
                })
                .build());

        // Adds links to a user registration agreement and a privacy policy. The privacy checkbox
        // is shown and starts unchecked. The navigation bar, logo, slogan and switch-account
        // control are hidden. The login button reads "one-tap login with this phone's number" in
        // white on the main shape. The status bar is transparent and the layout runs full screen
        // behind it. The orientation computed above is passed in at the end.
        mAuthHelper.setAuthUIConfig(
                new AuthUIConfig.Builder()
                        .setAppPrivacyOne("《用户注册协议》", "http://www.forum-site.example/zc/yh.html")
                        .setAppPrivacyTwo("《隐私政策》", "http://www.forum-site.example/zc/ys.html")
                        .setAppPrivacyColor(Color.parseColor("#7C7D8A"), Color.parseColor("#272B3F"))
                        .setNavHidden(true)
                        .setNavColor(Color.parseColor("#F1F4F7"))
                        .setStatusBarHidden(true)
                        .setWebNavColor(Color.parseColor("#F1F4F7"))
                        .setWebNavTextColor(Color.parseColor("#272B3F"))
                        .setWebNavReturnImgDrawable(mActivity.getDrawable(R.mipmap.ic_back_black))
                        .setLogoHidden(true)
                        .setSloganHidden(true)
                        .setSwitchAccHidden(true)
                        .setPrivacyState(false)
                        .setCheckboxHidden(false)
                        .setCheckedImgDrawable(mActivity.getDrawable(R.mipmap.ic_check_selected))
                        .setLogBtnBackgroundDrawable(mActivity.getDrawable(R.drawable.shape_main_22radius))
                        .setLogBtnTextColor(Color.parseColor("#FFFFFF"))
                        .setLogBtnText("本机号码一键登录")
                        .setLogBtnTextSizeDp(15)
                        .setLightColor(true)
                        .setWebViewStatusBarColor(Color.TRANSPARENT)
                        .setStatusBarColor(Color.TRANSPARENT)
                        .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                        .setWebNavTextSizeDp(12)
                        .setNumberSizeDp(23)
                        .setNumberColor(Color.parseColor("#272B3F"))
                        .setAuthPageActIn("in_activity", "out_activity")
                        .setAuthPageActOut("in_activity", "out_activity")
                        .setVendorPrivacyPrefix("《")
                        .setVendorPrivacySuffix("》")
                        .setLogoImgPath("mytel_app_launcher")
                        .setLogBtnBackgroundPath("login_btn_bg")
                        .setScreenOrientation(orientation)
                        .create());
    }
}
