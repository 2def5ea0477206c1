/*
 * Shows one user's profile page: a header with avatar, name, age and sex, level badge and follow
 * counts, and below it a paged list of that user's posts. initViewsAndEvents reads the profile
 * owner's id from the intent, wires every listener and shows the progress view, and onReload
 * starts both the profile load and the post-list load. loadUser stores the profile in the shared
 * `data` field and initData draws it; the chat, fans, follow-list and follow-button handlers read
 * that field and do nothing until it is set. Following, blocking and the chat check each send a
 * server request and then reload the profile or close the page.
 */
package com.ixvera.blackwhiteforum.article.homepage;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.ixvera.blackwhiteforum.ArticleRequestApi;
import com.ixvera.blackwhiteforum.article.ArticleActivity;
import com.ixvera.blackwhiteforum.article.R;
import com.ixvera.blackwhiteforum.article.adapter.ArticleAdapter;
import com.ixvera.blackwhiteforum.article.databinding.ActivityHomePageBinding;
import com.ixvera.blackwhiteforum.article.dialog.OtherPopup;
import com.ixvera.blackwhiteforum.article.homepage.model.HomePageArtiveModel;
import com.ixvera.blackwhiteforum.article.homepage.model.HomePageUserModel;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;
import com.ixvera.blackwhiteforum.base.http.MyBasePageListResponse;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.base.interfaces.IDialogListener;
import com.ixvera.blackwhiteforum.base.manager.AccountManger;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;

import java.util.ArrayList;
import java.util.List;

public class HomePageActivity extends BaseStateActivity<ActivityHomePageBinding> {
    /**
     * Adapter for the post list; loadData fills it and item clicks read posts back from it by
     * position.
     */
    private ArticleAdapter adapter;
    /**
     * Id of the profile owner, taken from the intent extra "user_id"; it is compared with the
     * signed-in id to choose between the own-page and other-user branches.
     */
    private String user_id;
    /**
     * One-based page number for the post list. Load-more increments it, refresh resets it to 1,
     * and a failed load rolls it back.
     */
    private int page = 1;
    /**
     * Profile from the most recent successful loadUser; it stays null until then, so handlers that
     * need it return early.
     */
    private HomePageUserModel data;

