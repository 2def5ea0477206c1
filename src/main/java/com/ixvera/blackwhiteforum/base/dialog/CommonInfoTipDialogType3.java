/*
 * Tip dialog with a title, content text and a close icon, filled in from initView rather than
 * onCreate. A Builder creates and shows one in a single call. initView reads titleText and
 * contentText, so both must be set before it runs.
 */
package com.ixvera.blackwhiteforum.base.dialog;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.blackwhiteforum.base.BaseDialog;
import com.ixvera.blackwhiteforum.base.R;

public class CommonInfoTipDialogType3 extends BaseDialog {

    private String titleText;
    private String contentText;

    public CommonInfoTipDialogType3(Activity context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_common_info_tip_type_3;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public CommonInfoTipDialogType3 setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }

    @Override
    protected void initView() {
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        ImageView ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(view -> dismiss());
        tvTitle.setText(titleText);
        tvContent.setText(contentText);
    }

    public static class Builder {
        public Activity mContext;
        private String titleText;
        private String contentText;

        public Builder(Activity context) {
            this.mContext = context;
        }

        public CommonInfoTipDialogType3.Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public CommonInfoTipDialogType3.Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        /**
         * Creates a new dialog, copies the stored texts into it and shows it. It returns the
         * Builder, not the dialog, so the caller gets no handle to dismiss it, and each call shows
         * another dialog.
         */
        public CommonInfoTipDialogType3.Builder build() {
            CommonInfoTipDialogType3 dialog = new CommonInfoTipDialogType3(mContext);
            dialog.setContentText(this.contentText);
            dialog.setTitleText(this.titleText);
            dialog.show();
            return this;
        }
    }


}
