// Stand-in for Android-PickerView's WheelView (com.contrarywind.view): a small working replacement. A vertical list of
// the adapter's items (plus the label); tapping one, or setCurrentItem, selects it. No scrolling wheel drawing.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;

public class WheelView extends LinearLayout {
    private WheelAdapter adapter;
    private int currentItem;
    private String label = "";

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        rebuild();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    /** The real wheel can wrap round; this list does not scroll, so nothing changes. */
    public void setCyclic(boolean cyclic) {
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        rebuild();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        if (adapter == null || index < 0 || index >= adapter.getItemsCount()) return;
        currentItem = index;
        mark();
    }

    private void rebuild() {
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getItemsCount(); i++) {
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setText(String.valueOf(adapter.getItem(i)) + label);
            int index = i;
            tv.setOnClickListener(v -> setCurrentItem(index));
            addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        mark();
    }

    private void mark() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            tv.setTypeface(i == currentItem ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            tv.setSelected(i == currentItem);
        }
    }
}
