/*
 * Base for setups of the one-tap phone-number authorization page. It holds the host activity, that
 * activity's application context and the auth helper that each setup configures. Callers get a
 * concrete setup from init, then call configAuthPage, which registers layouts and styling on the
 * helper. onResume is an empty hook that subclasses can override.
 */
package com.ixvera.blackwhiteforum.login.config;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.yalantis.ucrop.util.DensityUtil;

public abstract class BaseUIConfig {

    public Activity mActivity;
    public Context mContext;
    public PhoneNumberAuthHelper mAuthHelper;

    public int mScreenWidthDp;
    public int mScreenHeightDp;


    /**
     * Only index 5 gives CustomViewConfig and 6 gives CustomXmlConfig; every other index returns
     * null, so callers need a null check before calling configAuthPage.
     */
    public static BaseUIConfig init(int index, Activity activity, PhoneNumberAuthHelper phoneNumberAuthHelper) {
        BaseUIConfig config = null;
        switch (index) {
            case 5:
                config = new CustomViewConfig(activity, phoneNumberAuthHelper);
                break;
            case 6:
                config = new CustomXmlConfig(activity, phoneNumberAuthHelper);
                break;
        }
        return config;
    }

    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper phoneNumberAuthHelper) {
        mActivity = activity;
        // The context comes from the activity, so a null activity fails here with a
        // NullPointerException.
        mContext = activity.getApplicationContext();
        mAuthHelper = phoneNumberAuthHelper;
    }

    public abstract void configAuthPage();


    /**
     * Builds a black 13sp TextView, 50dp tall and centred horizontally in a RelativeLayout. Its
     * top margin is top_dp converted to pixels for the screen density. For example, top_dp 100 on
     * a density-2 screen gives a 200px margin.
     */
    protected View initSwitchView(int top_dp) {
        TextView mTvSwitch = new TextView(mActivity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(mActivity, 50));
        layoutParams.setMargins(0, DensityUtil.dip2px(mContext, top_dp), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        mTvSwitch.setText("11111");
        mTvSwitch.setTextColor(Color.BLACK);
        mTvSwitch.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mTvSwitch.setLayoutParams(layoutParams);
        return mTvSwitch;
    }

    public void onResume() {
    }
}
