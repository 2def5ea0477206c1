/*
 * Tip dialog with a title, content text and a close icon that dismisses it. Values given to the
 * setters are applied in onCreate, so they must be set before the dialog is first created to
 * appear.
 */
package com.ixvera.blackwhiteforum.base.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.blackwhiteforum.base.BaseDialog;
import com.ixvera.blackwhiteforum.base.R;

public class CommonInfoTipDialogType2 extends BaseDialog {

    private String titleText;
    private String contentText;

    public CommonInfoTipDialogType2(Activity context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_common_info_tip_type_2;
    }

    @Override
    protected void initView() {

    }

    /**
     * Unlike setContentText, this setter returns nothing, so it cannot be chained.
     */
    public void setTitleText(String titleText){
        this.titleText = titleText;
    }

    public CommonInfoTipDialogType2 setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        ImageView ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(view -> dismiss());
        tvTitle.setText(titleText);
        tvContent.setText(contentText);



    }
}
