// Stand-in for the WeChat SDK (com.tencent.mm.opensdk): a plain stand-in, not rebuilt; WeChat is not installed here.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId, partnerId, prepayId, packageValue, nonceStr, timeStamp, sign;
}
