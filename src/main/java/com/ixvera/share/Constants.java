/*
 * Holds the app key, channel, app IDs and secrets for the Umeng, QQ, WeChat and Sina SDKs as
 * compile-time constants. The share helpers read the Umeng and WeChat values.
 */
package com.ixvera.share;

public class Constants {

    public static final String UM_KEY = "YOUR_UMENG_APP_KEY";
    //umeng发布渠道
    public static final String UM_DEFAULT_CHANNEL = "default_channel";

    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String QQ_APP_SECRET = "YOUR_QQ_APP_SECRET";

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

    public static final String SINA_APP_ID = "YOUR_SINA_APP_ID";
    public static final String SINA_APP_SECRET = "YOUR_SINA_APP_SECRET";

}
