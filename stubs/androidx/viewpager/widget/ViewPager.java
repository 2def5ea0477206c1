// Stand-in for AndroidX ViewPager (androidx.viewpager.widget): a small working replacement. Keeps the pages within the
// offscreen limit of the current one, stacked like a FrameLayout, and shows only the current page; a horizontal drag
// turns one page.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ViewPager extends FrameLayout {
    private final TreeMap<Integer, Object> mItems = new TreeMap<>();
    private final List<OnPageChangeListener> mListeners = new ArrayList<>();
    private PagerAdapter mAdapter;
    private int mCurrent, mLimit = 1;
    private float mDownX, mDownY;
    private boolean mDragging;

    public ViewPager(Context context) { super(context); }
    public ViewPager(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setAdapter(PagerAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.startUpdate(this);
            for (Map.Entry<Integer, Object> e : mItems.entrySet()) mAdapter.destroyItem(this, e.getKey(), e.getValue());
            mAdapter.finishUpdate(this);
            mAdapter.mPager = null;
            mItems.clear();
        }
        mAdapter = adapter;
        mCurrent = 0;
        if (adapter != null) {
            adapter.mPager = this;
            populate();
        }
    }

    public PagerAdapter getAdapter() { return mAdapter; }

    public int getCurrentItem() { return mCurrent; }

    public void setCurrentItem(int item) { setCurrentItem(item, true); }

    /**
     * smoothScroll is ignored and the page switches at once, where AndroidX animates when it is
     * true; listeners get onPageSelected then one onPageScrolled, and onPageScrollStateChanged is
     * never called.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mAdapter == null || mAdapter.getCount() == 0) return;
        item = Math.max(0, Math.min(item, mAdapter.getCount() - 1));
        if (item == mCurrent) return;
        mCurrent = item;
        populate();
        for (OnPageChangeListener l : new ArrayList<>(mListeners)) {
            l.onPageSelected(item);
            l.onPageScrolled(item, 0f, 0);
        }
    }

    /** A horizontal move past the touch slop takes the touch from the page: the finger drags the pages. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = e.getX();
            mDownY = e.getY();
            mDragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && !mDragging) {
            float dx = Math.abs(e.getX() - mDownX);
            mDragging = dx > ViewConfiguration.get(getContext()).getScaledTouchSlop() && dx > Math.abs(e.getY() - mDownY);
        }
        return mDragging;
    }

    /**
     * A drag (its start kept by onInterceptTouchEvent) of more than a third of the width, let go, turns one page: to
     * the next one leftwards, back rightwards.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The page does not follow the finger while dragging and there is no fling; only the
        // distance at lift counts.
        if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = e.getX() - mDownX;
            if (Math.abs(dx) > getWidth() / 3f) setCurrentItem(mCurrent + (dx < 0 ? 1 : -1));
            mDragging = false;
        }
        return true;
    }

    public void setOffscreenPageLimit(int limit) {
        mLimit = Math.max(1, limit);
        if (mAdapter != null) populate();
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) { mListeners.add(listener); }

    /**
     * A new index from getItemPosition is ignored and the page keeps its old key, where AndroidX
     * moves it to the new position.
     */
    void dataSetChanged() {
        int n = mAdapter.getCount();
        for (Iterator<Map.Entry<Integer, Object>> it = mItems.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Integer, Object> e = it.next();
            if (e.getKey() >= n || mAdapter.getItemPosition(e.getValue()) == PagerAdapter.POSITION_NONE) {
                mAdapter.destroyItem(this, e.getKey(), e.getValue());
                it.remove();
            }
        }
        mCurrent = Math.max(0, Math.min(mCurrent, n - 1));
        populate();
    }

    private void populate() {
        int n = mAdapter.getCount();
        mAdapter.startUpdate(this);
        for (Iterator<Map.Entry<Integer, Object>> it = mItems.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Integer, Object> e = it.next();
            if (Math.abs(e.getKey() - mCurrent) > mLimit) {
                mAdapter.destroyItem(this, e.getKey(), e.getValue());
                it.remove();
            }
        }
        for (int p = Math.max(0, mCurrent - mLimit); p <= Math.min(n - 1, mCurrent + mLimit); p++) {
            if (!mItems.containsKey(p)) mItems.put(p, mAdapter.instantiateItem(this, p));
        }
        Object current = mItems.get(mCurrent);
        if (current != null) mAdapter.setPrimaryItem(this, mCurrent, current);
        mAdapter.finishUpdate(this);
        showCurrent();
    }

    /**
     * Sets every child but the current page's view to GONE; AndroidX lays the pages side by side
     * and keeps the neighbours laid out for scrolling.
     */
    private void showCurrent() {
        Object current = mAdapter == null ? null : mItems.get(mCurrent);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(current != null && mAdapter.isViewFromObject(child, current) ? VISIBLE : GONE);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        showCurrent();
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
