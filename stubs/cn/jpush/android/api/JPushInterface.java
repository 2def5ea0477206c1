// Stand-in for JPush (cn.jpush.android): a plain stand-in, not rebuilt; no push service, no registration id.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
