// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): a load-more footer view.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();
}
