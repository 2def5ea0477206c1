// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): the layout interface handed to listeners and creators.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout setPrimaryColorsId(int... primaryColorId);
}
