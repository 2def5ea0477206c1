// Stand-in for the WeChat SDK (com.tencent.mm.opensdk): a plain stand-in, not rebuilt; WeChat is not installed here.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
