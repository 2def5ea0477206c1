// Stand-in for Banner (com.youth.banner): a small working replacement. The pages live in an inner RecyclerView;
// only the current page is visible. setCurrentItem, or a horizontal drag, changes page and tells the page
// listeners. No auto loop.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class Banner<T, BA extends BannerAdapter<T, ? extends RecyclerView.ViewHolder>> extends FrameLayout {
    private final RecyclerView pages;
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private BA adapter;
    private int current;
    private float downX, downY;
    private boolean dragging;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new RecyclerView(context);
        pages.setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                child.setVisibility(pages.indexOfChild(child) == current ? VISIBLE : GONE);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        addView(pages, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Banner<T, BA> setAdapter(BA adapter) {
        this.adapter = adapter;
        current = 0;
        pages.setAdapter(adapter);
        return this;
    }

    public BA getAdapter() {
        return adapter;
    }

    /** The pages that the data makes; this stand-in adds no looping pages around them. */
    public int getRealCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The real one pauses / resumes looping with the owner's lifecycle; this stand-in does not loop. */
    public Banner<T, BA> addBannerLifecycleObserver(Object owner) {
        return this;
    }

    public Banner<T, BA> isAutoLoop(boolean autoLoop) {
        return this;
    }

    public Banner<T, BA> addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
        return this;
    }

    public int getCurrentItem() {
        return current;
    }

    /** Shows page position (as a swipe would) and calls onPageSelected. */
    public Banner<T, BA> setCurrentItem(int position) {
        if (position < 0 || position >= getRealCount()) return this;
        current = position;
        for (int i = 0; i < pages.getChildCount(); i++) pages.getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
        for (OnPageChangeListener l : new ArrayList<>(listeners)) l.onPageSelected(position);
        return this;
    }

    /** A horizontal move past the touch slop takes the touch from the page: the finger drags the pages. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            dragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            float dx = Math.abs(e.getX() - downX);
            dragging = dx > ViewConfiguration.get(getContext()).getScaledTouchSlop() && dx > Math.abs(e.getY() - downY);
        }
        return dragging;
    }

    /**
     * A drag (its start kept by onInterceptTouchEvent) of more than a third of the width, let go, turns one page: to
     * the next one leftwards, back rightwards.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = e.getX() - downX;
            if (Math.abs(dx) > getWidth() / 3f) setCurrentItem(current + (dx < 0 ? 1 : -1));
            dragging = false;
        }
        return true;
    }
}
