/*
 * Applies one login page setup to the shared auth helper. configAuthPage clears any custom XML and
 * view registrations left by an earlier setup, then installs a freshly built UI config.
 */
package com.ixvera.blackwhiteforum.login.config;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;

import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/** Auth page config 5: the SDK's own page (logo, slogan, account switch shown), no custom layout. */
public class CustomViewConfig extends BaseUIConfig {

    public CustomViewConfig(Activity activity, PhoneNumberAuthHelper phoneNumberAuthHelper) {
        super(activity, phoneNumberAuthHelper);
    }

    @Override
    public void configAuthPage() {
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        // Two named agreement links in set colours, the agreement box starting unchecked, a fixed
        // login button text and a number colour, with portrait orientation following the sensor.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyOne("《用户注册协议》", "http://www.forum-site.example/zc/yh.html")
                .setAppPrivacyTwo("《隐私政策》", "http://www.forum-site.example/zc/ys.html")
                .setAppPrivacyColor(Color.parseColor("#7C7D8A"), Color.parseColor("#272B3F"))
                .setPrivacyState(false)
                .setLogBtnText("本机号码一键登录")
                .setNumberColor(Color.parseColor("#272B3F"))
                .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
                .create());
    }
}
