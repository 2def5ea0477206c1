// Stand-in for AndroidX RecyclerView (androidx.recyclerview.widget): a vertical (one item per row) or horizontal
// (all items in one row) list arrangement for the stand-in RecyclerView.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    private int mOrientation = VERTICAL;

    public LinearLayoutManager(Context context) {
    }

    public void setOrientation(int orientation) { mOrientation = orientation; }

    @Override
    protected int itemsPerRow() { return mOrientation == HORIZONTAL ? Integer.MAX_VALUE : 1; }
}
