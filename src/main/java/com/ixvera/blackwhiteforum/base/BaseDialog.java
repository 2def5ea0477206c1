/*
 * Base for centered dialogs in NormalDialogStyle or a given style. The constructor inflates the
 * subclass's ViewBinding by reflection, falls back to getLayoutId when that fails, then calls
 * initView and stretches the window to full width.
 */
package com.ixvera.blackwhiteforum.base;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * description: Dialog基类
 */
public abstract class BaseDialog<T extends ViewBinding> extends Dialog {
    protected T binding;
    public Activity mActivity;

    public BaseDialog(Activity context) {
        super(context, R.style.NormalDialogStyle);
        mActivity = context;
        // A failed binding is silent here: every exception is swallowed and getLayoutId supplies
        // the layout instead, so subclasses must still return a real layout id.
        initBinding();
        if (binding != null) {
            setContentView(binding.getRoot());
        } else {
            setContentView(getLayoutId());
        }
        // Runs inside this constructor, before the subclass's own field initializers and
        // constructor body, so values set here in fields that have initializers are overwritten
        // afterwards.
        initView();
        setWindow(Gravity.CENTER);
    }

    public BaseDialog(Activity context, int dialogStyle) {
        super(context, dialogStyle);
        mActivity = context;
        initBinding();
        if (binding != null) {
            setContentView(binding.getRoot());
        } else {
            setContentView(getLayoutId());
        }
        initView();
        setWindow(Gravity.CENTER);
    }

    public void initBinding() {
        Type superClass = getClass().getGenericSuperclass();
        if (superClass instanceof ParameterizedType) {
            try {
                Class<?> viewBindingClass = (Class<?>) ((ParameterizedType) superClass).getActualTypeArguments()[0];
                Method inflateMethod = viewBindingClass.getMethod("inflate", LayoutInflater.class);
                T viewBinding = (T) inflateMethod.invoke(null, getLayoutInflater());
                this.binding = viewBinding;
            } catch (Exception e) {
            }
        }
    }
    /**
     * 初始化Dialog布局Id
     *
     * @return 返回布局Id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化DialogView
     */
    protected abstract void initView();

    public void setWindow(int gravity) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
            WindowManager.LayoutParams lp = window.getAttributes();
            // -1 is MATCH_PARENT, so the dialog spans the screen width while its height is left as
            // it was.
            lp.width = -1;
            window.setAttributes(lp);
        }
    }
}
