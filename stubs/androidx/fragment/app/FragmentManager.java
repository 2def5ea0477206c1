// Stand-in for AndroidX Fragment (androidx.fragment.app): a small working replacement. Holds the fragments added to
// an activity (or to a parent fragment), puts their views in containers found by id, and keeps them in the host's state.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private final FragmentActivity mActivity;
    private final Fragment mParent;
    private final List<Fragment> mAdded = new ArrayList<>();
    int mState;

    FragmentManager(FragmentActivity activity, Fragment parent) {
        mActivity = activity;
        mParent = parent;
    }

    public FragmentTransaction beginTransaction() { return new FragmentTransaction(this); }

    /** Stores a reference to the fragment under the key; fragments are not restored from it. */
    public void putFragment(Bundle bundle, String key, Fragment fragment) {
        bundle.putString(key, fragment.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(fragment)));
    }

    public List<Fragment> getFragments() { return new ArrayList<>(mAdded); }

    public Fragment findFragmentByTag(String tag) {
        for (Fragment f : mAdded) if (tag != null && tag.equals(f.mTag)) return f;
        return null;
    }

    FragmentActivity host() { return mParent != null ? mParent.mHost : mActivity; }

    ViewGroup container(int id) {
        View root = mParent != null ? mParent.getView() : null;
        View v = mParent != null ? (root == null ? null : root.findViewById(id)) : mActivity.findViewById(id);
        if (v == null) throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(id) + " for fragment");
        return (ViewGroup) v;
    }

    void add(Fragment f, int containerId) {
        f.mManager = this;
        f.mContainerId = containerId;
        f.mAdded = true;
        mAdded.add(f);
        f.moveTo(mState);
    }

    void remove(Fragment f) {
        if (mAdded.remove(f)) {
            f.moveTo(0);
            f.mAdded = false;
        }
    }

    void replace(int containerId, Fragment f) {
        for (Fragment old : new ArrayList<>(mAdded)) {
            if (old.mContainerId == containerId && old != f) remove(old);
        }
        if (!mAdded.contains(f)) add(f, containerId);
    }

    void dispatch(int state) {
        mState = state;
        for (Fragment f : new ArrayList<>(mAdded)) f.moveTo(state);
    }
}
