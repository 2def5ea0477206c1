/*
 * Shows the signed-in user's profile page. On each resume it fetches the user record and an
 * unread-message summary, and their responses fill the header and level badge and decide which
 * entry rows are visible. The fetched UserInfo is kept in the data field and also handed to
 * AccountManger. The level-test and invite-code click handlers read that field, so they rely on an
 * earlier successful loadUser. Most rows just open another screen, by activity class or by route
 * path; the customer-service row fetches a configured email from the server and offers to copy it.
 */
package com.ixvera.blackwhiteforum.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.blackwhiteforum.MineRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateFragment;
import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;
import com.ixvera.blackwhiteforum.base.bean.UserInfo;
import com.ixvera.blackwhiteforum.base.bean.UserMessageModel;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.base.interfaces.IDialogListener;
import com.ixvera.blackwhiteforum.base.manager.AccountManger;
import com.ixvera.blackwhiteforum.mine.databinding.FragmentMineBinding;
import com.ixvera.blackwhiteforum.mine.model.ConfigServiceModel;
import com.ixvera.blackwhiteforum.mine.model.KfMessageModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.bumptech.glide.Glide;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;

public class MineFragment extends BaseStateFragment<FragmentMineBinding> {
    /**
     * Last user record from a successful loadUser. It stays null until the first success and keeps
     * its old value when a later load fails or returns non-success.
     */
    private UserInfo data;

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        addTopMargin(binding.rlTitle);

