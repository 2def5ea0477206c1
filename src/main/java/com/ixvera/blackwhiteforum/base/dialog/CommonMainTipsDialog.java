package com.ixvera.blackwhiteforum.base.dialog;

import android.app.Activity;

import com.ixvera.blackwhiteforum.base.BaseDialog;
import com.ixvera.blackwhiteforum.base.R;
import com.ixvera.blackwhiteforum.base.databinding.DialogTipsBinding;

/**
 * The main themed tips dialog: a title, a tip and two buttons that close it.
 */
public class CommonMainTipsDialog extends BaseDialog<DialogTipsBinding> {

    public CommonMainTipsDialog(Activity context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tips;
    }

    @Override
    protected void initView() {
        binding.btnLeft.setOnClickListener(v -> dismiss());
        binding.btnRight.setOnClickListener(v -> dismiss());
    }
}
