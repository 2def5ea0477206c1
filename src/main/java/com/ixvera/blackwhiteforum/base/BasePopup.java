/*
 * Base for popup windows that show by default at the bottom of the activity. The constructor sizes
 * the window from fill, inflates getLayoutId, swaps in the subclass's ViewBinding root when
 * reflection succeeds, then calls initView. Showing through showAtLocation sets the activity
 * window's alpha to 0.7, and dismiss sets it back to 1.0.
 */
package com.ixvera.blackwhiteforum.base;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * description: 底部弹出view基类
 */
public abstract class BasePopup<T extends ViewBinding> extends PopupWindow {
    public Activity mActivity;
    /**
     * Chooses the size in initViewSetting: 0 full screen, 1 full width with wrapped height, 2
     * eighty percent of display width, 3 that width plus seventy percent of display height, 4
     * wrapped both ways; any other value acts like 1.
     */
    private int fillType = 0; //默认填充平局
    protected View view;
    protected T binding;

    public BasePopup(Activity activity, int fill) {
        this.mActivity = activity;
        // Both must be assigned before initViewSetting, which reads mActivity and fillType.
        this.fillType = fill;

        initViewSetting();

        // The layout id is inflated even when a binding follows, so getLayoutId must return a
        // valid layout in every subclass.
        view = LayoutInflater.from(mActivity).inflate(getLayoutId(), null);

        initBinding();
        // When binding succeeds, view becomes the binding's root and the earlier inflation is
        // discarded.
        if (binding != null) view = binding.getRoot();

        setContentView(view);

        // Called from this constructor, so it runs before the subclass's field initializers and
        // constructor body.
        initView();
    }

    public void initBinding() {
        Type superClass = getClass().getGenericSuperclass();
        if (superClass instanceof ParameterizedType) {
            try {
                Class<?> viewBindingClass = (Class<?>) ((ParameterizedType) superClass).getActualTypeArguments()[0];
                Method inflateMethod = viewBindingClass.getMethod("inflate", LayoutInflater.class);
                T viewBinding = (T) inflateMethod.invoke(null, mActivity.getLayoutInflater());
                this.binding = viewBinding;
            } catch (Exception e) {
                Log.e(getClass().getSimpleName(), "ViewBinding inflate via reflection failed", e);
            }
        }
    }

    /**
     * 初始化一些设置
     */
    private void initViewSetting() {
        setAnimationStyle(R.style.popwindow_anim_style);
        setFocusable(true);
        switch (fillType) {
            case 0:
                setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                break;
            case 1:
                setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            case 2:
                // Integer math multiplies before dividing: a 1080 px wide display gives 1080 * 8 /
                // 10 = 864.
                setWidth(mActivity.getWindowManager().getDefaultDisplay().getWidth() * 8 / 10);
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            case 3:
                setWidth(mActivity.getWindowManager().getDefaultDisplay().getWidth() * 8 / 10);
                // A 2340 px tall display gives 2340 * 7 / 10 = 1638.
                setHeight(mActivity.getWindowManager().getDefaultDisplay().getHeight() * 7 / 10);
                break;
            case 4:
                setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            default:
                setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
        }
        setOutsideTouchable(false);
    }

    /**
     * 初始化布局Id
     *
     * @return 返回布局Id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化PopupView
     */
    protected abstract void initView();

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        // The whole activity window becomes 70 percent opaque while the popup shows, not just a
        // dim layer behind it.
        lp.alpha = 0.7f;
        mActivity.getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // Always restores full opacity, even for popups opened through showAsDropDown, which is
        // not overridden and never lowers it.
        super.dismiss();
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 1.0f;
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * 显示PopupWindow
     */
    public void show() {
        // Anchored to the decor view at the bottom edge with no offset.
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
