// Stand-in for Tencent TUIKit (com.tencent.qcloud): a plain stand-in, not rebuilt.
// A plain empty view for the layouts that hold one.
package com.tencent.qcloud.tuikit.tuichat.ui.view.input.face;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class EmojiIndicatorView extends LinearLayout {
    public EmojiIndicatorView(Context context) {
        super(context);
    }

    public EmojiIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
