/*
 * Shows one court case, found by id, with its two sides, the article behind it and its comment
 * list; for statuses 1, 2 and 4 it also shows the vote list and the vote result.
 * initViewsAndEvents wires the views, and onReload fetches the case (loadData) and the comments
 * (loadMessage). setData then decides from roleType, status, isReview and supportType which panels
 * show and which follow-up requests to make. Voting through a popup and swapping to another case
 * both end in onReload. The id field drives every request, and the model field holds the last
 * loaded case, which some click handlers read.
 */
package com.ixvera.blackwhiteforum.court;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ixvera.blackwhiteforum.CourtRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;
import com.ixvera.blackwhiteforum.base.bean.UserInfo;
import com.ixvera.blackwhiteforum.base.http.MyBasePageListResponse;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.base.interfaces.IDialogListener;
import com.ixvera.blackwhiteforum.base.manager.AccountManger;
import com.ixvera.blackwhiteforum.court.adapter.DiscussListAdapter;
import com.ixvera.blackwhiteforum.court.adapter.RefereeAdapter;
import com.ixvera.blackwhiteforum.court.databinding.ActivityDemonstrateBinding;
import com.ixvera.blackwhiteforum.court.dialog.SupportPopup;
import com.ixvera.blackwhiteforum.court.model.DemonstrateModel;
import com.ixvera.blackwhiteforum.court.model.DiscussListModel;
import com.ixvera.blackwhiteforum.court.model.ReviewListModel;
import com.ixvera.blackwhiteforum.court.model.ReviewResultsModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen state lives in the fields below; change() replaces id, so each request reads the field at
 * call time rather than the intent extra.
 */
public class DemonstrateActivity extends BaseStateActivity<ActivityDemonstrateBinding> {


    private RefereeAdapter refereeAdapter;
    /**
     * Case id from the "id" intent extra; sent as "id" or "tribunalId" by every request in this
     * class.
     */
    private String id;
    private DiscussListAdapter discussListAdapter;
    /**
     * Page number for the comment request; 1 makes loadMessage replace the comment list instead of
     * appending to it.
     */
    private int page = 1;
    /**
     * Last case passed to setData; null until the first successful loadData, and read by the
     * referee tab and the original-text click.
     */
    private DemonstrateModel model;
    private List rows;
    private boolean isShow;

