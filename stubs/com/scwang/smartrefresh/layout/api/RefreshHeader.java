// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): a refresh header view.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();
}
