// Stand-in for Tencent TUIKit (com.tencent.qcloud): a plain stand-in, not rebuilt.
// There are no TUIKit chat pages here: startActivity only logs the page and the chat that it would open.
package com.tencent.qcloud.tuicore;

import android.os.Bundle;
import android.util.Log;

public class TUICore {
    public static void startActivity(String activityName, Bundle param) {
        Log.w("TUICore", "TUIKit page " + activityName + " (chat " + param.getString("chatId") + ", " + param.getString("chatName") + ") is not available here");
    }
}
