package com.ixvera.blackwhiteforum.message;

import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.utils.WebViewUtils;
import com.ixvera.blackwhiteforum.message.databinding.ActivityMessageDetailsBinding;
import com.ixvera.blackwhiteforum.message.model.SystemModel;

public class MessageDetailsActivity extends BaseStateActivity<ActivityMessageDetailsBinding> {
    private SystemModel data;
    @Override
    protected void initViewsAndEvents() {
        initTitle("消息详情", Title.BLACK_TITLE);
        data = (SystemModel) getIntent().getSerializableExtra("data");
        binding.tvTitle.setText(data.title);
        binding.tvTime.setText(data.createTime);
        WebViewUtils.webViewLoadContent(mActivity, binding.webView, data.content);
    }
}
