/*
 * Bottom sheet for switching between two states, privacy and open. The state passed to the
 * constructor decides which of the two check icons is shown. Tapping either row reports 0 or 1 to
 * the ChangeStateListener and then dismisses the sheet.
 */
package com.ixvera.blackwhiteforum.mine.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ixvera.blackwhiteforum.mine.R;
import com.lxj.xpopup.core.BottomPopupView;

public class ModifyPopup extends BottomPopupView {
    private ChangeStateListener changeStateListener;
    /**
     * Current state; only 1 counts as open, and any other value shows the privacy mark.
     */
    private final int isOpen;

    public void setChangeStateListener(ChangeStateListener changeStateListener) {
        this.changeStateListener = changeStateListener;
    }

    public ModifyPopup(Context context, int isOpen) {
        super(context);
        this.isOpen = isOpen;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popu_modify;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ImageView viewById = findViewById(R.id.iv_open);
        ImageView privacyView = findViewById(R.id.iv_privacy);
        // Exactly one icon is visible; INVISIBLE rather than GONE keeps the hidden icon's space in
        // the layout.
        if (isOpen == 1) {
            viewById.setVisibility(View.VISIBLE);
            privacyView.setVisibility(View.INVISIBLE);
        } else {
            privacyView.setVisibility(View.VISIBLE);
            viewById.setVisibility(View.INVISIBLE);
        }
        findViewById(R.id.rl_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The privacy row reports 0 and the open row reports 1, matching the values tested
                // on isOpen; the popup closes whether or not a listener is set.
                if (changeStateListener != null)
                    changeStateListener.change(0);
                dismiss();
            }
        });
        findViewById(R.id.rl_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (changeStateListener != null)
                    changeStateListener.change(1);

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

    public interface ChangeStateListener {

        void change(int state);
    }
}
