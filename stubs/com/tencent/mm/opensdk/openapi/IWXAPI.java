// Stand-in for the WeChat SDK (com.tencent.mm.opensdk): a plain stand-in, not rebuilt; WeChat is not installed here.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    /** Hands a payment to WeChat (see WXAPIFactory); anything else returns false, as there is no WeChat. */
    boolean sendReq(BaseReq req);

    /** Hands the result that WeChat put in the intent to the handler; false when it holds none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