        binding.tvPublishing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(PublishingActivity.class);
            }
        });
        binding.tvCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(CollectionActivity.class);
            }
        });
        binding.tvFans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fans and follow rows open the same MineFansActivity. The type extra (1 here,
                // 2 for follow) tells them apart, and the title is the row's current text.
                Bundle bundle = new Bundle();
                bundle.putString("title", binding.tvFans.getText().toString());
                bundle.putInt("type", 1);
                openActivity(MineFansActivity.class, bundle);
            }
        });
        binding.tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", binding.tvFollow.getText().toString());
                bundle.putInt("type", 2);
                openActivity(MineFansActivity.class, bundle);
            }
        });
        binding.tvAuthentication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(AuthenticationActivity.class);
            }
        });
        binding.tvInviteFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(InviteFriendsActivity.class);
            }
        });

        binding.llUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile header opens its screen by route path rather than by activity class.
                routeActivity("/user/user");
            }
        });
        binding.tvLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With issueType 0 a confirm dialog appears first, and only its right button opens
                // the test; the left button does nothing. Any other issueType opens the test
                // directly.
                if (data.issueType == 0) {
                    twoButtonDialog().show("温馨提示", "开始答题后,若中途退出,时间不停", "取消", "确定", new IDialogListener() {
                        @Override
                        public void rightClick() {
                            openActivity(LevelTestingActivity.class);
                        }

                        @Override
                        public void leftClick() {

                        }
                    });
                } else {
                    openActivity(LevelTestingActivity.class);
                }
            }
        });
        binding.ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                routeActivity("/message/messageActivity");
            }
        });
        binding.ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                routeActivity("/settings/settings");
            }
        });
        binding.tvWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                routeActivity("/wallet/wallet");
            }
        });
        binding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the bare invite code from the stored record, not the label text, which
                // initUser sets with a prefix.
                StringUtils.copyToClipBoard(mActivity, data.inviteCode);
                toast("复制成功");
            }
        });
        binding.tvCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is shown until the config request below succeeds.
                getKf();
            }
        });
        // loadUser replaces this with the content, or with the empty view when it fails.
        showProgressView("");
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    @Override
    public void onClickEvent(View v) {

    }


    @Override
    public void onReload() {
        super.onReload();
        loadUser();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadUser();
        loadMessage();
    }

    /**
     * Fetches the user record. On success it switches to the content view, stores the record both
     * in this fragment and in AccountManger, and then fills the views through initUser.
     */
    public void loadUser() {
        ProRequest.get(mActivity).setUrl(MineRequestApi.getUrl("/api/v1/userExtend/getUserMessage"))
                .build().getAsync(new ICallback<MyBaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<UserInfo> data) {
                        // A non-success response or onFail leaves the stored user as it is and
                        // shows the message in the empty view until the next resume reloads.
                        if (data.isSucc()) {
                            showContentView();
                            // MineFragment.this is needed because the callback parameter is also
                            // named data and shadows the field.
                            MineFragment.this.data = data.data;
                            AccountManger.getInstance().setUserInfo(data.data);
                            initUser(data);
                        } else {
                            showEmptyView(data.msg, R.mipmap.ic_logo);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showEmptyView(msg, R.mipmap.ic_logo);
                    }
                });
    }

    private void initUser(MyBaseResponse<UserInfo> data) {
        binding.tvNickName.setText(data.data.nickName);
        // BaseRequestApi turns the avatar path into a full URL. The logo shows while the image
        // loads and replaces it if loading fails.
        Glide.with(mActivity).load(BaseRequestApi.getImageUrl(data.data.avatar)).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(binding.civUser);
        binding.ivInviteCode.setText("邀请码: " + data.data.inviteCode);
        // gradeName picks the badge image. LV1 to LV5 map to their own icons, and any other name
        // falls back to the LV5 icon.
        switch (data.data.gradeName) {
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
            default:
                binding.ivLv.setImageResource(R.mipmap.ic_lv5);
                break;
        }

        // Uncertified users (isCertification not 1) see only the authentication row. Certified
        // users see either the level-test row or the badge, plus the invite row unless
        // isInviteTask is 1. For example, 1, 2 and 0 hides authentication and tvLevel and shows
        // ivLv and the invite row.
        if (data.data.isCertification == 1) {
            binding.tvAuthentication.setVisibility(View.GONE);
            // With issueType 2 the badge takes the place of the test row; any other value shows
            // the test row and hides the badge.
            if (data.data.issueType == 2) {
                binding.tvLevel.setVisibility(View.GONE);
                binding.ivLv.setVisibility(View.VISIBLE);
            } else {
                binding.tvLevel.setVisibility(View.VISIBLE);
                binding.ivLv.setVisibility(View.GONE);
            }
            if (data.data.isInviteTask == 1) {
                binding.tvInviteFriends.setVisibility(View.GONE);
            } else {
                binding.tvInviteFriends.setVisibility(View.VISIBLE);
            }
        } else {
            binding.tvLevel.setVisibility(View.GONE);
            binding.tvInviteFriends.setVisibility(View.GONE);
            binding.tvAuthentication.setVisibility(View.VISIBLE);
            binding.ivLv.setVisibility(View.GONE);
        }


    }

    /**
     * Shows tvMessage when the five unread counters add up to more than zero. For example,
     * 0+2+0+1+0 = 3 shows it, and all zeros hide it. Failures and non-success responses leave its
     * visibility unchanged.
     */
    private void loadMessage() {
        ProRequest.get(mActivity).setUrl(MineRequestApi.getUrl("/api/v1/userMessage/getMain"))
                .build().getAsync(new ICallback<MyBaseResponse<UserMessageModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<UserMessageModel> data) {
                        if (data.isSucc()) {
                            if ((data.data.aittaNum + data.data.argumentNum +
                                    data.data.replyNum + data.data.evaluateNum + data.data.noticetNum) > 0) {
                                binding.tvMessage.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvMessage.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Opens a one-to-one chat with the agent the server returns. It first logs into the Tencent IM
     * SDK when the current status is not logged in. Both branches build the same chat bundle, but
     * the login branch builds it only after login succeeds, and a login error opens nothing.
     */
    private void getKfMessage() {

        ProRequest.get(mActivity).setUrl(MineRequestApi.getUrl("/api/v1/kf/getKfMessage")).build()
                .getAsync(new ICallback<MyBaseResponse<KfMessageModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<KfMessageModel> data) {
                        if (data.isSucc(true)) {
                            int status = V2TIMManager.getInstance().getLoginStatus();
                            Log.e("api2", " TIM登录  " + status);
                            if (status != V2TIMManager.V2TIM_STATUS_LOGINED) {
                                String userId = AccountManger.getInstance().getUserId();
                                // userSig comes from the UserInfo held by AccountManger, which
                                // loadUser sets.
                                String userSig = AccountManger.getInstance().getUserInfo().userSig;
                                Log.e("api2", " TIM登录:  " + userId);
                                TUILogin.login(userId, userSig, new V2TIMCallback() {
                                    @Override
                                    public void onSuccess() {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("chatType", 1);
                                        bundle.putString("chatId", data.data.id);
                                        bundle.putString("type", "1");
                                        bundle.putString("chatName", data.data.realname);
                                        TUICore.startActivity("TUIC2CChatActivity", bundle);
                                    }

                                    @Override
                                    public void onError(int code, String desc) {
                                    }
                                });
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putInt("chatType", 1);
                                bundle.putString("chatId", data.data.id);
                                bundle.putString("type", "1");
                                bundle.putString("chatName", data.data.realname);
                                TUICore.startActivity("TUIC2CChatActivity", bundle);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Queries the config entry named ServiceEmail in the AboutUs group and shows its value in a
     * two-button dialog. Only the right button copies the value. A failure or non-success response
     * shows no dialog at all.
     */
    private void getKf() {
        ProRequest.get(mActivity).setUrl(MineRequestApi.getUrl("/api/v1/config/queryConfig"))
                .addParam("configGroup", "AboutUs")
                .addParam("configName", "ServiceEmail")
                .build().getAsync(new ICallback<MyBaseResponse<ConfigServiceModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<ConfigServiceModel> data) {
                        if (data.isSucc()) {
                            twoButtonDialog().show("联系客服", "客服邮箱: " + data.data.configValue, "取消", "复制", new IDialogListener() {
                                @Override
                                public void rightClick() {
                                    StringUtils.copyToClipBoard(mActivity, data.data.configValue);
                                    toast("复制成功");
                                }

                                @Override
                                public void leftClick() {

                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }


}
