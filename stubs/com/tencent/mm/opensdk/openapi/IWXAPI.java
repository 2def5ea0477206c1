// Stand-in for the WeChat SDK (com.tencent.mm.opensdk): a plain stand-in, not rebuilt; WeChat is not installed here.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    /** Returns false: there is no WeChat to hand the request to. */
    boolean sendReq(BaseReq req);

    /** Returns false: no WeChat result ever arrives, so the handler is not called. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
