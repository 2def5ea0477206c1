// Stand-in for AndroidX ViewPager (androidx.viewpager.widget): the adapter that makes and drops a ViewPager's pages.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public static final int POSITION_UNCHANGED = -1;
    public static final int POSITION_NONE = -2;
    ViewPager mPager;

    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object object);

    public Object instantiateItem(ViewGroup container, int position) { throw new UnsupportedOperationException("instantiateItem"); }

    public void destroyItem(ViewGroup container, int position, Object object) { throw new UnsupportedOperationException("destroyItem"); }

    public void startUpdate(ViewGroup container) {}

    public void setPrimaryItem(ViewGroup container, int position, Object object) {}

    public void finishUpdate(ViewGroup container) {}

    public int getItemPosition(Object object) { return POSITION_UNCHANGED; }

    public CharSequence getPageTitle(int position) { return null; }

    /**
     * Tells only the attached pager; AndroidX also notifies any registered DataSetObserver, which
     * this class lacks.
     */
    public void notifyDataSetChanged() {
        if (mPager != null) mPager.dataSetChanged();
    }
}
