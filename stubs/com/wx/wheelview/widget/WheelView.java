// Stand-in for WheelView (com.wx.wheelview.widget): a small working replacement. A vertical list of the adapter's
// rows holding a selected index; tapping a row, or setSelection, selects it. Styled by WheelViewStyle.
package com.wx.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.List;

public class WheelView<T> extends LinearLayout {
    public enum Skin { Common, Holo, None }

    public static class WheelViewStyle {
        public int textColor, selectedTextColor;
        public int textSize = -1, selectedTextSize = -1;
        public float textAlpha = -1;
    }

    private ArrayWheelAdapter<T> adapter;
    private WheelViewStyle style = new WheelViewStyle();
    private int selection;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setWheelAdapter(ArrayWheelAdapter<T> adapter) {
        this.adapter = adapter;
    }

    /**
     * The empty body ignores the skin, so no Common or Holo background is drawn, unlike the
     * library, which paints one for those skins.
     */
    public void setSkin(Skin skin) {
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style;
        mark();
    }

    public void setWheelData(List<T> list) {
        if (adapter == null) throw new IllegalStateException("wheel adapter is null");
        adapter.setData(list);
        selection = 0;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, this);
            int index = i;
            row.setOnClickListener(v -> setSelection(index));
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        mark();
    }

    public void setSelection(int selection) {
        if (adapter == null || selection < 0 || selection >= adapter.getCount()) return;
        this.selection = selection;
        mark();
    }

    public int getCurrentPosition() {
        return selection;
    }

    public T getSelectionItem() {
        return adapter == null || adapter.getCount() == 0 ? null : adapter.getItem(selection);
    }

    private void mark() {
        for (int i = 0; i < getChildCount(); i++) {
            if (!(getChildAt(i) instanceof TextView)) continue;
            TextView tv = (TextView) getChildAt(i);
            boolean sel = i == selection;
            int color = sel ? style.selectedTextColor : style.textColor, size = sel ? style.selectedTextSize : style.textSize;
            if (color != 0) tv.setTextColor(color);
            if (size > 0) tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            if (style.textAlpha >= 0) tv.setAlpha(sel ? 1f : style.textAlpha);
            tv.setSelected(sel);
        }
    }
}
