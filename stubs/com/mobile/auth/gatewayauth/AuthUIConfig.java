// Stand-in for Alibaba one-click phone login (com.mobile.auth.gatewayauth): a plain stand-in, not rebuilt.
// The auth page is never shown, so the settings are accepted and dropped.
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

public class AuthUIConfig {
    public static class Builder {
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setAppPrivacyColor(int base, int color) { return this; }
        public Builder setNavHidden(boolean b) { return this; }
        public Builder setNavColor(int c) { return this; }
        public Builder setStatusBarHidden(boolean b) { return this; }
        public Builder setWebNavColor(int c) { return this; }
        public Builder setWebNavTextColor(int c) { return this; }
        public Builder setWebNavReturnImgDrawable(Drawable d) { return this; }
        public Builder setLogoHidden(boolean b) { return this; }
        public Builder setSloganHidden(boolean b) { return this; }
        public Builder setSwitchAccHidden(boolean b) { return this; }
        public Builder setPrivacyState(boolean b) { return this; }
        public Builder setCheckboxHidden(boolean b) { return this; }
        public Builder setCheckedImgDrawable(Drawable d) { return this; }
        public Builder setLogBtnBackgroundDrawable(Drawable d) { return this; }
        public Builder setLogBtnTextColor(int c) { return this; }
        public Builder setLogBtnText(String s) { return this; }
        public Builder setLogBtnTextSizeDp(int dp) { return this; }
        public Builder setLightColor(boolean b) { return this; }
        public Builder setWebViewStatusBarColor(int c) { return this; }
        public Builder setStatusBarColor(int c) { return this; }
        public Builder setStatusBarUIFlag(int flag) { return this; }
        public Builder setWebNavTextSizeDp(int dp) { return this; }
        public Builder setNumberSizeDp(int dp) { return this; }
        public Builder setNumberColor(int c) { return this; }
        public Builder setAuthPageActIn(String in, String out) { return this; }
        public Builder setAuthPageActOut(String in, String out) { return this; }
        public Builder setVendorPrivacyPrefix(String s) { return this; }
        public Builder setVendorPrivacySuffix(String s) { return this; }
        public Builder setLogoImgPath(String s) { return this; }
        public Builder setLogBtnBackgroundPath(String s) { return this; }
        public Builder setScreenOrientation(int o) { return this; }

        /**
         * Returns an empty config whatever the builder was given, so setAuthUIConfig in this stub
         * has nothing to apply to any page.
         */
        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
