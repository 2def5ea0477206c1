// Stand-in for AndroidX Fragment (androidx.fragment.app): a small working replacement. A FragmentManager moves each
// fragment through its lifecycle (attach, create, view, start, resume and back down) in step with its host.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /**
     * Only three states: AndroidX steps through more states between create and start, and
     * onActivityCreated is never called here.
     */
    static final int CREATED = 1, STARTED = 2, RESUMED = 3;
    int mState, mContainerId;
    boolean mAdded, mHidden, mUserVisibleHint = true;
    String mTag;
    FragmentActivity mHost;
    FragmentManager mManager, mChild;
    private Bundle mArguments;
    private View mView;

    public Fragment() {
    }

    public void onAttach(Context context) {}
    public void onCreate(Bundle savedInstanceState) {}
    /**
     * Always null here, since there is no constructor taking a layout id, which AndroidX would
     * inflate in this method.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return null; }
    public void onViewCreated(View view, Bundle savedInstanceState) {}
    public void onStart() {}
    public void onResume() {}
    public void onPause() {}
    public void onStop() {}
    public void onDestroyView() {}
    public void onDestroy() {}
    public void onDetach() {}
    public void onHiddenChanged(boolean hidden) {}
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    public void setUserVisibleHint(boolean isVisibleToUser) { mUserVisibleHint = isVisibleToUser; }
    public boolean getUserVisibleHint() { return mUserVisibleHint; }
    public void setArguments(Bundle args) { mArguments = args; }
    public final Bundle getArguments() { return mArguments; }
    public final FragmentActivity getActivity() { return mHost; }
    public Context getContext() { return mHost; }

    public final FragmentActivity requireActivity() {
        if (mHost == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return mHost;
    }

    public final Context requireContext() { return requireActivity(); }
    public final LayoutInflater getLayoutInflater() { return requireActivity().getLayoutInflater(); }
    public View getView() { return mView; }
    public final boolean isAdded() { return mAdded && mHost != null; }
    public final boolean isHidden() { return mHidden; }

    public final boolean isVisible() {
        return isAdded() && !mHidden && mView != null && mView.getWindowToken() != null && mView.getVisibility() == View.VISIBLE;
    }

    public final FragmentManager getChildFragmentManager() {
        if (mChild == null) {
            mChild = new FragmentManager(null, this);
            mChild.mState = mState;
        }
        return mChild;
    }

    public void startActivity(Intent intent) { requireActivity().startActivity(intent); }
    public void startActivityForResult(Intent intent, int requestCode) { requireActivity().startForFragment(this, intent, requestCode); }

    void setHidden(boolean hidden) {
        if (mHidden == hidden) return;
        mHidden = hidden;
        if (mView != null) mView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        onHiddenChanged(hidden);
    }

    /** Steps the fragment up or down, one state at a time, to the given state. */
    void moveTo(int state) {
        while (mState < state) {
            if (mState == 0) {
                mHost = mManager.host();
                onAttach(mHost);
                // savedInstanceState is always null, even where AndroidX would pass restored
                // state, because nothing is saved or restored.
                onCreate(null);
            } else if (mState == CREATED) {
                if (mView == null) {
                    ViewGroup container = mContainerId != 0 ? mManager.container(mContainerId) : null;
                    mView = onCreateView(getLayoutInflater(), container, null);
                    if (mView != null) {
                        if (container != null) container.addView(mView);
                        if (mHidden) mView.setVisibility(View.GONE);
                        onViewCreated(mView, null);
                    }
                }
                onStart();
            } else {
                onResume();
            }
            mState++;
            if (mChild != null) mChild.dispatch(mState);
        }
        while (mState > state) {
            if (mChild != null) mChild.dispatch(mState - 1);
            if (mState == RESUMED) {
                onPause();
            } else if (mState == STARTED) {
                onStop();
            } else {
                if (mView != null) {
                    onDestroyView();
                    if (mView.getParent() instanceof ViewGroup) ((ViewGroup) mView.getParent()).removeView(mView);
                    mView = null;
                }
                onDestroy();
                onDetach();
                mHost = null;
            }
            mState--;
        }
    }
}
