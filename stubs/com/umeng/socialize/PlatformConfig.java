// Stand-in for Umeng share (com.umeng): a plain stand-in, not rebuilt; WeChat and QQ are not installed here.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }
}
