/*
 * Builds one Glide-loaded ImageView per url and positions them itself: onMeasure sizes every child
 * to the same square cell and sets the height from the row count, and onLayout places child i at
 * column i % 3, row i / 3.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to nine pictures in rows of three square cells. Tapping a picture hands its index and the
 * whole url list to the listener (for the preview).
 */
public class NineGridTestLayout extends ViewGroup {
    /**
     * 4 dp between cells, in pixels, e.g. 12 at density 3.
     */
    protected final int gap;
    private final List<String> urls = new ArrayList<>();
    private ImageLoaderListener listener;

    public interface ImageLoaderListener {
        void onLoadImgList(int position, List<String> urlList);
    }

    public NineGridTestLayout(Context context) {
        this(context, null);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnImageLoaderListener(ImageLoaderListener listener) {
        this.listener = listener;
    }

    public void setUrlList(List<String> list) {
        urls.clear();
        // Only the first nine urls are kept; a null list clears the grid.
        if (list != null) urls.addAll(list.subList(0, Math.min(9, list.size())));
        removeAllViews();
        for (int i = 0; i < urls.size(); i++) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int position = i;
            iv.setOnClickListener(v -> {
                // The listener gets a copy of the list.
                if (listener != null) listener.onLoadImgList(position, new ArrayList<>(urls));
            });
            addView(iv);
            Glide.with(getContext()).load(urls.get(i)).into(iv);
        }
    }

    private int cell(int width) {
        // Width minus padding and two gaps, split three ways, e.g. (1000 - 24) / 3 = 325 with no
        // padding and a 12 px gap.
        return Math.max(0, (width - getPaddingLeft() - getPaddingRight() - 2 * gap) / 3);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // (n + 2) / 3 rounds up, e.g. 4 pictures need 2 rows.
        int n = getChildCount(), cell = cell(width), rows = (n + 2) / 3;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < n; i++) getChildAt(i).measure(spec, spec);
        // With those numbers 2 rows give 2 * 325 + 12 = 662 plus vertical padding; an empty grid
        // is 0 tall.
        int h = rows == 0 ? 0 : rows * cell + (rows - 1) * gap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cell(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            // e.g. index 4 lands at column 1, row 1: x = y = 325 + 12 = 337 before padding.
            int x = getPaddingLeft() + (i % 3) * (cell + gap), y = getPaddingTop() + (i / 3) * (cell + gap);
            c.layout(x, y, x + cell, y + cell);
        }
    }
}
