// Stand-in for Tencent TUIKit (com.tencent.qcloud): a plain stand-in, not rebuilt.
// Sign-in succeeds on this machine (through the V2TIMManager stand-in).
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;

public class TUILogin {
    /** config is the SDK's V2TIMSDKConfig; the app passes null. */
    public static void init(Context context, int sdkAppId, Object config, V2TIMSDKListener listener) {
    }

    public static void login(String userId, String userSig, V2TIMCallback callback) {
        V2TIMManager.getInstance().login(userId, userSig, callback);
    }

    public static void logout(V2TIMCallback callback) {
        V2TIMManager.getInstance().logout(callback);
    }
}
