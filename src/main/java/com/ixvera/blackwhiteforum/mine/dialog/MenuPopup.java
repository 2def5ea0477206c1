/*
 * Bottom sheet popup, built on the XPopup bottom view, with a close button and an edit entry;
 * tapping edit calls the listener set through setOnEditorListener and then dismisses the sheet.
 */
package com.ixvera.blackwhiteforum.mine.dialog;

import android.content.Context;
import android.view.View;

import com.ixvera.blackwhiteforum.mine.R;
import com.lxj.xpopup.core.BottomPopupView;

public class MenuPopup extends BottomPopupView {
    public void setOnEditorListener(OnEditorListener onEditorListener) {
        this.onEditorListener = onEditorListener;
    }

    private OnEditorListener onEditorListener;

    public MenuPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popu_menu;
    }

    /**
     * Click handlers are attached after the base class has inflated R.layout.popu_menu, since
     * findViewById needs that content in place.
     */
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_editor).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; with none set, the tap just closes the sheet.
                if (onEditorListener != null)
                    onEditorListener.editor();
                dismiss();
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();

    }

    @Override
    public boolean isShown() {
        return true;
    }

    public interface OnEditorListener {

        void editor();
    }
}
