package com.ixvera.blackwhiteforum.user.dialog;

import android.content.Context;

import com.ixvera.blackwhiteforum.user.R;
import com.lxj.xpopup.core.BottomPopupView;

/** Bottom sheet: pick a photo from the album, take one, or cancel. Each choice closes the sheet. */
public class UserHeardPopu extends BottomPopupView {
    private OnReportListener onReportListener;

    public UserHeardPopu(Context context) {
        super(context);
    }

    public void setOnReportListener(OnReportListener onReportListener) {
        this.onReportListener = onReportListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_user_heard_popu;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_photo).setOnClickListener(v -> {
            dismiss();
            if (onReportListener != null) onReportListener.photo();
        });
        findViewById(R.id.tv_take).setOnClickListener(v -> {
            dismiss();
            if (onReportListener != null) onReportListener.take();
        });
    }

    public interface OnReportListener {
        /** From the album. */
        void photo();

        /** With the camera. */
        void take();
    }
}
