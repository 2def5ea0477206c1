// Stand-in for JPush's collection switch (cn.jiguang.api): a plain stand-in, not rebuilt.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    public static void setAuth(Context context, boolean auth) {
    }
}
