/*
 * Bottom sheet with a close button and two share targets, wx and wx friend. Each target calls the
 * matching ShareListener method, if one is set, and then dismisses the sheet.
 */
package com.ixvera.blackwhiteforum.mine.dialog;

import android.content.Context;
import android.view.View;

import com.ixvera.blackwhiteforum.mine.R;
import com.lxj.xpopup.core.BottomPopupView;

public class SharePopup extends BottomPopupView {
    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    private ShareListener shareListener;


    public SharePopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popu_share;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Close only dismisses and never reaches the listener.
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tv_wx).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without one, the tap simply closes the sheet.
                if (shareListener != null)
                    shareListener.wxShare();
                dismiss();
            }
        });
        findViewById(R.id.tv_wx_friend).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareListener != null)
                    shareListener.wxFriendShare();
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

    /**
     * Callback for the two targets; the popup does no sharing itself and leaves it to the
     * implementer.
     */
    public interface ShareListener {
        void wxShare();

        void wxFriendShare();
    }
}
