// Stand-in for Tencent TUIKit (com.tencent.qcloud): a plain stand-in, not rebuilt.
// There are no TUIKit chat pages here: startActivity only logs.
package com.tencent.qcloud.tuicore;

import android.os.Bundle;
import android.util.Log;

public class TUICore {
    public static void startActivity(String activityName, Bundle param) {
        Log.w("TUICore", "TUIKit page " + activityName + " is not available here");
    }
}
