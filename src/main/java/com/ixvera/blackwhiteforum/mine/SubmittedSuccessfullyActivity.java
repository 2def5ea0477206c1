/*
 * Shows the score from the intent's score extra under a fixed title, and shows 0 when the extra is
 * absent.
 */
package com.ixvera.blackwhiteforum.mine;

import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.mine.databinding.ActivitySubmittedSuccessfullyBinding;

/**
 * 功能：提交成功
 */
public class SubmittedSuccessfullyActivity extends BaseStateActivity<ActivitySubmittedSuccessfullyBinding> {
    @Override
    protected void initViewsAndEvents() {
        initTitle("提交成功", Title.BLACK_TITLE);
        int score = getIntent().getIntExtra("score", 0);
        binding.tvScore.setText(score + "");
    }
}
