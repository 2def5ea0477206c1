// Stand-in for FlexboxLayoutManager (com.google.android.flexbox): lays items out in rows, as many per row as fit
// (the stand-in RecyclerView's wrapping row layout). The flex settings are kept but only ROW + WRAP is drawn.
package com.google.android.flexbox;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    private int flexDirection = FlexDirection.ROW, flexWrap = FlexWrap.WRAP, alignItems = AlignItems.STRETCH, justifyContent = JustifyContent.FLEX_START;

    public FlexboxLayoutManager(Context context) {
    }

    public void setFlexDirection(int flexDirection) {
        this.flexDirection = flexDirection;
    }

    public void setFlexWrap(int flexWrap) {
        this.flexWrap = flexWrap;
    }

    public void setAlignItems(int alignItems) {
        this.alignItems = alignItems;
    }

    public void setJustifyContent(int justifyContent) {
        this.justifyContent = justifyContent;
    }

    /** 0 = as many per row as fit; NOWRAP keeps every item in one row. */
    @Override
    protected int itemsPerRow() {
        return flexWrap == FlexWrap.NOWRAP ? Integer.MAX_VALUE : 0;
    }
}
