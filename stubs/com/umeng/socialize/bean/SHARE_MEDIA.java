// Stand-in for Umeng share (com.umeng): a plain stand-in, not rebuilt; WeChat and QQ are not installed here.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ;

    public String appName() {
        return this == QQ ? "QQ" : "WeChat";
    }
}
