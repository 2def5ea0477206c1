// Stand-in for AndroidX Fragment (androidx.fragment.app): a PagerAdapter whose pages are fragments, for a ViewPager
// fed with a list of fragments. Each page's fragment is added once to the pager (by its id) and then kept; the pager
// shows only the current one. The current page's fragment has the user-visible hint, the others not.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.HashMap;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager mManager;
    private final HashMap<Integer, Fragment> mMade = new HashMap<>();
    private FragmentTransaction mTransaction;
    private Fragment mPrimary;

    public FragmentPagerAdapter(FragmentManager fm) { mManager = fm; }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment f = mMade.get(position);
        if (f == null) {
            f = getItem(position);
            mMade.put(position, f);
            if (!f.isAdded()) {
                if (f != mPrimary) f.setUserVisibleHint(false);
                if (mTransaction == null) mTransaction = mManager.beginTransaction();
                mTransaction.add(container.getId(), f);
            }
        }
        return f;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (object == mPrimary) return;
        if (mPrimary != null) mPrimary.setUserVisibleHint(false);
        mPrimary = (Fragment) object;
        mPrimary.setUserVisibleHint(true);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mTransaction != null) {
            FragmentTransaction t = mTransaction;
            mTransaction = null;
            t.commitAllowingStateLoss();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) { return ((Fragment) object).getView() == view; }
}
