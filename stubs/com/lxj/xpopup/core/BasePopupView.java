// Stand-in for XPopup (com.lxj.xpopup): a small working replacement. The popup is a FrameLayout holding the
// inflated getImplLayoutId(), shown as the content of a Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public View atView;
    public boolean autoFocusEditText;
    private Dialog dialog;
    private View implView;

    public BasePopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    /** Places the popup's window: centered here, other kinds override. */
    protected void placeWindow(Window w) {
        w.setGravity(Gravity.CENTER);
    }

    public View getPopupImplView() {
        return implView;
    }

    /** Inflates the layout and runs initPopupContent / onCreate the first time, then shows and runs onShow. */
    public BasePopupView show() {
        if (dialog == null) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addView(implView);
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setOnDismissListener(d -> onDismiss());
            initPopupContent();
            onCreate();
        }
        if (dialog.isShowing()) return this;
        if (dialog.getWindow() != null) placeWindow(dialog.getWindow());
        dialog.show();
        if (autoFocusEditText) {
            EditText et = findEditText(this);
            if (et != null) et.requestFocus();
        }
        onShow();
        return this;
    }

    private static EditText findEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText et = findEditText(g.getChildAt(i));
                if (et != null) return et;
            }
        }
        return null;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    /** Runs once, after the layout is inflated. */
    protected void initPopupContent() {
    }

    /** Runs once, after initPopupContent. */
    protected void onCreate() {
    }

    /** Runs each time the popup is shown. */
    protected void onShow() {
    }

    /** Runs each time the popup is dismissed (also by back). */
    protected void onDismiss() {
    }
}
