// Stand-in for Alibaba one-click phone login (com.mobile.auth.gatewayauth): a plain stand-in, not rebuilt.
// One-click login is unavailable here: every check and token request reports failure (code 600008), posted to the main thread.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PhoneNumberAuthHelper {
    public static final int SERVICE_TYPE_AUTH = 1;
    public static final int SERVICE_TYPE_LOGIN = 2;
    static final String UNAVAILABLE = "{\"code\":\"600008\",\"msg\":\"One-click login is not available on this device\",\"token\":\"\"}";
    private static PhoneNumberAuthHelper instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.listener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    private void fail() {
        main.post(() -> {
            TokenResultListener l = listener;
            if (l != null) l.onTokenFailed(UNAVAILABLE);
        });
    }

    public void checkEnvAvailable() {
        fail();
    }

    public void checkEnvAvailable(int serviceType) {
        fail();
    }

    public void getLoginToken(Context context, int timeout) {
        fail();
    }

    /**
     * Reports failure with an empty vendor; the real SDK prefetches the number here and names the
     * carrier on success.
     */
    public void accelerateLoginPage(int timeout, PreLoginResultListener l) {
        main.post(() -> l.onTokenFailed("", UNAVAILABLE));
    }

    /**
     * The secret is ignored; the real SDK needs it before any check or token request can succeed.
     */
    public void setAuthSDKInfo(String secret) {
    }

    public void setAuthPageUseDayLight(boolean dayLight) {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }
}
