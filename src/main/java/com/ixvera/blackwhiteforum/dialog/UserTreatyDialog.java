/*
 * Shows a modal agreement dialog that the user must accept before going on, and whose only other
 * exit closes the whole app. The agree button works only after the checkbox row has been toggled
 * on. It then runs the caller's callback and dismisses. Cancel and the back key both call
 * AppManager's exit and dismiss. The two protocol links fetch an agreement link from the server by
 * config name and open it in WebViewActivity.
 */
package com.ixvera.blackwhiteforum.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.blackwhiteforum.R;
import com.ixvera.blackwhiteforum.base.RequestApi;
import com.ixvera.blackwhiteforum.base.WebViewActivity;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

public class UserTreatyDialog extends AlertDialog {
    /**
     * Used as the toast context, the request owner, the exit target and the context for starting
     * the web page.
     */
    Activity mActivity;
    private setOnClick onclick;
    /**
     * Starts false, so agreeing is refused until the row is tapped once; each tap flips it again.
     */
    private boolean isCheck;

    public UserTreatyDialog(Activity mActivity, setOnClick onclick) {
        super(mActivity, R.style.dialog_custom);
        this.mActivity = mActivity;
        this.onclick = onclick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_usertreaty);
        TextView tv_registration_protocol = findViewById(R.id.tv_registration_protocol);
        TextView tv_privacy_protocol = findViewById(R.id.tv_rivacy_protocol);
        TextView tv_garee = findViewById(R.id.tv_garee);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        LinearLayout llCheckAgreement = findViewById(R.id.ll_check_agreement);
        ImageView ivCheck = findViewById(R.id.iv_agree_check);
        llCheckAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCheck = !isCheck;
                // The icon mirrors the flag: selected when checked, grey unselected otherwise.
                ivCheck.setImageResource(isCheck ? R.mipmap.ic_check_selected : R.mipmap.ic_check_unselect_gray);
            }
        });
        // The text views are null-checked, so a layout without one of them just gets no handler,
        // while the checkbox row and icon above are used without a check.
        if (tv_registration_protocol != null) {
            tv_registration_protocol.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getConfig("registrationAgreement");
                }
            });
        }
        if (tv_privacy_protocol != null) {
            tv_privacy_protocol.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getConfig("privacyAgreement");
                }
            });
        }
        if (tv_garee != null) {
            tv_garee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without the box checked, only a prompt to read and accept the agreements is
                    // shown, and neither the callback nor dismiss runs.
                    if (!isCheck) {
                        ToastUtils.showCustom(mActivity, "请阅读并同意协议");
                        return;
                    }
                    if (onclick != null) {
                        onclick.onClick();
                    }
                    dismiss();
                }
            });
        }
        if (tv_cancel != null) {
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Declining the agreements exits the app rather than just closing the dialog.
                    AppManager.getAppManager().AppExit(mActivity, true);
                    dismiss();
                }
            });
        }
        // A colour of 0 is fully transparent, so only the custom layout's own background is
        // visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Clearing this flag lets the dialog window work with the soft keyboard.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setCanceledOnTouchOutside(false);
        // Touching outside and the default back handling cannot close the dialog; the key listener
        // below takes over the back key.
        setCancelable(false);

        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back is consumed and treated like cancel, and every other key returns false so
                // the default handling runs.
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    AppManager.getAppManager().AppExit(mActivity, true);
                    dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });

    }

    /**
     * Requests the agreement named by type; on success the returned string is opened as the page
     * link, titled as the registration agreement when type is registrationAgreement and as the
     * privacy policy for any other type. A failed request or an empty data field shows nothing.
     */
    private void getConfig(String type) {
        ProRequest.get(mActivity).setUrl(RequestApi.getUrl("/api/v1/config/getAgreement"))
                .addParam("configName", type).build().getAsync(new ICallback<MyBaseResponse<String>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<String> data) {
                        if (data != null && data.data != null) {
                            openWebActivity("registrationAgreement".equals(type) ? "注册协议" : "隐私政策", data.data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }


    @Override
    public void show() {
        super.show();
    }

    public void close(View view) {
        this.dismiss();
    }

    public interface setOnClick {
        void onClick();
    }

    /**
     * WebViewActivity receives the page through the title and link keys of the bundle, started
     * from the activity context.
     */
    public void openWebActivity(String title, String url) {
        Intent intent = new Intent(mActivity, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("link", url);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

}
