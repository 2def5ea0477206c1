// Stand-in for Alibaba one-click phone login (com.mobile.auth.gatewayauth): a plain stand-in, not rebuilt.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