    /**
     * Creates both adapters and wires the tabs, vote buttons and links; no request is made here,
     * the data arrives through onReload.
     */
    @Override
    protected void initViewsAndEvents() {
        initTitle("诉讼", Title.BLACK_TITLE);
        id = getIntent().getStringExtra("id");
        discussListAdapter = new DiscussListAdapter(mActivity);
        binding.recyclerView.setAdapter(discussListAdapter);
        // Comment tab: bolds its label, shows its underline and the comment list, and hides the
        // referee list and the no-data view, which belong to the referee tab.
        binding.llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvComment.setTypeface(Typeface.DEFAULT_BOLD);
                binding.viewComment.setVisibility(View.VISIBLE);
                binding.tvReferee.setTypeface(Typeface.DEFAULT);
                binding.viewReferee.setVisibility(View.INVISIBLE);
                binding.recycler.setVisibility(View.GONE);
                binding.llNoData.setVisibility(View.GONE);
                binding.llCommentData.setVisibility(View.VISIBLE);
            }
        });
        // Referee tab: bolds its label, shows its underline and hides the comment list; which list
        // or empty view appears depends on the loaded status.
        binding.llReferee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvComment.setTypeface(Typeface.DEFAULT);
                binding.viewComment.setVisibility(View.INVISIBLE);
                binding.tvReferee.setTypeface(Typeface.DEFAULT_BOLD);
                binding.viewReferee.setVisibility(View.VISIBLE);
                // The referee list shows for status 1, 2 or 4, the statuses for which review()
                // fills the adapter. model is read here, so this depends
                // on setData having run.
                if (model.status == 1 || model.status == 2 || model.status == 4) {
                    binding.recycler.setVisibility(View.VISIBLE);
                    binding.llNoData.setVisibility(View.GONE);
                } else {
                    binding.recycler.setVisibility(View.GONE);
                    binding.llNoData.setVisibility(View.VISIBLE);
                }
                isShow = !isShow;
                binding.llCommentData.setVisibility(View.GONE);
            }
        });
        //支持被告
        binding.ivDefendant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A false result from checkLogin ends the click before the user info is read.
                if (!AccountManger.getInstance().checkLogin(mActivity)) {
                    return;
                }
                UserInfo userInfo = AccountManger.getInstance().getUserInfo();
                // Voting passes two gates in order: isCertification not 0, then issueType equal to
                // 2; a failed gate shows a notice whose listeners do nothing.
                if (userInfo.isCertification == 0) {
                    //未实名认证
                    twoButtonDialog().show("", "未实名认证，需认证资料方可操作", "", "我知道了", new IDialogListener() {
                        @Override
                        public void leftClick() {

                        }

                        @Override
                        public void rightClick() {

                        }
                    });
                } else if (userInfo.issueType != 2) {
                    //未答题
                    twoButtonDialog().show("", "未答题，需答题完成方可操作", "", "我知道了", new IDialogListener() {
                        @Override
                        public void leftClick() {

                        }

                        @Override
                        public void rightClick() {

                        }
                    });
                } else {
                    // Popup type 1 pairs with supportType 2 here; the plaintiff button uses type 0
                    // with supportType 1, the same 1 and 2 that reviewResults reads in wimType as
                    // plaintiff and defendant wins.
                    SupportPopup popup = new SupportPopup(mActivity, 1);
                    popup.setSupportListener(new SupportPopup.SupportListener() {
                        @Override
                        public void support(String content) {
                            // The body carries the typed text, the chosen side and the case id;
                            // vote() posts it and reloads on success.
                            Map<String, Object> map = new HashMap<>();
                            map.put("content", content);
                            map.put("supportType", 2);
                            map.put("tribunalId", id);
                            vote(map);
                        }
                    });
                    // autoFocusEditText and autoOpenSoftInput ask XPopup to focus an edit text in
                    // the popup and raise the keyboard, so the user can type at once.
                    new XPopup.Builder(mActivity)
                            .autoFocusEditText(true)
                            .autoOpenSoftInput(true)
                            .asCustom(popup)
                            .show();
                }

            }
        });
        //支持原告
        binding.ivPlaintiff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same gates as the defendant button; only popup type 0 and supportType 1 differ.
                if (!AccountManger.getInstance().checkLogin(mActivity)) {
                    return;
                }
                UserInfo userInfo = AccountManger.getInstance().getUserInfo();
                if (userInfo.isCertification == 0) {
                    //未实名认证
                    twoButtonDialog().show("", "未实名认证，需认证资料方可操作", "", "我知道了", new IDialogListener() {
                        @Override
                        public void leftClick() {

                        }

                        @Override
                        public void rightClick() {

                        }
                    });
                } else if (userInfo.issueType != 2) {
                    //未答题
                    twoButtonDialog().show("", "未答题，需答题完成方可操作", "", "我知道了", new IDialogListener() {
                        @Override
                        public void leftClick() {

                        }

                        @Override
                        public void rightClick() {

                        }
                    });
                } else {
                    SupportPopup popup = new SupportPopup(mActivity, 0);
                    popup.setSupportListener(new SupportPopup.SupportListener() {
                        @Override
                        public void support(String content) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("content", content);
                            map.put("supportType", 1);
                            map.put("tribunalId", id);
                            vote(map);
                        }
                    });
                    new XPopup.Builder(mActivity)
                            .autoFocusEditText(true)
                            .autoOpenSoftInput(true)
                            .asCustom(popup)
                            .show();
                }
            }
        });
        //查看原文
        binding.tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // invitationId comes from the loaded model, so this click needs setData to have
                // run; the article screen receives it under "id".
                bundle.putString("id", model.invitationId);
                routeActivity("/article/article",bundle);
            }
        });
        //换一个
        binding.tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change();
            }
        });
        refereeAdapter = new RefereeAdapter();
        binding.recycler.setAdapter(refereeAdapter);
        // The progress view stays until loadData succeeds and calls showContentView.
        showProgressView("");
    }

    /**
     * Starts the case and comment requests together; they may finish in any order, since setData
     * does not touch the comment adapter.
     */
    @Override
    public void onReload() {
        loadData();
        loadMessage();
    }

    /**
     * 换一个
     */
    private void change() {
        // Asks the server for another case, sending the current id; on success the returned id
        // replaces the field and the whole screen reloads. A failure or non-success reply leaves
        // the current case on screen.
        ProRequest.get(mActivity)
                .setUrl(CourtRequestApi.getUrl("/api/v1/tribunal/tribunal/syncQueryById"))
                .addParam("id", id)
                .build()
                .getAsync(new ICallback<MyBaseResponse<DemonstrateModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<DemonstrateModel> response) {
                        if (response.isSucc(true)) {
                            DemonstrateModel data = response.data;
                            id = data.id;
                            onReload();
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                    }
                });
    }

    /**
     * 模型展示数据
     *
     * @param model
     */
    private void setData(DemonstrateModel model) {
        this.model = model;
        // status, isReview and supportType are boxed Integers; the switch and the == checks unbox
        // them, so each must be non-null when it is reached.
        Integer status = model.status;
        Integer isReview = model.isReview;
        Integer supportType = model.supportType;
        String plaintiffUserId = model.plaintiffUserId;
        String accusedUserId = model.accusedUserId;
        String failUserId = model.failUserId;
        UserInfo userInfo = AccountManger.getInstance().getUserInfo();
        binding.tvPlaintiff.setText(model.plaintiffDiscussContent);
        binding.tvAccused.setText(model.accusedDiscussContent);
        // Glide shows the app logo while loading and when an image fails; the same pattern is used
        // for the other avatar and the cover.
        Glide.with(mActivity)
                .load(BaseRequestApi.getImageUrl(model.plaintiffAvatar))
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(binding.civPlaintiff);
        Glide.with(mActivity)
                .load(BaseRequestApi.getImageUrl(model.accusedAvatar))
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(binding.civAccused);
        // Grades 1 to 5 map to level icons; any other grade leaves the view's current image as it
        // was.
        switch (model.plaintiffGrade) {
            case 1:
                binding.ivLvPlaintiff.setImageResource(R.mipmap.ic_lv1);
                break;
            case 2:
                binding.ivLvPlaintiff.setImageResource(R.mipmap.ic_lv2);
                break;
            case 3:
                binding.ivLvPlaintiff.setImageResource(R.mipmap.ic_lv3);
                break;
            case 4:
                binding.ivLvPlaintiff.setImageResource(R.mipmap.ic_lv4);
                break;
            case 5:
                binding.ivLvPlaintiff.setImageResource(R.mipmap.ic_lv5);
                break;
        }
        switch (model.accusedGrade) {
            case 1:
                binding.ivLvAccused.setImageResource(R.mipmap.ic_lv1);
                break;
            case 2:
                binding.ivLvAccused.setImageResource(R.mipmap.ic_lv2);
                break;
            case 3:
                binding.ivLvAccused.setImageResource(R.mipmap.ic_lv3);
                break;
            case 4:
                binding.ivLvAccused.setImageResource(R.mipmap.ic_lv4);
                break;
            case 5:
                binding.ivLvAccused.setImageResource(R.mipmap.ic_lv5);
                break;
        }
        //标题
        binding.tvTitle.setText(model.invitationTitle);
        binding.tvContent.setText(model.invitationContent);
        Glide.with(mActivity)
                .load(BaseRequestApi.getImageUrl(model.invitationCover))
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(binding.rivCover);
        //提示
        binding.tvTips.setText("若评审正确得" + model.isJudgeGrade + "智慧分");
        // roleType 3 keeps the hint and leaves the support and change controls as they are; any
        // other role gets the read-only layout with the tab bar. The status switch below may
        // override these choices.
        if (model.roleType == 3) {
            //头部颜色
            binding.tvTips.setVisibility(View.VISIBLE);
            binding.tvStateTitle.setText("待评审案例");
            binding.tvStateTitle.setBackgroundResource(R.mipmap.ic_demonstrate_bg);
        } else {
            binding.tvStateTitle.setText("评审案例");
            binding.tvStateTitle.setBackgroundResource(R.mipmap.ic_bgs);
            binding.tvChange.setVisibility(View.GONE);
            binding.llSupport.setVisibility(View.GONE);
            binding.llTab.setVisibility(View.VISIBLE);
            binding.viewTab.setVisibility(View.VISIBLE);
            binding.tvTips.setVisibility(View.GONE);
        }
        //状态
        switch (status) {
            case 0:
                binding.ivState.setImageResource(R.mipmap.ic_demonstrate2);
                binding.tvState.setText("评审中...");
                binding.llArgumentationResults.setVisibility(View.GONE);
                // For roleType 3: isReview 1 shows the tabs. Otherwise supportType 0, a value
                // vote() never sends, shows the support buttons instead of the tabs, and any other
                // supportType shows the tabs. Example: isReview 0 and supportType 0 give the
                // buttons; a reload that returns supportType 1 switches to the tabs.
                if (model.roleType==3) {
                    if (isReview ==1) {
                        binding.llSupport.setVisibility(View.GONE);
                        binding.llTab.setVisibility(View.VISIBLE);
                        binding.viewTab.setVisibility(View.VISIBLE);
                    } else {
                        if (supportType == 0) {
                            binding.llSupport.setVisibility(View.VISIBLE);
                            binding.llTab.setVisibility(View.GONE);
                            binding.viewTab.setVisibility(View.GONE);
                        } else {
                            binding.llSupport.setVisibility(View.GONE);
                            binding.llTab.setVisibility(View.VISIBLE);
                            binding.viewTab.setVisibility(View.VISIBLE);
                        }
                    }

                }
                break;
            case 1:
            case 2:
            case 4:
                // Finished case: tabs and results shown, change button only for roleType 3; the
                // tvState text is left to reviewResults.
                binding.tvStateTitle.setText("评审案例");
                binding.ivState.setImageResource(R.mipmap.ic_demonstrate1);
                binding.llTab.setVisibility(View.VISIBLE);
                binding.viewTab.setVisibility(View.VISIBLE);
                if (model.roleType==3) {
                    binding.tvStateTitle.setBackgroundResource(R.mipmap.ic_demonstrate_bg);
                    binding.tvChange.setVisibility(View.VISIBLE);
                } else {
                    binding.tvStateTitle.setBackgroundResource(R.mipmap.ic_bgs);
                    binding.tvChange.setVisibility(View.GONE);
                }
                binding.llSupport.setVisibility(View.GONE);
                binding.llComment.setVisibility(View.VISIBLE);
                binding.llNoData.setVisibility(View.GONE);
                binding.llArgumentationResults.setVisibility(View.VISIBLE);
                binding.llNoData.setVisibility(View.GONE);
                //评审
                review();
                //评审结果
                reviewResults();
                break;
            case 3:
                // Same layout rules as status 0.
                binding.ivState.setImageResource(R.mipmap.ic_demonstrate2);
                binding.tvState.setText("评审中...");
                binding.llArgumentationResults.setVisibility(View.GONE);
                if (model.roleType==3) {
                    if (isReview ==1) {
                        binding.llSupport.setVisibility(View.GONE);
                        binding.llTab.setVisibility(View.VISIBLE);
                        binding.viewTab.setVisibility(View.VISIBLE);
                    } else {
                        if (supportType == 0) {
                            binding.llSupport.setVisibility(View.VISIBLE);
                            binding.llTab.setVisibility(View.GONE);
                            binding.viewTab.setVisibility(View.GONE);
                        } else {
                            binding.llSupport.setVisibility(View.GONE);
                            binding.llTab.setVisibility(View.VISIBLE);
                            binding.viewTab.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
        }
    }

    /**
     * 获取数据展示
     */
    private void loadData() {
        ProRequest.get(mActivity)
                .setUrl(CourtRequestApi.getUrl("/api/v1/tribunal/tribunal/queryById"))
                .addParam("id", id)
                .build()
                .getAsync(new ICallback<MyBaseResponse<DemonstrateModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<DemonstrateModel> response) {
                        // A non-success response closes the screen. On a network failure onFail
                        // shows the error with a retry button.
                        if (response.isSucc(true)) {
                            showContentView();
                            setData(response.data);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        // The retry button reloads both the case and the comments.
                        twoButtonDialog().show("", errorMsg, "", "重试", new IDialogListener() {
                            @Override
                            public void leftClick() {

                            }

                            @Override
                            public void rightClick() {
                                onReload();
                            }
                        });
                    }
                });
    }

    private void vote(Map<String, Object> map) {
        // The map is sent through postBodyAsync; on success onReload refetches the case and
        // comments so that setData reflects the new vote, while failures change nothing.
        ProRequest.get(mActivity)
                .setUrl(CourtRequestApi.getUrl("/api/v1/tribunal/tribunalVote/add"))
                .addParams(map)
                .build()
                .postBodyAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse response) {
                        if (response.isSucc(true)) {
                            onReload();
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                    }
                });
    }

    /**
     * 获取评论
     */
    private void loadMessage() {
        // Requests up to 10 comments of the current page for the current id.
        ProRequest.get(mActivity)
                .setUrl(CourtRequestApi.getUrl("/api/v1/tribunal/tribunal/discussList"))
                .addParam("id", id)
                .addParam("pageNum", page)
                .addParam("pageSize", 10)
                .build()
                .getAsync(new ICallback<MyBasePageListResponse<DiscussListModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<DiscussListModel> response) {
                        if (response.isSucc()) {
                            // Page 1 replaces the adapter's list, so a reload after voting or
                            // change() shows fresh comments rather than adding them twice.
                            if (page == 1) {
                                discussListAdapter.setList(response.data.rows);
                            } else {
                                discussListAdapter.addData(response.data.rows);
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                    }
                });
    }

    /**
     * 评审
     */
    private void review() {
        // Fills the referee list with the votes for the case; the request sends no paging
        // parameters.
        ProRequest.get(mActivity)
                .setUrl(CourtRequestApi.getUrl("/api/v1/tribunal/tribunalVote/voteList"))
                .addParam("tribunalId", id)
                .build()
                .getAsync(new ICallback<MyBasePageListResponse<ReviewListModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<ReviewListModel> response) {
                        if (response.isSucc()) {
                            refereeAdapter.setList(response.data.rows);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {

                    }
                });
    }

    /**
     * 评审结果
     */
    private void reviewResults() {
        ProRequest.get(mActivity)
                .setUrl(CourtRequestApi.getUrl("/api/v1/tribunal/tribunalVote/voteResult"))
                .addParam("tribunalId", id)
                .build()
                .getAsync(new ICallback<MyBaseResponse<ReviewResultsModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<ReviewResultsModel> response) {
                        if (response.isSucc()) {
                            ReviewResultsModel data = response.data;
                            binding.llArgumentationResults.setVisibility(View.VISIBLE);
                            binding.tvSupportPlaintiff.setText(data.plaintiffVoteNum + "人支持原告");
                            binding.tvSupportDefendant.setText(data.accusedVoteNum + "人支持被告");
                            // The bar's maximum is the total vote count and its progress the
                            // plaintiff count: 3 plaintiff and 1 defendant votes give max 4 and
                            // progress 3, so three quarters filled. With no votes both values are
                            // 0.
                            binding.pbSupport.setMax(data.plaintiffVoteNum + data.accusedVoteNum);
                            binding.pbSupport.setProgress(data.plaintiffVoteNum);
                            // wimType 0, 1 and 2 set draw, plaintiff win and defendant win; any
                            // other value leaves tvState as it was.
                            switch (data.wimType) {
                                case 0:
                                    binding.tvState.setText("平局");
                                    break;
                                case 1:
                                    binding.tvState.setText("原告胜利!");
                                    break;
                                case 2:
                                    binding.tvState.setText("被告胜利!");
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                    }
                });
    }
}
