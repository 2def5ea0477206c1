/*
 * Gives fragments a common lifecycle: the host activity is captured on attach, EventBus
 * registration is tied to onCreate and onDestroy, and onCreateView inflates the layout and runs
 * init. The lazy first-show hook needs four conditions together: the fragment is resumed, has a
 * view, is not hidden and has a true user-visible hint. It fires from whichever of onResume,
 * onHiddenChanged or setUserVisibleHint makes the last of these true.
 */
package com.ixvera.base.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.ixvera.base.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's fragments. init(view, state) runs initPUserInfo and initViewsAndEvents on the
 * created view; lazyInit runs once, the first time the fragment is resumed and visible.
 */
public abstract class QuickFragment extends Fragment {
    protected Activity mActivity;
    protected View mainLayout;
    /**
     * Kept from view creation so lazyInit, which may run much later, gets the same saved state.
     */
    private Bundle savedState;
    /**
     * lazyDone is never reset, so lazyInit runs at most once per fragment instance, even if its
     * view is rebuilt.
     */
    private boolean resumed, lazyDone;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) mActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onAttach sets mActivity only for Activity contexts; this falls back to the hosting
        // activity.
        if (mActivity == null) mActivity = getActivity();
        if (isUseEventBus() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    /** Inflates getContentViewLayoutID (an empty frame when 0) and runs init on it. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int id = getContentViewLayoutID();
        // A bare FrameLayout stands in when no layout id is given, so the fragment always has a
        // root view and init never gets null.
        mainLayout = id != 0 ? inflater.inflate(id, container, false) : new FrameLayout(inflater.getContext());
        init(mainLayout, savedInstanceState);
        return mainLayout;
    }

    protected void init(View view, Bundle savedInstanceState) {
        if (mActivity == null) mActivity = getActivity();
        mainLayout = view;
        savedState = savedInstanceState;
        initPUserInfo();
        initViewsAndEvents(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        tryLazyInit();
    }

    @Override
    public void onPause() {
        // Clearing the flag here means visibility changes while paused cannot start lazyInit until
        // the next onResume.
        resumed = false;
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) tryLazyInit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) tryLazyInit();
    }

    private void tryLazyInit() {
        if (lazyDone || !resumed || mainLayout == null || isHidden() || !getUserVisibleHint()) return;
        lazyDone = true;
        lazyInit(mainLayout, savedState);
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    protected int getContentViewLayoutID() {
        return 0;
    }

    protected abstract void initViewsAndEvents(View view, Bundle savedInstanceState);

    /** Runs once, when the fragment is first shown to the user. */
    public void lazyInit(View view, Bundle savedInstanceState) {
    }

    protected void initPUserInfo() {
    }

    protected boolean isUseEventBus() {
        return false;
    }

    public void onClickEvent(View view) {
    }

    public void toast(String msg) {
        ToastUtils.showCustom(getActivity(), msg);
    }
}
