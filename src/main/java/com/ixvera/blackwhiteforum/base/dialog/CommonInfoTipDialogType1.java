/*
 * Tip dialog with a title, a content text and one bottom button whose click is handed entirely to
 * the caller's listener. The setters only store values, and onCreate copies them into the views.
 * They must therefore be called before the dialog is first created, and later calls do not change
 * what is shown.
 */
package com.ixvera.blackwhiteforum.base.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixvera.blackwhiteforum.base.BaseDialog;
import com.ixvera.blackwhiteforum.base.R;

public class CommonInfoTipDialogType1 extends BaseDialog {

    private String titleText;
    private String contentText;
    private String btnText;
    private View.OnClickListener btnClickListener;

    public CommonInfoTipDialogType1(Activity context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_common_info_tip_type_1;
    }

    @Override
    protected void initView() {

    }

    public void setTitleText(String titleText){
        this.titleText = titleText;
    }

    public CommonInfoTipDialogType1 setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }

    public CommonInfoTipDialogType1 setBtnText(String btnText) {
        this.btnText = btnText;
        return this;
    }

    /**
     * This listener is the only click handler on the bottom button, so it decides whether the
     * dialog closes. With null, the button does nothing.
     */
    public CommonInfoTipDialogType1 setBtnClickListener(View.OnClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvBottomBtn = findViewById(R.id.tv_bottom_btn);

        tvTitle.setText(titleText);
        tvContent.setText(contentText);
        tvBottomBtn.setText(btnText);
        tvBottomBtn.setOnClickListener(btnClickListener);

    }
}
