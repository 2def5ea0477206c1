// Stand-in for AndroidX RecyclerView (androidx.recyclerview.widget): a grid of spanCount equal-width columns.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    private final int mSpanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        mSpanCount = Math.max(1, spanCount);
    }

    @Override
    protected int itemsPerRow() { return mSpanCount; }
}
