/*
 * Shows an attached popup with two choices, each forwarded to an optional listener before the
 * popup closes. The click handlers read the listener field when tapped, so a listener set after
 * the popup is shown still takes effect.
 */
package com.ixvera.blackwhiteforum.article.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.blackwhiteforum.article.R;
import com.lxj.xpopup.core.AttachPopupView;

public class OtherPopup extends AttachPopupView {

    /**
     * May stay null; clicks then only dismiss the popup.
     */
    private OnCircleOtherClickListener onCircleOtherClickListener;

    public interface OnCircleOtherClickListener {
        void black();

        void report();
    }

    public void setOnCircleOtherClickListener(OnCircleOtherClickListener onCircleOtherClickListener) {
        this.onCircleOtherClickListener = onCircleOtherClickListener;
    }

    public OtherPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popu_article_other;
    }

    @Override
    protected void onShow() {
        super.onShow();

        // Handlers are set on every show; setOnClickListener replaces the previous handler, so
        // repeated shows do not stack calls. The tv_do_not_like row calls black().
        findViewById(R.id.tv_do_not_like).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCircleOtherClickListener != null) {
                    onCircleOtherClickListener.black();
                }
                dismiss();
            }
        });

        findViewById(R.id.tv_report).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCircleOtherClickListener != null) {
                    onCircleOtherClickListener.report();
                }
                dismiss();
            }
        });
    }

    @Override
    public boolean isShown() {
        return true;
    }
}