    @Override
    protected void initViewsAndEvents() {
        initTitle("", Title.WITH_TITLE_TRANSPARENT);
        // The extra must be present, because user_id.equals(...) is called on it directly below
        // and in several click handlers.
        user_id = getIntent().getStringExtra("user_id");
        inflate.icTransparentTitleBar.ivRight.setImageResource(R.mipmap.ic_home_page_other);
        // The more button (block and report) is hidden on your own page and shown on anyone
        // else's.
        if (user_id.equals(AccountManger.getInstance().getUserId())) {
            inflate.icTransparentTitleBar.ivRight.setVisibility(View.GONE);
        } else {
            inflate.icTransparentTitleBar.ivRight.setVisibility(View.VISIBLE);
        }
        // The popup is anchored to the more button. "black" asks for confirmation before calling
        // block(), and "report" routes to the feedback screen with type 1 and this user's id.
        inflate.icTransparentTitleBar.ivRight.setOnClickListener(v -> {
            OtherPopup popup = new OtherPopup(mActivity);
            popup.setOnCircleOtherClickListener(new OtherPopup.OnCircleOtherClickListener() {
                @Override
                public void black() {
                    twoButtonDialog().show("确定拉黑该用户？", "取消", "确定", new IDialogListener() {
                        @Override
                        public void leftClick() {

                        }

                        @Override
                        public void rightClick() {
                            block();
                        }
                    });
                }

                @Override
                public void report() {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putString("id", user_id);
                    routeActivity("/settings/feed_back", bundle);
                }
            });
            new XPopup.Builder(mActivity).atView(inflate.icTransparentTitleBar.ivRight)
                    .watchView(inflate.icTransparentTitleBar.ivRight)
                    .asCustom(popup).show();
        });
        adapter = new ArticleAdapter();
        binding.recycler.setAdapter(adapter);
        // Opens the tapped post by its id. this.adapter is needed because the lambda's first
        // parameter hides the field name.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", this.adapter.getItem(position).id);
            openActivity(ArticleActivity.class, bundle);
        });
        // Chat is offered only when the cached profile marks a mutual follow. The server is asked
        // again in getStatus before the chat opens, because the cached flag may be stale.
        binding.tvChat.setOnClickListener(v -> {
            if (data == null) {
                return;
            }
            if (data.isTwoAttention == 1) {
                //聊天
                int loginStatus = V2TIMManager.getInstance().getLoginStatus();
                Log.e("api2", " TIM登录  " + loginStatus);
                // Any login status other than 1 is treated as not logged in, so a login runs with
                // the stored userSig. If that login fails, the account is logged out and
                // checkLogin is run, instead of retrying.
                if (loginStatus != 1) {
                    //未登录
                    String userId = AccountManger.getInstance().getUserId();
                    String userSig = AccountManger.getInstance().getUserInfo().userSig;
                    Log.e("api2", " TIM登录:  " + userId);
                    TUILogin.login(userId, userSig, new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            getStatus();
                        }

                        @Override
                        public void onError(int code, String desc) {
                            toast("登录超时,请重新登录");
                            AccountManger.getInstance().logout();
                            AccountManger.getInstance().checkLogin(mActivity);
                        }
                    });
                } else {
                    getStatus();
                }
            } else {
                // Both buttons of this dialog do nothing; it only tells the user why chat is
                // unavailable.
                twoButtonDialog().show("", "不可发送私信，双方互关后方可私信", "取消", "确定", new IDialogListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick() {

                    }
                });
            }
        });
        // Type 1 selects the fans list in FansFollowActivity. Your own list always opens; another
        // user's list opens only when their isFans flag is 1, and otherwise a privacy notice is
        // shown.
        binding.llFans.setOnClickListener(v -> {
            //粉丝
            if (user_id.equals(AccountManger.getInstance().getUserId())) {
                //自己
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("title", "粉丝");
                bundle.putString("userId", user_id);
                openActivity(FansFollowActivity.class, bundle);
            } else {
                //他人
                if (data == null) {
                    return;
                }
                if (data.isFans == 1) {
                    //允许
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putString("title", "粉丝");
                    bundle.putString("userId", user_id);
                    openActivity(FansFollowActivity.class, bundle);
                } else {
                    //不允许
                    twoButtonDialog().show("", "由于该用户隐私设置,粉丝列表不可见", "", "我知道了", new IDialogListener() {
                        @Override
                        public void leftClick() {

                        }

                        @Override
                        public void rightClick() {

                        }
                    });
                }
            }
        });
        // Same pattern as the fans handler, but with type 2 for the follow list, gated by the
        // isAttention flag.
        binding.llFollow.setOnClickListener(v -> {
            //关注
            if (user_id.equals(AccountManger.getInstance().getUserId())) {
                //自己
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putString("title", "关注");
                bundle.putString("userId", user_id);
                openActivity(FansFollowActivity.class, bundle);
            } else {
                //他人
                if (data == null) {
                    return;
                }
                if (data.isAttention == 1) {
                    //允许
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    bundle.putString("title", "关注");
                    bundle.putString("userId", user_id);
                    openActivity(FansFollowActivity.class, bundle);
                } else {
                    //不允许
                    twoButtonDialog().show("", "由于该用户隐私设置,关注列表不可见", "", "我知道了", new IDialogListener() {
                        @Override
                        public void leftClick() {

                        }

                        @Override
                        public void rightClick() {

                        }
                    });
                }
            }
        });
        // Both paths go through loadData, which reads `page` when it builds the request and again
        // when it handles the reply. A reply therefore replaces the list only when page is 1 at
        // that moment.
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });
        // The follow button toggles following via flow(). It does nothing until a profile has
        // loaded.
        binding.tvFlow.setOnClickListener(v -> flow());
        // The progress view stays up until a load calls showContentView, or a failed profile load
        // shows the empty view.
        showProgressView("");
    }

    @Override
    public void onReload() {
        loadUser();
        loadData();
    }

    /**
     * Rechecks the follow relation with the server before opening chat. Only a status value of 3
     * opens the one-to-one chat, passing chatType 1, this user's id and the cached nickname. Any
     * other value reloads the profile, so the cached flags and button catch up, and shows the
     * notice. Failed calls and unsuccessful replies are ignored.
     */
    public void getStatus() {
        ProRequest.get(mActivity).setUrl(ArticleRequestApi.getUrl("/api/v1/user/userFocus/getFocus"))
                .addParam("toUserId", user_id)
                .build().postAsync(new ICallback<MyBaseResponse<Integer>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<Integer> data) {
                        if (data.isSucc()) {
                            if (data.data == 3) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("chatType", 1);
                                bundle.putString("chatId", user_id);
                                // HomePageActivity.this.data is needed here because the callback
                                // parameter named data hides the field.
                                bundle.putString("chatName", HomePageActivity.this.data.nickName);
                                TUICore.startActivity("TUIC2CChatActivity", bundle);
                            } else {
                                loadUser();
                                twoButtonDialog().show("", "不可发送私信，双方互关后方可私信", "取消", "确定", new IDialogListener() {
                                    @Override
                                    public void leftClick() {

                                    }

                                    @Override
                                    public void rightClick() {

                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });
    }

    /**
     * Sends a block request with type 1. On success it shows the server message, adds the user to
     * the IM blacklist, and closes the page.
     */
    private void block() {
        ProRequest.get(mActivity).setUrl(ArticleRequestApi.getUrl("/api/v1/userExtend/isBlock"))
                .addParam("toUserId", user_id)
                .addParam("type", 1)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if (data.isSucc(true)) {
                            toast(data.msg);
                            List<String> userIDList = new ArrayList<>();
                            userIDList.add(user_id);
                            V2TIMManager.getFriendshipManager().addToBlackList(userIDList, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                                @Override
                                public void onError(int code, String desc) {

                                }

                                @Override
                                public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {

                                }
                            });
                            // The page closes right after the blacklist call is issued, without
                            // waiting for its callback. Both IM callbacks are empty.
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });
    }

    /**
     * Toggles following based on the cached isFocus flag. The type sent is 1 when isFocus is 0 and
     * 0 otherwise; for example, an already-followed user (isFocus 1) sends 0. On success the
     * profile is reloaded, so the button text and counts reflect the change.
     */
    private void flow() {
        if (data == null) {
            return;
        }
        ProRequest.get(mActivity).setUrl(ArticleRequestApi.getUrl("/api/v1/user/userFocus/attention"))
                .addParam("toUserId", user_id)
                .addParam("type", data.isFocus == 0 ? 1 : 0)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if (data.isSucc(true)) {
                            loadUser();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });
    }

    /**
     * Requests page `page` of 20 posts with type 6, filtered to this user. Page 1 replaces the
     * list and sets the empty-state layout; later pages are appended.
     */
    private void loadData() {
        ProRequest.get(mActivity).setUrl(ArticleRequestApi.getUrl("/api/v1/invitation/list"))
                .addParam("pageNum", page)
                .addParam("pageSize", 20)
                .addParam("type", 6)
                .addParam("toUserId", user_id)
                .build().getAsync(new ICallback<MyBasePageListResponse<HomePageArtiveModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<HomePageArtiveModel> data) {
                        if (data.isSucc()) {
                            // The content view is shown on any successful page, which also clears
                            // the progress view shown at start-up.
                            showContentView();
                            if (page == 1) {
                                adapter.setList(data.data.rows);
                                adapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                adapter.addData(data.data.rows);
                            }
                            // The footer stops when the loaded row count reaches the server total. For
                            // example, with total 45 and pageSize 20, pages 1–3 give 20+20+5 = 45,
                            // so no more is set after page 3.
                            binding.refresh.setNoMoreData(data.data.total == adapter.getData().size());
                        }
                        // Both indicators are finished whether or not the reply was successful, so
                        // neither spinner is left running.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Stepping back keeps the page number in line with what was actually
                        // loaded. For example, if page 3 fails, page returns to 2 and the next
                        // load-more asks for 3 again. Page 1 is never decremented.
                        if (page > 1) {
                            page--;
                        }
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }

    /**
     * Loads the profile header. Success stores the model and renders it; an unsuccessful reply or
     * a failed call replaces the screen with the empty view and the message.
     */
    private void loadUser() {
        ProRequest.get(mActivity).setUrl(ArticleRequestApi.getUrl("/api/v1/userExtend/getUserHomePage"))
                .addParam("toUserId", user_id)
                .build().getAsync(new ICallback<MyBaseResponse<HomePageUserModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<HomePageUserModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            // The qualified name is needed because the callback parameter named
                            // data hides the field.
                            HomePageActivity.this.data = data.data;
                            initData();
                        } else {
                            showEmptyView(data.msg, R.mipmap.ic_logo);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        showEmptyView(errMsg, R.mipmap.ic_logo);
                    }
                });
    }

    /**
     * Draws the header from `data`, which loadUser has just set; it must not be called while data
     * is null.
     */
    private void initData() {
        Glide.with(mActivity).load(BaseRequestApi.getImageUrl(data.avatar)).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(binding.civUser);
        binding.tvName.setText(data.nickName);
        // With isAge set to 1, the age number is shown next to a sex icon, or with no icon for
        // other sex values. Otherwise the text is cleared, and the view is hidden when sex is
        // neither 1 nor 2.
        if (data.isAge == 1) {
            binding.tvSexAge.setText(data.age + "");
            if (data.sex == 1) {
                setDrawableLeft(R.mipmap.ic_boy, binding.tvSexAge);
            } else if (data.sex == 2) {
                setDrawableLeft(R.mipmap.ic_grile, binding.tvSexAge);
            } else {
                binding.tvSexAge.setCompoundDrawables(null, null, null, null);
            }
        } else {
            binding.tvSexAge.setText("");
            if (data.sex == 1) {
                setDrawableLeft(R.mipmap.ic_boy, binding.tvSexAge);
            } else if (data.sex == 2) {
                setDrawableLeft(R.mipmap.ic_grile, binding.tvSexAge);
            } else {
                binding.tvSexAge.setVisibility(View.GONE);
            }
        }
        binding.tvId.setText("ID: " + data.showId);
        binding.tvDesc.setText("个人简介 : " + data.message);
        // The follow button is hidden on your own page. Otherwise it shows one of three states:
        // mutual follow, following, or not yet following (isFocus other than 1).
        if (user_id.equals(AccountManger.getInstance().getUserId())) {
            binding.tvFlow.setVisibility(View.GONE);
        } else {
            if (data.isFocus == 1) {
                if (data.isTwoAttention == 1) {
                    binding.tvFlow.setText("互相关注");
                    binding.tvFlow.setTextColor(Color.parseColor("#333333"));
                    binding.tvFlow.setBackgroundResource(R.drawable.shape_white_22_main_stroke);
                } else {
                    binding.tvFlow.setText("已关注");
                    binding.tvFlow.setTextColor(Color.parseColor("#333333"));
                    binding.tvFlow.setBackgroundResource(R.drawable.shape_f6f_22radius);
                }
            } else {
                binding.tvFlow.setText("+关注");
                binding.tvFlow.setTextColor(Color.parseColor("#ffff473a"));
                binding.tvFlow.setBackgroundResource(R.drawable.shape_ff473a_22radius);
            }
        }
        // Only LV1 to LV5 set a badge; any other value leaves the image as it was.
        switch (data.gradeName) {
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
                break;
        }
        binding.tvFollowNum.setText(data.attentionNum + "");
        binding.tvFanNum.setText(data.fansNum + "");
    }

    /**
     * Reloading the profile on restart refreshes the counts and follow flags after the user
     * returns from screens such as the fans list or chat.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadUser();
    }
}
