// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library): click on a child view named by addChildClickViewIds.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildClickListener {
    void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
