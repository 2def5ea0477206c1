// Stand-in for AndroidX RecyclerView (androidx.recyclerview.widget): a small working replacement. A ViewGroup that
// makes and binds one holder per adapter item on each data change (no recycling) and lays all of them out in rows:
// one item per row (vertical list), spanCount per row (grid), one endless row (horizontal list), or as many as fit
// (the default of a LayoutManager subclass that does not say). Scrolled with scrollTo/scrollToPosition, by a vertical
// drag of a finger, and to show a child's rect that asks for it.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;
    private final List<ViewHolder> mHolders = new ArrayList<>();
    private final List<OnScrollListener> mScrollListeners = new ArrayList<>();
    private Adapter mAdapter;
    private LayoutManager mLayout;
    private ItemAnimator mAnimator;
    private int mContentHeight;
    private float mLastY;
    private boolean mDragging;

    public RecyclerView(Context context) { super(context); }
    public RecyclerView(Context context, AttributeSet attrs) { super(context, attrs); }
    public RecyclerView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    /**
     * Makes and binds a holder for every item at once; AndroidX binds only the items its layout
     * manager shows, during the next layout.
     */
    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) mAdapter.mRecyclerView = null;
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mRecyclerView = this;
            adapter.onAttachedToRecyclerView(this);
        }
        rebuild();
    }

    public Adapter getAdapter() { return mAdapter; }

    public void setLayoutManager(LayoutManager layout) {
        mLayout = layout;
        requestLayout();
    }

    public LayoutManager getLayoutManager() { return mLayout; }

    /**
     * getItemAnimator gives null until one is set, where AndroidX starts with a
     * DefaultItemAnimator; the animator is never used here.
     */
    public void setItemAnimator(ItemAnimator animator) { mAnimator = animator; }

    public ItemAnimator getItemAnimator() { return mAnimator; }

    public void addOnScrollListener(OnScrollListener listener) { mScrollListeners.add(listener); }

    /**
     * Scrolls the view itself so the item's top meets the top padding; AndroidX hands this to the
     * layout manager.
     */
    public void scrollToPosition(int position) {
        if (position < 0 || position >= mHolders.size()) return;
        int y = mHolders.get(position).itemView.getTop() - ((LayoutParams) mHolders.get(position).itemView.getLayoutParams()).topMargin - getPaddingTop();
        scrollWithin(y);
    }

    /** Scrolls to y, kept within the rows: no further than the last row's bottom at the list's bottom. */
    private void scrollWithin(int y) {
        int range = mContentHeight - (getHeight() - getPaddingTop() - getPaddingBottom());
        scrollTo(0, Math.max(0, Math.min(y, range)));
    }

    private boolean scrolls() {
        return mContentHeight > getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /** A vertical move past the touch slop takes the touch from the rows: the finger drags the list. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastY = e.getY();
            mDragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && !mDragging && scrolls()
                && Math.abs(e.getY() - mLastY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            mDragging = true;
            mLastY = e.getY();
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        }
        return mDragging;
    }

    /** A move scrolls by the finger's way since the last one (the touch's start kept by onInterceptTouchEvent). */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Lifting the finger stops the list where it is; there is no fling as in AndroidX.
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollWithin(getScrollY() + (int) (mLastY - e.getY()));
            mLastY = e.getY();
        } else if (e.getActionMasked() != MotionEvent.ACTION_DOWN) {
            mDragging = false;
        }
        return scrolls();
    }

    /** Scrolls just enough that the child's rect lies within the list (its top first, if it is taller). */
    @Override
    public boolean requestChildRectangleOnScreen(View child, Rect rect, boolean immediate) {
        int top = child.getTop() - child.getScrollY() + rect.top, bottom = child.getTop() - child.getScrollY() + rect.bottom;
        int shownTop = getScrollY() + getPaddingTop(), shownBottom = getScrollY() + getHeight() - getPaddingBottom();
        int dy = top < shownTop ? top - shownTop : bottom > shownBottom ? Math.min(bottom - shownBottom, top - shownTop) : 0;
        int before = getScrollY();
        scrollWithin(before + dy);
        return getScrollY() != before;
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        mHolders.clear();
        if (mAdapter == null) return;
        for (int i = 0, n = mAdapter.getItemCount(); i < n; i++) {
            int type = mAdapter.getItemViewType(i);
            ViewHolder h = mAdapter.onCreateViewHolder(this, type);
            h.mViewType = type;
            h.mPosition = i;
            mAdapter.onBindViewHolder(h, i);
            mHolders.add(h);
            addView(h.itemView);
        }
    }

    /**
     * Rebinds at once, in place; a changed view type or item count makes every holder anew, where
     * AndroidX makes a new holder only for the changed item.
     */
    @SuppressWarnings("unchecked")
    void rebind(int start, int count) {
        if (mAdapter.getItemCount() != mHolders.size()) { rebuild(); return; }
        for (int i = Math.max(0, start); i < start + count && i < mHolders.size(); i++) {
            ViewHolder h = mHolders.get(i);
            if (mAdapter.getItemViewType(i) != h.mViewType) { rebuild(); return; }
            h.mPosition = i;
            mAdapter.onBindViewHolder(h, i);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int per = mLayout == null ? 1 : mLayout.itemsPerRow();
        boolean grid = per > 0 && per != Integer.MAX_VALUE;
        int wMode = MeasureSpec.getMode(widthSpec);
        int avail = Math.max(0, MeasureSpec.getSize(widthSpec) - getPaddingLeft() - getPaddingRight());
        int cell = grid ? avail / per : avail;
        int cellSpec = per == Integer.MAX_VALUE || wMode == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(cell, grid ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        int rowParent = per == Integer.MAX_VALUE ? heightSpec : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int x = 0, y = 0, rowH = 0, inRow = 0, maxW = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            int mh = lp.leftMargin + lp.rightMargin, mv = lp.topMargin + lp.bottomMargin;
            c.measure(getChildMeasureSpec(cellSpec, mh, lp.width),
                    getChildMeasureSpec(rowParent, getPaddingTop() + getPaddingBottom() + mv, lp.height));
            int w = c.getMeasuredWidth() + mh, h = c.getMeasuredHeight() + mv;
            if (inRow > 0 && (per == 0 ? x + w > avail : inRow == per)) {
                y += rowH;
                x = rowH = inRow = 0;
            }
            lp.x = x + lp.leftMargin;
            lp.y = y + lp.topMargin;
            x += grid && cell > 0 ? cell : w;
            rowH = Math.max(rowH, h);
            inRow++;
            maxW = Math.max(maxW, x);
        }
        mContentHeight = y + rowH;
        setMeasuredDimension(resolveSize(maxW + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(mContentHeight + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            int left = getPaddingLeft() + lp.x, top = getPaddingTop() + lp.y;
            c.layout(left, top, left + c.getMeasuredWidth(), top + c.getMeasuredHeight());
        }
    }

    @Override
    protected int computeVerticalScrollRange() { return mContentHeight + getPaddingTop() + getPaddingBottom(); }

    @Override
    protected int computeVerticalScrollOffset() { return getScrollY(); }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollListener s : new ArrayList<>(mScrollListeners)) s.onScrolled(this, l - oldl, t - oldt);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) { return p instanceof LayoutParams; }

    @Override
    protected LayoutParams generateDefaultLayoutParams() { return new LayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)); }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) { return new LayoutParams(getContext(), attrs); }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) { return new LayoutParams(p); }

    /** Item params with margins; x and y are the item's place, worked out in onMeasure. */
    public static class LayoutParams extends MarginLayoutParams {
        int x, y;

        public LayoutParams(Context c, AttributeSet attrs) { super(c, attrs); }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof MarginLayoutParams) {
                MarginLayoutParams m = (MarginLayoutParams) source;
                setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
            }
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView mRecyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) { return 0; }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {}

        /**
         * Rebuilds at once; AndroidX defers this to the next layout pass.
         */
        public final void notifyDataSetChanged() {
            if (mRecyclerView != null) mRecyclerView.rebuild();
        }

        public final void notifyItemChanged(int position) { notifyItemRangeChanged(position, 1); }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            if (mRecyclerView != null) mRecyclerView.rebind(positionStart, itemCount);
        }

        /**
         * Inserting or removing one item makes and binds holders for all items again, and no item
         * animation runs; AndroidX rebinds only what it must and animates the change.
         */
        public final void notifyItemInserted(int position) { notifyDataSetChanged(); }

        public final void notifyItemRemoved(int position) { notifyDataSetChanged(); }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION, mViewType;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        /**
         * All four positions are the one given at the last bind; in AndroidX the adapter positions
         * can differ from the layout position while updates are pending.
         */
        public final int getLayoutPosition() { return mPosition; }

        public final int getAdapterPosition() { return mPosition; }

        public final int getBindingAdapterPosition() { return mPosition; }

        public final int getAbsoluteAdapterPosition() { return mPosition; }
    }

    /** Says how items are put in rows: 0 = as many as fit, Integer.MAX_VALUE = one row, n = n per row. */
    public abstract static class LayoutManager {
        protected int itemsPerRow() { return 0; }
    }

    public abstract static class ItemAnimator {
    }

    /**
     * onScrollStateChanged is never called here; only onScrolled is, on every scroll change.
     */
    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {}

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {}
    }
}
