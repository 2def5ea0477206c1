// Stand-in for Alipay face check (com.alipay.face): a plain stand-in, not rebuilt; verify always answers
// not verified (code 2006).
package com.alipay.face.api;

import android.content.Context;

import java.util.HashMap;

public class ZIMFacade {
    ZIMFacade() {
    }

    public static void install(Context context) {
    }

    public static String getMetaInfos(Context context) {
        return "{\"deviceType\":\"android\",\"bioMetaInfo\":\"\"}";
    }

    public void verify(String certifyId, boolean useMsgBox, HashMap<String, String> params, ZIMCallback callback) {
        callback.response(new ZIMResponse(2006, "Face check not available, not verified"));
    }
}
