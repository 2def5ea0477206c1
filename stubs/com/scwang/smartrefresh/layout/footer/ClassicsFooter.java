// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): the classic footer, a line of state text.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends TextView implements RefreshFooter {
    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("上拉加载更多");
    }

    /** Size of the arrow and progress icons in dp; this stand-in draws no icons. */
    public ClassicsFooter setDrawableSize(float size) {
        return this;
    }

    @Override
    public View getView() {
        return this;
    }
}
