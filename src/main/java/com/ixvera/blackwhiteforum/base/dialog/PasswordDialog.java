/*
 * A centered XPopup dialog for entering a six-character password. getImplLayoutId supplies the
 * layout, and onShow looks up the views, focuses the password field and wires three actions.
 * Cancel dismisses the dialog. Confirm hands the password to the setClick listener from
 * setOnBackListener and then dismisses. The password link opens the change-password settings
 * route. The listener has to be set before the user confirms.
 */
package com.ixvera.blackwhiteforum.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.widget.PasswordView;
import com.ixvera.blackwhiteforum.base.R;
import com.lxj.xpopup.core.CenterPopupView;

public class PasswordDialog extends CenterPopupView {

    Context mContext;
    private setClick mClick;

    private PasswordView passwordView;

    public PasswordDialog(Context context) {
        super(context);
    }

    public void setOnBackListener(setClick setClick) {
        this.mClick = setClick;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_password_dialog_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

    }

    @Override
    protected void onShow() {
        super.onShow();
        // Views are looked up and listeners attached on every show. Each showing replaces the
        // earlier listeners rather than adding to them.
        TextView tv_password = findViewById(R.id.tv_password);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        passwordView = findViewById(R.id.et_text);

        passwordView.setFocusable(true);
        passwordView.setFocusableInTouchMode(true);
        passwordView.requestFocus();
        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only exactly six characters pass. With five, for example, the click does nothing
                // and the dialog stays open.
                if (passwordView.getPassword().length() == 6) {
                    mClick.onClickListeners(passwordView.getPassword());
                    dismiss();
                }
            }
        });
        tv_password.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Both extras are set to 2 for the change-password route. The dialog is not
                // dismissed, so it stays open behind the new screen.
                bundle.putInt("modifyType", 2);
                bundle.putInt("isModify", 2);
                ARouter.getInstance().build("/settings/modifyPwd").with(bundle)
                        .navigation();
            }
        });

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    public interface setClick {
        void onClickListeners(String password);
    }

}
