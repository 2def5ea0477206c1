package com.ixvera.blackwhiteforum.message;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.ixvera.blackwhiteforum.MessageRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.base.interfaces.IDialogListener;
import com.ixvera.blackwhiteforum.message.databinding.ActivityChatSettingsBinding;
import com.ixvera.blackwhiteforum.message.model.OtherUserModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.bumptech.glide.Glide;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatSettingsActivity extends BaseStateActivity<ActivityChatSettingsBinding> {
    private String id;
    private boolean pinned;
    @Override
    protected void initViewsAndEvents() {
        initTitle("聊天设置", Title.BLACK_TITLE);
        id = getIntent().getStringExtra("id");
        binding.tvClear.setOnClickListener(v -> {
            twoButtonDialog().show("", "是否确定清空所有聊天记录？", "取消", "确定", new IDialogListener() {
                @Override
                public void rightClick() {
                    V2TIMManager.getMessageManager().clearC2CHistoryMessage(id, new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            toast("清空消息成功");
                            EventBus.getDefault().post("清空消息成功");
                        }

                        @Override
                        public void onError(int i, String s) {
                            toast("清空消息失败");
                        }
                    });
                }

                @Override
                public void leftClick() {

                }
            });
        });
        binding.llUser.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("user_id",id);
            routeActivity("/article/home_page", bundle);
        });
        binding.ivNotDisturb.setOnClickListener(v -> {
            setNotDisturb();
        });
        binding.ivTop.setOnClickListener(v -> {
            top();
        });
        showProgressView("");
    }

    @Override
    public void onReload() {
        loadUser();
        notDisturb();
        ConversationList();
    }
    private  int c2CReceiveMessageOpt;
    private void notDisturb() {
        List<String> userIDList = new ArrayList<>();
        userIDList.add(id);
        V2TIMManager.getMessageManager().getC2CReceiveMessageOpt(userIDList, new V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>>() {
            @Override
            public void onSuccess(List<V2TIMReceiveMessageOptInfo> v2TIMReceiveMessageOptInfos) {
                for (int i = 0; i < v2TIMReceiveMessageOptInfos.size(); i++) {
                    V2TIMReceiveMessageOptInfo info = v2TIMReceiveMessageOptInfos.get(i);
                    Log.e("imsdk", "userId: " + info.getUserID() + ", receiveOpt: " + info.getC2CReceiveMessageOpt());
                    c2CReceiveMessageOpt = info.getC2CReceiveMessageOpt();
                    if (c2CReceiveMessageOpt != V2TIMMessage.V2TIM_RECEIVE_MESSAGE) {
                        binding.ivNotDisturb.setImageResource(R.mipmap.switch_checked);
                    } else {
                        binding.ivNotDisturb.setImageResource(R.mipmap.switch_unchecked);
                    }
                }
            }

            @Override
            public void onError(int i, String s) {
                Log.e("imsdk", "failure, code:" + i + ", desc:" + s);
            }
        });
    }

    private void setNotDisturb() {
        List<String> userIDList = new ArrayList<>();
        userIDList.add(id);
        V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(userIDList, c2CReceiveMessageOpt == V2TIMMessage.V2TIM_RECEIVE_MESSAGE ? V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE : V2TIMMessage.V2TIM_RECEIVE_MESSAGE, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                toast("设置成功");
                if (c2CReceiveMessageOpt == V2TIMMessage.V2TIM_RECEIVE_MESSAGE) {
                    c2CReceiveMessageOpt = V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE;
                    binding.ivNotDisturb.setImageResource(R.mipmap.switch_checked);
                } else {
                    binding.ivNotDisturb.setImageResource(R.mipmap.switch_unchecked);
                    c2CReceiveMessageOpt = V2TIMMessage.V2TIM_RECEIVE_MESSAGE;
                }
            }

            @Override
            public void onError(int i, String s) {
                Log.i("imsdk", "failure, code:" + i + ", desc:" + s);
            }
        });
    }

    private void ConversationList() {
        V2TIMManager.getConversationManager().getConversation("c2c_" + id, new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation v2TIMConversation) {
                Log.i("imsdk", "success");
                pinned = v2TIMConversation.isPinned();
                if (pinned) {
                   binding.ivTop.setImageResource(R.mipmap.switch_checked);
                } else {
                    binding.ivTop.setImageResource(R.mipmap.switch_unchecked);
                }
            }

            @Override
            public void onError(int i, String s) {
                Log.i("imsdk", "failure, code:" + i + ", desc:" + s);
            }
        });
    }
    private void top() {
        V2TIMManager.getConversationManager().pinConversation("c2c_" + id, !pinned , new V2TIMCallback() {
            @Override
            public void onSuccess() {
                toast("设置成功");
                if (pinned) {
                    binding.ivTop.setImageResource(R.mipmap.switch_unchecked);
                } else {
                    binding.ivTop.setImageResource(R.mipmap.switch_checked);
                }
                pinned = !pinned;
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    private void loadUser() {
        ProRequest.get(mActivity)
                .setUrl(MessageRequestApi.getUrl("/api/v1/userExtend/getUserHomePage"))
                .addParam("toUserId", id)
                .build().getAsync(new ICallback<MyBaseResponse<OtherUserModel>>() {
            @Override
            public void onSuccess(MyBaseResponse<OtherUserModel> data) {
                if (data.isSucc()) {
                    showContentView();
                    OtherUserModel otherUserModel = data.data;
                    Glide.with(mActivity)
                            .load(BaseRequestApi.getImageUrl(otherUserModel.avatar))
                            .placeholder(R.mipmap.ic_logo)
                            .error(R.mipmap.ic_logo)
                            .into(binding.civUser);
                    binding.tvName.setText(otherUserModel.nickName);
                    if (otherUserModel.isAge == 1) {
                        binding.tvSexAge.setText("" + otherUserModel.age);
                        if (otherUserModel.sex == 1) {
                            setDrawableLeft(R.mipmap.ic_boy, binding.tvSexAge);
                        } else if (otherUserModel.sex == 2) {
                            setDrawableLeft(R.mipmap.ic_grile, binding.tvSexAge);
                        } else {
                            binding.tvSexAge.setCompoundDrawables(null, null, null, null);
                        }
                    } else {
                        binding.tvSexAge.setText("");
                        if (otherUserModel.sex == 1) {
                            setDrawableLeft(R.mipmap.ic_boy, binding.tvSexAge);
                        } else if (otherUserModel.sex == 2) {
                            setDrawableLeft(R.mipmap.ic_grile, binding.tvSexAge);
                        } else {
                            binding.tvSexAge.setVisibility(View.GONE);
                        }
                    }
                    binding.tvId.setText("ID: " + otherUserModel.showId);
                    switch (otherUserModel.gradeName) {
                        case "LV1":
                            binding.ivLv.setImageResource(R.mipmap.ic_lv1);
                            break;
                        case "LV2":
                            binding.ivLv.setImageResource(R.mipmap.ic_lv2);
                            break;
                        case "LV3":
                            binding.ivLv.setImageResource(R.mipmap.ic_lv3);
                            break;
                        case "LV4":
                            binding.ivLv.setImageResource(R.mipmap.ic_lv4);
                            break;
                        case "LV5":
                            binding.ivLv.setImageResource(R.mipmap.ic_lv5);
                            break;
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                showContentView();
                toast(msg);
            }
        });
    }
}
