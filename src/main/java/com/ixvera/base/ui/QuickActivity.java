package com.ixvera.base.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's activities. onCreate runs, in order: getIntentData and getBundleData with the
 * starting intent, the content view (getBindingContentView, else getContentViewLayoutID),
 * initPUserInfo, then initViewsAndEvents. The activity is on AppManager's stack while it lives.
 */
public abstract class QuickActivity extends AppCompatActivity {
    protected Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        AppManager.getAppManager().addActivity(this);
        if (isUseEventBus() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if (intent != null) {
            getIntentData(intent);
            Bundle extras = intent.getExtras();
            if (extras != null) getBundleData(extras);
        }
        if (setStatusBarTrans()) StatusBarUtils.translucentStatusBar(this, true, true);
        View content = getBindingContentView();
        if (content != null) setContentView(content);
        else if (getContentViewLayoutID() != 0) setContentView(getContentViewLayoutID());
        initPUserInfo();
        initViewsAndEvents();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    /** The page's root view; null falls back to getContentViewLayoutID. */
    protected View getBindingContentView() {
        return null;
    }

    protected int getContentViewLayoutID() {
        return 0;
    }

    protected abstract void initViewsAndEvents();

    protected void getIntentData(Intent intent) {
    }

    protected void getBundleData(Bundle bundle) {
    }

    protected void initPUserInfo() {
    }

    /** Whether the page registers with EventBus between onCreate and onDestroy. */
    protected boolean isUseEventBus() {
        return false;
    }

    /** True draws the page under a transparent status bar with dark icons. */
    protected boolean setStatusBarTrans() {
        return false;
    }

    public void onClickEvent(View view) {
    }

    public void toast(String msg) {
        ToastUtils.showCustom(this, msg);
    }

    protected void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Puts the drawable at the view's left, keeping its other compound drawables. */
    protected void setDrawableLeft(int resId, TextView view) {
        android.graphics.drawable.Drawable[] d = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(getDrawable(resId), d[1], d[2], d[3]);
    }
}
