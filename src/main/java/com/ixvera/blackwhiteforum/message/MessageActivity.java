package com.ixvera.blackwhiteforum.message;

import android.view.View;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.blackwhiteforum.MessageRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.message.databinding.ActivityMessageBinding;
import com.ixvera.blackwhiteforum.message.model.MessageNumModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment;

public class MessageActivity extends BaseStateActivity<ActivityMessageBinding> {
    @Override
    protected void initViewsAndEvents() {
        initTitle("消息", Title.BLACK_TITLE);
        inflate.icCommonTitleBar.ivRight.setImageResource(R.mipmap.ic_message6);
        inflate.icCommonTitleBar.ivRight.setVisibility(View.GONE);
        inflate.icCommonTitleBar.ivRight.setOnClickListener(v -> {
            openActivity(SearchMessageActivity.class);
        });
        binding.tvReply.setOnClickListener(v -> {
            openActivity(PostCommentsActivity.class);
        });
        binding.tvAt.setOnClickListener(v -> {
            openActivity(AtActivity.class);
        });
        binding.tvCommet.setOnClickListener(v -> {
            openActivity(WinnerEvaluationActivity.class);
        });
        binding.tvSystem.setOnClickListener(v -> {
            openActivity(PlatformMessagesActivity.class);
        });

        binding.llDemonstrate.setOnClickListener(v -> {
            openActivity(ArgumentativeMessageActivity.class);
        });
        TUIConversationFragment conversationFragment = new TUIConversationFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.fl, conversationFragment).commitAllowingStateLoss();
        showProgressView("");

    }

    @Override
    public void onReload() {
        ProRequest.get(mActivity)
                .setUrl(MessageRequestApi.getUrl("/api/v1/userMessage/getMain"))
                .build().getAsync(new ICallback<MyBaseResponse<MessageNumModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<MessageNumModel> data) {
                        showContentView();
                        if (data.isSucc()) {
                            MessageNumModel messageNumModel = data.data;
                            if (messageNumModel.aittaNum > 0) {
                                binding.tvAtNum.setVisibility(View.VISIBLE);
                                binding.tvAtNum.setText("" + messageNumModel.aittaNum);
                            } else {
                                binding.tvAtNum.setVisibility(View.GONE);
                            }
                            if (messageNumModel.noticetNum > 0) {
                                binding.tvSystemNum.setText("" + messageNumModel.noticetNum);
                                binding.tvSystemNum.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvSystemNum.setVisibility(View.GONE);
                            }
                            if (messageNumModel.argumentNum > 0) {
                                binding.tvDemonstrateNum.setVisibility(View.VISIBLE);
                                binding.tvDemonstrateNum.setText("" + messageNumModel.argumentNum);
                            } else {
                                binding.tvDemonstrateNum.setVisibility(View.GONE);
                            }
                            if (StringUtils.isEmpty(messageNumModel.newUserName)) {
                                binding.tvDemonstrate.setVisibility(View.GONE);
                                binding.tvDemonstrateTime.setVisibility(View.GONE);
                            } else {
                                binding.tvDemonstrate.setVisibility(View.VISIBLE);
                                binding.tvDemonstrateTime.setVisibility(View.VISIBLE);
                                binding.tvDemonstrate.setText(messageNumModel.newUserName + " " +messageNumModel.newTime);
                                binding.tvDemonstrateTime.setText(messageNumModel.newTime);
                            }
                            if (messageNumModel.evaluateNum > 0) {
                                binding.tvEvaluateNum.setVisibility(View.VISIBLE);
                                binding.tvEvaluateNum.setText("" + messageNumModel.evaluateNum);
                            } else {
                                binding.tvEvaluateNum.setVisibility(View.GONE);
                            }
                            if (messageNumModel.replyNum > 0) {
                                binding.tvReplyNum.setVisibility(View.VISIBLE);
                                binding.tvReplyNum.setText("" + messageNumModel.replyNum);
                            } else {
                                binding.tvReplyNum.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showContentView();
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        onReload();
    }
}
