/*
 * Shows a success page whose title depends on the "type" intent extra. An absent extra or 0 gives
 * the verification-success title, and any other value gives the report-success title and tip text.
 */
package com.ixvera.blackwhiteforum.mine;

import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.mine.databinding.ActivityCertificationSuccessfulBinding;

public class CertificationSuccessfulActivity extends BaseStateActivity<ActivityCertificationSuccessfulBinding> {
    @Override
    protected void initViewsAndEvents() {
        int type=getIntent().getIntExtra("type",0);
        if (type==0){
            initTitle("认证成功", Title.BLACK_TITLE);
        }else {
            initTitle("举报成功", Title.BLACK_TITLE);
            binding.tvTips.setText("举报成功");
        }
    }
}
