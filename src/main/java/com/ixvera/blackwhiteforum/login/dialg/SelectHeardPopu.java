/*
 * Bottom sheet with a cancel row and two choice rows. A choice first closes the sheet and then
 * calls photo or take on the listener set from outside; without a listener, every row only closes
 * the sheet.
 */
package com.ixvera.blackwhiteforum.login.dialg;

import android.content.Context;

import com.ixvera.blackwhiteforum.login.R;
import com.ixvera.blackwhiteforum.login.databinding.ItemSelectHeardPopuBinding;
import com.lxj.xpopup.core.BottomPopupView;

/** Bottom popup that picks the avatar's source: the album (photo) or the camera (take). */
public class SelectHeardPopu extends BottomPopupView {
    /**
     * Optional; it may be set before or after showing, since clicks read it when they happen.
     */
    private OnReportListener onReportListener;

    public SelectHeardPopu(Context context) {
        super(context);
    }

    public void setOnReportListener(OnReportListener onReportListener) {
        this.onReportListener = onReportListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_select_heard_popu;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds the layout that the popup base inflated into the sheet body.
        ItemSelectHeardPopuBinding b = ItemSelectHeardPopuBinding.bind(getPopupImplView());
        b.tvCancel.setOnClickListener(v -> dismiss());
        b.tvPhoto.setOnClickListener(v -> {
            dismiss();
            if (onReportListener != null) onReportListener.photo();
        });
        b.tvTake.setOnClickListener(v -> {
            dismiss();
            if (onReportListener != null) onReportListener.take();
        });
    }

    /**
     * Two callbacks, one per choice row; cancel calls neither.
     */
    public interface OnReportListener {
        /** Choose from the album. */
        void photo();

        /** Take a picture with the camera. */
        void take();
    }
}
