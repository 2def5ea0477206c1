/*
 * Shows one comment from an article with its paged list of replies, and lets the user reply to the
 * comment, reply to a reply, or like or unlike a reply. A reply goes through several steps.
 * payReply checks the posting fee, then replyComment checks permissions and opens the input popup,
 * then replyLeapfrogSay may check a level-gap fee, and finally submitReply posts directly through
 * comment or first uploads the chosen image through upLoadFile. Whenever a fee is positive the
 * flow stops there and offers PayActivity instead of posting. The shared field page drives
 * onReload, which replaces the list on page 1 and appends otherwise. Refresh, load-more,
 * successful posts, likes and onRestart all set page before calling onReload.
 */
package com.ixvera.blackwhiteforum.article;

import android.os.Bundle;
import android.view.View;

import com.ixvera.base.utils.ProgressUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.blackwhiteforum.ArticleRequestApi;
import com.ixvera.blackwhiteforum.article.adapter.ReplyAdapter;
import com.ixvera.blackwhiteforum.article.databinding.ActivityAllCommetBinding;
import com.ixvera.blackwhiteforum.article.dialog.ReplyPopup;
import com.ixvera.blackwhiteforum.article.model.CommentModel;
import com.ixvera.blackwhiteforum.article.model.ImageFileModel;
import com.ixvera.blackwhiteforum.article.model.ReplyCommentModel;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;
import com.ixvera.blackwhiteforum.base.bean.UserInfo;
import com.ixvera.blackwhiteforum.base.http.MyBasePageListResponse;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.base.interfaces.IDialogListener;
import com.ixvera.blackwhiteforum.base.manager.AccountManger;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllCommentActivity extends BaseStateActivity<ActivityAllCommetBinding> {
    /**
     * 1-based page number of the reply list. It is set before each onReload and stepped back by
     * one when a later page fails to load.
     */
    private int page = 1;
    /**
     * The parent comment passed in the intent under "item". Its id is the replyDiscussId for the
     * list query, and its invitationId is sent with every request on this screen.
     */
    private CommentModel item;
    private ReplyAdapter replyAdapter;
    /**
     * Read from the "isSay" extra, defaulting to true. It is passed to ReplyPopup and decides
     * whether submitReply sends isAnonymity.
     */
    private boolean isSay;
    /**
     * Read from the "userId" extra. When it equals the logged-in user's id, the level comparison
     * before replying is skipped.
     */
    private String userId;

    @Override
    protected void initViewsAndEvents() {
        initTitle("全部回复", Title.BLACK_TITLE);
        // The item extra must be supplied, because the following lines dereference it without a
        // null check.
        item = (CommentModel) getIntent().getSerializableExtra("item");
        isSay = getIntent().getBooleanExtra("isSay", true);
        userId = getIntent().getStringExtra("userId");
        Glide.with(mActivity).load(BaseRequestApi.getImageUrl(item.userAvatar))
                .placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo)
                .into(binding.civUser);
        binding.tvMasked.setText(item.anonymityName);
        binding.tvName.setText(item.userName);
        binding.tvTime.setText(item.createTime);
        binding.tvComment.setText(item.content);
        // The image view is hidden when the comment has no image, so no empty slot is left in the
        // layout.
        if (StringUtils.isEmpty(item.image)) {
            binding.riv.setVisibility(View.GONE);
        } else {
            binding.riv.setVisibility(View.VISIBLE);
            Glide.with(mActivity).load(BaseRequestApi.getImageUrl(item.image))
                    .placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo)
                    .into(binding.riv);
        }
        if (item.isAnonymity == 1) {//判断是否显示匿名信息
            binding.tvName.setVisibility(View.GONE);
            binding.tvMasked.setVisibility(View.VISIBLE);
            binding.ivOpen.setImageResource(R.mipmap.ic_article_close);
        } else {
            binding.tvName.setVisibility(View.VISIBLE);
            binding.tvMasked.setVisibility(View.GONE);
            binding.ivOpen.setImageResource(R.mipmap.ic_article_close);
        }
        // ivOpen ends up hidden whichever branch ran above, so the icon set there is not visible.
        binding.ivOpen.setVisibility(View.GONE);
        replyAdapter = new ReplyAdapter(mActivity);
        binding.recycler.setAdapter(replyAdapter);
        // Child clicks on a reply row. The reply button starts the reply flow with type 3, using
        // the reply's own id as both the target id and directDiscussId. The two thumb icons send
        // like type 1 or 2 with businessType 3, but only after checkCanReply passes.
        replyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.tv_reply) {
                    // This local item shadows the field, but payReply still reads invitationId
                    // from the field, so the fee check is always for the whole post.
                    ReplyCommentModel item = replyAdapter.getItem(position);
                    payReply(item.userId,item.id,item.userName,3, item.replyGradeId, item.id);
                } else if (view.getId() == R.id.iv_like) {
                    if (checkCanReply()) {
                        return;
                    }
                    ReplyCommentModel item = replyAdapter.getItem(position);
                    like(1, 3, item.id);
                } else if (view.getId() == R.id.iv_unlike) {
                    if (checkCanReply()) {
                        return;
                    }
                    ReplyCommentModel item = replyAdapter.getItem(position);
                    like(2, 3, item.id);
                }
            }
        });
        binding.tvLv.setText(item.gradeName);
        // replyGradeId is an int, so concatenating it with an empty string turns it into text for
        // setText.
        binding.tvReplyLv.setText(item.replyGradeId + "");
        // Maps the level name to its badge background. Any name other than LV1 to LV5 keeps the
        // layout's default background.
        switch (item.gradeName) {
            case "LV1":
                binding.llLv.setBackgroundResource(R.mipmap.ic_emp_lv1);
                break;
            case "LV2":
                binding.llLv.setBackgroundResource(R.mipmap.ic_emp_lv2);
                break;
            case "LV3":
                binding.llLv.setBackgroundResource(R.mipmap.ic_emp_lv3);
                break;
            case "LV4":
                binding.llLv.setBackgroundResource(R.mipmap.ic_emp_lv4);
                break;
            case "LV5":
                binding.llLv.setBackgroundResource(R.mipmap.ic_emp_lv5);
                break;
        }
        // Both the reply label and the send button reply to the parent comment itself with type 2,
        // unlike row replies, which use type 3.
        binding.tvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payReply(item.userId,item.id,item.userName,2,item.replyGradeId,item.id);
            }
        });
        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payReply(item.userId,item.id,item.userName,2,item.replyGradeId,item.id);
            }
        });
        // Pull-to-refresh restarts from page 1, while load-more advances page before onReload
        // reads it.
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                onReload();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                onReload();
            }
        });
        // Shows the loading state. The showContentView calls in onReload's callbacks leave it, on
        // success as well as on failure.
        showProgressView("");
    }

    /**
     * Asks the server for the speaking fee on this post. A positive amount offers PayActivity with
     * type 5 instead of replying. Zero or less goes on to replyComment. A non-success response
     * does nothing, and a failure shows the error message.
     */
    private void payReply(String userId,String id,String userName,int type,int replyGradeId,String directDiscussId) {
        // The fee lookup sends only the post's invitationId, so the amount does not depend on
        // which comment or reply is being answered.
        ProRequest.get(mActivity).setUrl(ArticleRequestApi.getUrl("/api/v1/recharge/leapfrogSay"))
                .addParam("invitationId",item.invitationId)
                .build().getAsync(new ICallback<MyBaseResponse<Double>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<Double> response) {
                        if (response.isSucc()) {
                            if (response.data > 0) {
                                // Choosing to pay passes only isSay=1, type 5, the amount and the
                                // post id; none of this method's reply arguments go into the
                                // bundle.
                                twoButtonDialog().show("", "回复评论 需先支付发言费用", "再想想", "去支付", new IDialogListener() {
                                    @Override
                                    public void leftClick() {
                                    }

                                    @Override
                                    public void rightClick() {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("isSay", 1);
                                        bundle.putInt("type", 5);
                                        bundle.putDouble("money", response.data);
                                        bundle.putString("id", item.invitationId);
                                        openActivity(PayActivity.class, bundle);
                                    }
                                });
                            } else {
                                // No fee is due, so the flow continues to the permission check and
                                // input popup with the arguments unchanged.
                                replyComment(userId,id,userName,type,replyGradeId,directDiscussId);
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        toast(errorMsg);
                    }
                });
    }

    /**
     * Stops if checkCanReply blocks, then opens ReplyPopup titled with the target's userName. Both
     * popup actions route the text, anonymity flag and image path by the same rule and differ only
     * in the tribunal flag. release uses 0, and demonstrate uses 1 after a confirmation.
     */
    private void replyComment(String user, String id, String userName, int type, int replyGradeId,String directDiscussId) {
        if (checkCanReply()) {
            return;
        }
        if (AccountManger.getInstance().checkLogin(mActivity)) {
            ReplyPopup popup = new ReplyPopup(mActivity, userName, isSay);
            popup.setReplyListener(new ReplyPopup.ReplyListener() {
                @Override
                public void release(String reply, boolean isAnonymous, String availablePath) {
                    UserInfo userInfo = AccountManger.getInstance().getUserInfo();
                    // Compares the userId field from the intent, not the user parameter, with the
                    // logged-in id. A match posts directly without looking at grades.
                    if (userId.equals(userInfo.id)) {
                        submitReply(user, id, reply, isAnonymous, availablePath,type,0,directDiscussId);
                    } else {
                        if (replyGradeId > userInfo.gradeId) {//跳等级回复
                            // For example, replyGradeId 3 against a user gradeId of 2 takes the
                            // paid path, while a gradeId of 3 or higher posts directly. The
                            // anonymity choice is not passed on to replyLeapfrogSay.
                            replyLeapfrogSay(user, id, reply, type, availablePath,0,directDiscussId);
                        } else {
                            submitReply(user, id, reply, isAnonymous, availablePath,type,0,directDiscussId);
                        }
                    }
                }

                @Override
                public void demonstrate(String reply, boolean isAnonymous, String availablePath) {
                    // Only the right button continues, and it runs the same routing as release but
                    // with the tribunal flag set to 1.
                    twoButtonDialog().show("", "确定小法庭介入？", "取消", "确定", new IDialogListener() {
                        @Override
                        public void leftClick() {
                        }

                        @Override
                        public void rightClick() {
                            UserInfo userInfo = AccountManger.getInstance().getUserInfo();
                            if (userId.equals(userInfo.id)) {
                                submitReply(user, id, reply, isAnonymous, availablePath,type,1,directDiscussId);
                            } else {
                                if (replyGradeId > userInfo.gradeId) {//跳等级回复
                                    replyLeapfrogSay(user, id, reply, type, availablePath,1,directDiscussId);
                                } else {
                                    submitReply(user, id, reply, isAnonymous, availablePath,type,1,directDiscussId);
                                }
                            }

                        }
                    });
                }
            });
            // The popup opens with its text field focused and the keyboard shown, so typing can
            // start at once.
            new XPopup.Builder(mActivity)
                    .autoFocusEditText(true)
                    .autoOpenSoftInput(true)
                    .asCustom(popup)
                    .show();
        }
    }

    /**
     * Returns true when the user must be stopped and false when every check passes, so callers
     * return early on true. The checks run in order: login first, then real-name certification,
     * where isCertification 0 blocks, then the quiz, where any issueType other than 2 blocks.
     */
    private boolean checkCanReply() {
        if (!AccountManger.getInstance().checkLogin(mActivity)) {//是否登录
            return true;
        }
        UserInfo userInfo = AccountManger.getInstance().getUserInfo();
        if (userInfo.isCertification == 0) {
            // Both dialog buttons do nothing; the dialog only informs, because the true return has
            // already stopped the caller.
            twoButtonDialog().show("", "未实名认证，需认证资料方可操作", "", "我知道了", new IDialogListener() {
                @Override
                public void leftClick() {

                }

                @Override
                public void rightClick() {

                }
            });
            return true;
        } else if (userInfo.issueType != 2) {
            twoButtonDialog().show("", "未答题，需答题完成方可操作", "", "我知道了", new IDialogListener() {
                @Override
                public void leftClick() {

                }

                @Override
                public void rightClick() {

                }
            });
            return true;
        }
        return false;
    }

    //直接和互动交流回复
    private void submitReply(String userId,String id,String reply, boolean isAnonymous, String availablePath,int type,int demonstrate,String directDiscussId) {
        // Builds the body shared by both posting paths. replyUserId and replyDiscussId name the
        // target, and every caller in this class passes the same comment id as directDiscussId.
        Map<String, Object> map = new HashMap<>();
        map.put("content", reply);
        map.put("invitationId", item.invitationId);
        map.put("directDiscussId", directDiscussId);
        map.put("type",type);
        // isAnonymity is sent only when isSay is true; otherwise the key is left out of the body.
        if (isSay) {
            map.put("isAnonymity", isAnonymous ? 1 : 0);
        }
        map.put("isTribunal", demonstrate);
        map.put("replyUserId",userId);
        map.put("replyDiscussId",id);
        // Each callback in comment and upLoadFile hides this progress, whether the request
        // succeeds or fails.
        ProgressUtil.showProgress(mActivity, "");
        // With no image the reply posts at once. With an image, the file is uploaded first and its
        // URL is added to the map as "image".
        if (StringUtils.isEmpty(availablePath)) {
            comment(map,demonstrate);
        } else {
            upLoadFile(availablePath, map,demonstrate);
        }
    }

    @Override
    public void onReload() {
        // Captures the page this request is for, so a response that arrives after page has moved
        // on is dropped. For example, load-more sets page to 2 and a pull-to-refresh then sets it
        // to 1; when the page-2 response arrives, 2 != 1 and it is ignored.
        final int requestPage = page;
        ProRequest.get(mActivity).setUrl(ArticleRequestApi.getUrl("/api/v1/invitation/invitationDiscuss/twoList"))
                .addParam("invitationId", item.invitationId)
                .addParam("replyDiscussId", item.id)
                .addParam("pageNum", page)
                .addParam("pageSize", 10)
                .build().getAsync(new ICallback<MyBasePageListResponse<ReplyCommentModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<ReplyCommentModel> response) {
                        if (requestPage != page) {
                            return;
                        }
                        if (response.isSucc()) {
                            showContentView();
                            // Page 1 replaces the whole list and installs the empty view, while
                            // later pages append.
                            if (page == 1) {
                                replyAdapter.setList(response.data.rows);
                                replyAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                replyAdapter.addData(response.data.rows);
                            }
                            // Load-more is switched off once the adapter holds as many rows as the
                            // server's total. For example, a total of 23 is reached after pages of
                            // 10, 10 and 3.
                            binding.refresh.setNoMoreData(response.data.total == replyAdapter.getData().size());
                        }
                        // Both finish calls run even on a non-success response, so neither the
                        // header nor the footer keeps spinning.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        if (requestPage != page) {
                            return;
                        }
                        // A failed later page steps page back, so the next load-more asks for the
                        // same page again, while page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        showContentView();
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                        toast(errorMsg);
                    }
                });
    }

    //跳等级回复
    private void replyLeapfrogSay(String replyUserId, String replyDiscussId, String content, int type, String image,int demonstrate,String directDiscussId) {
        // Asks for the fee for replying above one's level, keyed by the target comment and user. A
        // positive amount offers PayActivity with type 6 and all the reply fields. Zero or less
        // posts now through submitReply as non-anonymous. A non-success response or a failed
        // request does nothing.
        ProRequest.get(mActivity).setUrl(ArticleRequestApi.getUrl("/api/v1/recharge/replyLeapfrogSay"))
                .addParam("replyDiscussId", replyDiscussId)
                .addParam("replyUserId", replyUserId)
                .build().getAsync(new ICallback<MyBaseResponse<Double>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<Double> response) {
                        if (response.isSucc()) {
                            if (response.data > 0) {
                                // The two dialogs differ only in their text. Their bundles carry
                                // the same keys, with isTribunal copied from demonstrate.
                                if(demonstrate==1) {
                                    twoButtonDialog().show("", "当前等级过低 诉讼需付费", "再想想", "去付费", new IDialogListener() {
                                        @Override
                                        public void leftClick() {
                                        }

                                        @Override
                                        public void rightClick() {
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("type", 6);
                                            bundle.putDouble("money", response.data);
                                            bundle.putString("id", item.invitationId);
                                            bundle.putString("content", content);
                                            bundle.putInt("commentType", type);
                                            bundle.putString("image", image);
                                            bundle.putString("replyDiscussId", replyDiscussId);
                                            bundle.putString("replyUserId", replyUserId);
                                            bundle.putString("directDiscussId", directDiscussId);
                                            bundle.putInt("isTribunal", demonstrate);
                                            openActivity(PayActivity.class, bundle);
                                        }
                                    });
                                }else{
                                    twoButtonDialog().show("", "当前等级过低 回复需付费", "再想想", "去付费", new IDialogListener() {
                                        @Override
                                        public void leftClick() {
                                        }

                                        @Override
                                        public void rightClick() {
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("type", 6);
                                            bundle.putDouble("money", response.data);
                                            bundle.putString("id", item.invitationId);
                                            bundle.putString("content", content);
                                            bundle.putInt("commentType", type);
                                            bundle.putString("image", image);
                                            bundle.putString("replyDiscussId", replyDiscussId);
                                            bundle.putString("directDiscussId", directDiscussId);
                                            bundle.putString("replyUserId", replyUserId);
                                            bundle.putInt("isTribunal", demonstrate);
                                            openActivity(PayActivity.class, bundle);
                                        }
                                    });
                                }
                            } else {
                                // No fee is due, so the reply is posted with the anonymity flag
                                // forced to false and the tribunal flag kept as given.
                                submitReply(replyUserId, replyDiscussId, content, false, image,type,demonstrate,directDiscussId);
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {

                    }
                });
    }


    /**
     * Posts the reply map as a request body. On success it reloads page 1 so the new reply
     * appears. When the tribunal flag is 1, it also routes to "/court/demonstrate" with the id
     * string the server returned.
     */
    private void comment(Map<String, Object> map,int demonstrate) {
        ProRequest.get(mActivity)
                .setUrl(ArticleRequestApi.getUrl("/api/v1/invitation/invitationDiscuss/releaseDiscuss"))
                .addParams(map)
                .build().postBodyAsync(new ICallback<MyBaseResponse<String>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<String> response) {
                        // Hidden before checking the result, so the progress from submitReply ends
                        // on every success response.
                        ProgressUtil.hideProgress();
                        if (response.isSucc(true)) {
                            page = 1;
                            onReload();
                            if (demonstrate == 1) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", response.data);
                                routeActivity("/court/demonstrate", bundle);
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        ProgressUtil.hideProgress();
                    }
                });
    }

    /**
     * Uploads the single chosen image under the "file" key to an endpoint built with
     * BaseRequestApi rather than ArticleRequestApi. On success the returned URL is added to the
     * shared map as "image" and the reply is posted. Any other outcome hides the progress so the
     * screen is not left blocked.
     */
    private void upLoadFile(String availablePath, Map<String, Object> map,int demonstrate) {
        List<String> list = new ArrayList<>();
        list.add(availablePath);
        HashMap<String, List<String>> params = new HashMap<>();
        params.put("file", list);
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/api/v1/common/fileUploadAli"))
                .upLoadImages(params).build().uploadFiles(new ICallback<MyBaseResponse<ImageFileModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<ImageFileModel> response) {
                        if (response.isSucc(true)) {
                            map.put("image", response.data.url);
                            comment(map,demonstrate);
                        } else {
                            ProgressUtil.hideProgress();
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        toast(errorMsg);
                        ProgressUtil.hideProgress();
                    }
                });
    }

    /**
     * Sends a like or unlike for one reply. type 1 comes from the like icon and 2 from the unlike
     * icon, and businessType is 3 at every call here. Success reloads page 1, and failure is
     * silent.
     */
    private void like(int type, int businessType, String discussId) {
        ProRequest.get(mActivity).setUrl(ArticleRequestApi.getUrl("/api/v1/invitation/isLike"))
                .addParam("invitationId", item.invitationId)
                .addParam("businessType", businessType)
                .addParam("type", type)
                .addParam("discussId", discussId)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse response) {
                        if (response.isSucc(true)) {
                            page = 1;
                            onReload();
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {

                    }
                });
    }

    @Override
    public void onClickEvent(View view) {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        page = 1;
        onReload();
    }
}
