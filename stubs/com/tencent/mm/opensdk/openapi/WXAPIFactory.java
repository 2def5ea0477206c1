// Stand-in for the WeChat SDK (com.tencent.mm.opensdk): a plain stand-in, not rebuilt; WeChat is not installed here.
// A payment is the one request it answers: after a second (the user in WeChat) it opens the app's
// wxapi.WXPayEntryActivity with payAnswer, as WeChat hands back a pay result; nothing else is sent.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class WXAPIFactory {
    /** The errCode that WeChat answers a payment with: -1, failed (unpaid). */
    public static int payAnswer = -1;

    private static final String ERR_CODE = "_wxapi_baseresp_errcode";

    public static IWXAPI createWXAPI(Context context, String appId) {
        Context app = context.getApplicationContext();
        return new IWXAPI() {
            public boolean sendReq(BaseReq req) {
                if (!(req instanceof PayReq)) {
                    Log.w("WXAPI", "WeChat is not installed; request not sent");
                    return false;
                }
                int answer = payAnswer;
                new Handler(Looper.getMainLooper()).postDelayed(() -> app.startActivity(new Intent()
                        .setClassName(app.getPackageName(), app.getPackageName() + ".wxapi.WXPayEntryActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(ERR_CODE, answer)), 1000);
                return true;
            }

            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(ERR_CODE)) {
                    return false;
                }
                BaseResp resp = new BaseResp() {
                };
                resp.errCode = intent.getIntExtra(ERR_CODE, -1);
                handler.onResp(resp);
                return true;
            }
        };
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return createWXAPI(context, appId);
    }
}
