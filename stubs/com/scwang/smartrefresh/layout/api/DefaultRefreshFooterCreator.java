// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): makes the default footer of each layout.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
