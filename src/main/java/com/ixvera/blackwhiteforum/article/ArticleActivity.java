/*
 * Shows one forum post with its paged comment list and handles the actions on it: like and tread,
 * collect, follow, block, report, comment, reply, forward, the anonymity toggle and court
 * intervention. onReload, which pull-to-refresh also calls, and onRestart fetch the detail, the
 * comments, the isSay flag and the anonymous-reply fee, and setData draws either a plain post or a
 * forwarded one. Posting actions first pass authority(). A grade comparison then decides whether a
 * fee query runs. A positive fee opens PayActivity; otherwise the text goes through upLoadFile
 * when an image is attached and ends in comment() or transmit(). The fields invitationId, model,
 * page, isSay and item are shared by these async callbacks, and model must have arrived through
 * setData before most click handlers can run.
 */
package com.ixvera.blackwhiteforum.article;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.ixvera.base.utils.ProgressUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.NineGridTestLayout;
import com.ixvera.base.widget.selectorimage.GlideEngine;
import com.ixvera.blackwhiteforum.ArticleRequestApi;
import com.ixvera.blackwhiteforum.article.adapter.ArticleCommetAdapter;
import com.ixvera.blackwhiteforum.article.databinding.ActivityArticleBinding;
import com.ixvera.blackwhiteforum.article.dialog.CommentPopup;
import com.ixvera.blackwhiteforum.article.dialog.OtherPopup;
import com.ixvera.blackwhiteforum.article.dialog.ReplyPopup;
import com.ixvera.blackwhiteforum.article.homepage.HomePageActivity;
import com.ixvera.blackwhiteforum.article.model.ArtiveDetailModel;
import com.ixvera.blackwhiteforum.article.model.CommentModel;
import com.ixvera.blackwhiteforum.article.model.ImageFileModel;
import com.ixvera.blackwhiteforum.article.model.LikeTreadModel;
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
import com.ixvera.picture.ninegrid.ImageInfo;
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.utils.MediaUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ArticleActivity extends BaseStateActivity<ActivityArticleBinding> {

    /**
     * Id of the post being shown, read from the "id" intent extra. transmit() replaces it with the
     * id of the newly created forward, so every later request targets that new post.
     */
    private String invitationId;

    /**
     * Set from the isFristSay response: true when it returns 1, false otherwise. It is forced to
     * false after any successful comment(). While true, comment requests carry an isAnonymity
     * field, and the value is passed to the popups, the adapter and AllCommentActivity.
     */
    private boolean isSay = true;

    /**
     * Last detail drawn by setData. It stays null until loadData succeeds, and the user, follow,
     * collect, like, reply and video handlers all read it.
     */
    private ArtiveDetailModel model;

    /**
     * One-based comment page. Load-more raises it before requesting, a failed later page lowers it
     * again, and refresh, comment(), open() and some like() results reset it to 1.
     */
    private int page = 1;
    private ArticleCommetAdapter adapter;
    /**
     * Anonymous-reply fee stored by loadPay. It is only fetched for a logged-in user and is handed
     * to PayActivity when a non-forward comment is marked anonymous.
     */
    private Double replyMoney;
    /**
     * Fee returned by the last leapfrogSay() call. The pay dialog's button reads this field when
     * tapped, not the response value.
     */
    private Double leapfrogSay;
    /**
     * Top-level comment most recently tapped in the list; null until the first tap.
     */
    private CommentModel item;

    /**
     * Clicks are wired one by one in initViewsAndEvents, so the base-class hook has nothing to do.
     */
    @Override
    public void onClickEvent(View view) {

    }

    @Override
    protected void initViewsAndEvents() {
        // Sets the title bar, reads the post id and registers every listener. No request is sent
        // here; the screen is left in the progress state, and onReload issues the loads.
        initTitle("详情", BaseStateActivity.Title.BLACK_TITLE);
        invitationId = getIntent().getStringExtra("id");
        inflate.icCommonTitleBar.ivRight.setImageResource(R.mipmap.ic_article_other);
        inflate.icCommonTitleBar.ivRight.setVisibility(View.VISIBLE);
        inflate.icCommonTitleBar.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otherPopu();
            }
        });
        // A tap in the nine-grid opens the full-screen preview. Each URL is wrapped in an
        // ImageInfo as the big image, and the tapped index i becomes CURRENT_ITEM, so tapping the
        // third of five images opens the preview at index 2.
        binding.testLay.setOnImageLoaderListener(new NineGridTestLayout.ImageLoaderListener() {
            @Override
            public void onLoadImgList(int i, List<String> list) {
                List<ImageInfo> infoList = new ArrayList<>();
                for (int j = 0; j < list.size(); j++) {
                    ImageInfo info = new ImageInfo();
                    info.setBigImageUrl(list.get(j));
                    infoList.add(info);
                }
                Intent intent = new Intent(mActivity, ImagePreviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("IMAGE_INFO", (Serializable) infoList);
                bundle.putInt("CURRENT_ITEM", i);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page before onReload makes loadCommet replace the list instead of
                // appending.
                page = 1;
                onReload();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. If the request fails, loadCommet lowers
                // it again, so the next load-more asks for the same page.
                page++;
                loadCommet();
            }
        });
        binding.llUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toHomePage refuses whenever the post is anonymous, whichever user id is passed.
                toHomePage(model.userId);
            }
        });
        binding.llSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a forwarded post this area shows the original post, so the original author's
                // page is opened; otherwise the poster's page is opened.
                if (model.transmitInvitation != null) {
                    toHomePage(model.transmitInvitation.userId);
                } else {
                    toHomePage(model.userId);
                }
            }
        });
        adapter = new ArticleCommetAdapter(mActivity);
        binding.recycler.setAdapter(adapter);
        // Handles taps inside the nested replies of a comment, which count as business type 3 for
        // likes. Any view other than the two like icons starts a reply to that nested reply. Its
        // replyDiscussId is the comment being answered, and its own id is the directDiscussId.
        adapter.setOnChildClick(new ArticleCommetAdapter.OnChildClick() {
            @Override
            public void OnChild(ReplyCommentModel item, View view, boolean isUser) {
                if (authority()) {
                    return;
                }
                // The tread icon sends like type 2 and the like icon sends type 1. Both use the
                // nested reply's own id as discussId.
                if (view.getId() == R.id.iv_unlike) {
                    like(2, 3, item.id);
                } else if (view.getId() == R.id.iv_like) {
                    like(1, 3, item.id);
                } else {
                    payReply(item.replyGradeId, item.userId, item.replyDiscussId, 3, item.userName, item.id);
                }
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {


            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped comment is kept in the field so that like() can write the returned
                // counts back into it. The nested-reply callback above does not update this field,
                // so like() writes only when the like is for this comment, and otherwise reloads.
                item = (CommentModel) ArticleActivity.this.adapter.getItem(position);
                // Opens every reply for this comment. It passes the comment object, the current
                // isSay value and the post author's id. The nested-reply list is emptied on that
                // object before it is bundled.
                if (view.getId() == R.id.tv_all) {
                    Bundle bundle = new Bundle();
                    item.invitationDiscussList.clear();
                    bundle.putSerializable("item", item);
                    bundle.putBoolean("isSay", isSay);
                    bundle.putString("userId", model.userId);
                    openActivity(AllCommentActivity.class, bundle);

                } else if (view.getId() == R.id.tv_reply) {
                    if (authority()) {
                        return;
                    }
                    UserInfo userInfo = AccountManger.getInstance().getUserInfo();
                    // userInfo is not read; payReply and reply() fetch the user again themselves.
                    payReply(item.replyGradeId, item.userId, item.id, 2, item.userName, item.id);
                } else if (view.getId() == R.id.iv_open) {
                    // Flips the comment's anonymity: a nonzero isAnonymity sends 0, and 0 sends 1.
                    // This branch has no authority() check. open() reloads page 1 on success.
                    open(item.id, item.isAnonymity != 0 ? 0 : 1);
                } else if (view.getId() == R.id.iv_like) {
                    if (authority()) {
                        return;
                    }
                    // Business type 2 marks a top-level comment. like() then writes the returned
                    // counts into item, because the ids match.
                    like(1, 2, item.id);
                } else if (view.getId() == R.id.iv_unlike) {
                    if (authority()) {
                        return;
                    }
                    like(2, 2, item.id);
                }
            }
        });
        binding.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (authority()) {
                    return;
                }
                // Opens the comment box for the post. Its release callback decides between a free
                // comment, a fee check or a forward.
                editorial();
            }
        });
        binding.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (authority()) {
                    return;
                }
                collect();
            }
        });
        binding.rlVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVideo();
            }
        });
        binding.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (authority()) {
                    return;
                }
                // Liking or treading one's own post is refused with a toast before any request.
                // The discussId is empty because business type 1 targets the post itself.
                if (AccountManger.getInstance().getUserInfo().id.equals(model.userId)) {
                    toast("自己不能给自己的帖子点赞");
                    return;
                }
                like(1, 1, "");
            }
        });
        binding.ivUnlike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (authority()) {
                    return;
                }
                if (AccountManger.getInstance().getUserInfo().id.equals(model.userId)) {
                    toast("自己不能给自己的帖子点踩");
                    return;
                }
                like(2, 1, "");
            }
        });
        binding.tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (authority()) {
                    return;
                }
                flow();
            }
        });
        // The progress state stays until loadData either shows the content, shows the empty view
        // on failure, or closes the screen.
        showProgressView("");
    }

    /**
     * This checks the speaking fee for the post (invitationId), whatever comment is being answered. A
     * positive fee leads to PayActivity. Zero or less opens the reply box. An unsuccessful
     * response or a failed request does nothing.
     */
    private void payReply(int replyGradeId, String userId, String id, int type, String userName, String directDiscussId) {
        ProRequest.get(mActivity).setUrl(ArticleRequestApi.getUrl("/api/v1/recharge/leapfrogSay"))
                .addParam("invitationId", invitationId)
                .build().getAsync(new ICallback<MyBaseResponse<Double>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<Double> data) {
                        if (data.isSucc()) {
                            if (data.data > 0) {
                                twoButtonDialog().show("", "回复评论 需先支付发言费用", "再想想", "去支付", new IDialogListener() {
                                    @Override
                                    public void rightClick() {
                                        // PayActivity gets type 5 with the fee, the post id and
                                        // the direct comment id. The reply has not been typed yet,
                                        // so no content or image is passed.
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("isSay", 1);
                                        bundle.putInt("type", 5);
                                        bundle.putDouble("money", data.data);
                                        bundle.putString("id", invitationId);
                                        bundle.putString("directDiscussId", directDiscussId);
                                        openActivity(PayActivity.class, bundle);
                                    }

                                    @Override
                                    public void leftClick() {

                                    }
                                });

                            } else {
                                // A zero or negative fee goes straight to the reply box. reply()
                                // then applies its own grade check, which can query a second fee
                                // for the replied comment.
                                reply(replyGradeId, userId, id, type, userName, directDiscussId);

                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });

    }

    private void playVideo() {
        // model.images is used here as a single video path. Its MIME type is derived from the URL,
        // and the one-item list is previewed from index 0 with autoplay and the download button
        // hidden.
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(BaseRequestApi.getImageUrl(model.images));
        localMedia.setMimeType(MediaUtils.getMimeTypeFromMediaUrl(localMedia.getPath()));
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(localMedia);
        PictureSelector.create(mActivity).openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(new PictureSelectorStyle())
                .isAutoVideoPlay(true)
                .isPreviewFullScreenMode(true)
                .isVideoPauseResumePlay(true)
                .isHidePreviewDownload(true)
                .startActivityPreview(0,false,list);
    }

    /**
     * 帖子操作
     */
    private void otherPopu() {
        // Offers block and report for the post's user. Blocking asks for confirmation first.
        // Reporting opens the feedback route with type 2 and the post id.
        if (!AccountManger.getInstance().checkLogin(mActivity)) {
            return;
        }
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
                        //拉黑用户
                        block();
                    }
                });
            }

            @Override
            public void report() {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putString("id", invitationId);
                routeActivity("/settings/feed_back", bundle);
            }
        });
        // The popup is anchored to the title-bar icon. setData hides that icon when the viewer
        // owns the post.
        new XPopup.Builder(mActivity)
                .atView(inflate.icCommonTitleBar.ivRight)
                .watchView(inflate.icCommonTitleBar.ivRight)
                .asCustom(popup).show();
    }

    /**
     * Returns true when the caller must stop, which is the reverse of a permission check. The
     * checks run in order, and only the first one that fails shows its dialog: not logged in
     * (checkLogin handles that case), isCertification 0, or issueType other than 2. It returns
     * false only when all three pass.
     */
    private boolean authority() {
        if (!AccountManger.getInstance().checkLogin(mActivity)) {
            return true;
        } else {
            UserInfo userInfo = AccountManger.getInstance().getUserInfo();
            if (userInfo.isCertification == 0) {
                //未实名
                twoButtonDialog().show("", "未实名认证，需认证资料方可操作", "", "我知道了", new IDialogListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick() {

                    }
                });

                return true;
            }
            if (userInfo.issueType != 2) {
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
    }

    /**
     * 回复闪评
     */
    private void replyReplyComment(String s, boolean open, String replyUserId, String replyDiscussId, int type, String url, int isTribunal, String directDiscussId) {
        // Builds the request for a comment or a reply. isAnonymity is added only while isSay is
        // true. The progress dialog shown here is hidden by comment(), transmit() or upLoadFile().
        // Every call in this class passes isTribunal 0. upLoadFile maps 0 to a plain comment, but
        // it reads 1 as a forward.
        Map<String, Object> params = new HashMap<>();
        params.put("content", s);
        params.put("invitationId", invitationId);
        if (isSay) {
            params.put("isAnonymity", open ? 1 : 0);
        }
        params.put("replyUserId", replyUserId);
        params.put("replyDiscussId", replyDiscussId);
        params.put("directDiscussId", directDiscussId);

        params.put("type", type);
        ProgressUtil.showProgress(mActivity, "");
        if (StringUtils.isEmpty(url)) {
            comment(params, isTribunal);
        } else {
            upLoadFile(url, params, isTribunal);
        }
    }

    /**
     * id2 is the comment being answered, sent as replyDiscussId, and id is the direct top-level
     * comment. The post author always replies without a fee. Anyone else pays only when the
     * replied comment's grade is above their own. For example, a replyGradeId of 3 against a user
     * grade of 2 goes to replyLeapfrogSay.
     */
    private void reply(int replyGradeId, String userId, String id2, int type, String userName, String id) {
        if (!AccountManger.getInstance().checkLogin(mActivity)) {
            return;
        }
        ReplyPopup popup = new ReplyPopup(mActivity, userName, isSay);
        popup.setReplyListener(new ReplyPopup.ReplyListener() {
            @Override
            public void release(String s, boolean open, String uri) {
                UserInfo userInfo = AccountManger.getInstance().getUserInfo();
                if (model.userId.equals(userInfo.id)) {
                    replyReplyComment(s, open, userId, id2, type, uri, 0, id);
                } else if (replyGradeId > userInfo.gradeId) {
                    replyLeapfrogSay(userId, id2, s, 0, type, uri, id);
                } else {
                    replyReplyComment(s, open, userId, id2, type, uri, 0, id);
                }

            }

            @Override
            public void demonstrate(String s, boolean isAnonymous, String uri) {
                // The court option needs one confirmation. demonstrateComment then runs the same
                // author and grade checks with the tribunal flag set.
                twoButtonDialog().show("", "确定小法庭介入？", "取消", "确定", new IDialogListener() {
                    @Override
                    public void rightClick() {
                        demonstrateComment(replyGradeId, userId, id2, s, type, isAnonymous, uri, id);
                    }

                    @Override
                    public void leftClick() {

                    }
                });

            }
        });
        new XPopup.Builder(mActivity)
                .autoFocusEditText(true)
                .autoOpenSoftInput(true)
                .asCustom(popup).show();
    }

    /**
     * 回复
     */
    private void editorial() {
        // Unlike reply(), the grade compared here is the post's gradeId. A non-author below that
        // grade goes through leapfrogSay(), which is keyed on the post, and the choice of
        // anonymity is not passed on.
        if (!AccountManger.getInstance().checkLogin(mActivity)) {
            return;
        }

        CommentPopup popup = new CommentPopup(mActivity, isSay);
        popup.setCommentListener(new CommentPopup.CommentListener() {
            @Override
            public void release(String s, String uri, boolean dynamic, boolean anonymous) {
                UserInfo userInfo = AccountManger.getInstance().getUserInfo();
                if (model.userId.equals(userInfo.id)) {

                    replyComment(s, uri, dynamic, anonymous);
                } else {
                    if (model.gradeId > userInfo.gradeId) {
                        leapfrogSay(invitationId, s, uri, dynamic);
                    } else {
                        replyComment(s, uri, dynamic, anonymous);
                    }
                }

            }
        });
        new XPopup.Builder(mActivity)
                .autoFocusEditText(true)
                .autoOpenSoftInput(true)
                .asCustom(popup).show();
    }

    /**
     * 回复评论
     */
    private void replyComment(String s, String uri, boolean dynamic, boolean anonymous) {
        // dynamic means forward. A forward is sent as type 1 through transmit(), or through
        // upLoadFile type 1 when an image is attached, with no fee at this step even when
        // anonymous. A plain comment marked anonymous goes to PayActivity type 4 with the
        // replyMoney fee. Otherwise it is posted at once as type 1 with empty reply ids.
        if (dynamic) {
            Map<String, Object> params = new HashMap<>();
            params.put("content", s);
            params.put("invitationId", invitationId);
            params.put("isAnonymity", anonymous ? 1 : 0);
            params.put("type", 1);
            if (StringUtils.isEmpty(uri)) {
                transmit(params);
            } else {
                upLoadFile(uri, params, 1);
            }
        } else {
            if (anonymous) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 4);
                bundle.putDouble("money", replyMoney);
                bundle.putString("id", invitationId);
                bundle.putString("content", s);
                bundle.putString("image", uri);
                bundle.putString("directDiscussId", "");
                openActivity(PayActivity.class, bundle);
            } else {
                replyReplyComment(s, anonymous, "", "", 1, uri, 0, "");
            }
        }
    }

    /**
     * Files a comment with isTribunal 1. Both branches build the same parameters, and only a
     * non-author below the replied comment's grade is sent to the fee check first. upLoadFile type
     * 2 and comment(params, 1) both end in the court route being opened with the new comment's id.
     */
    private void demonstrateComment(int replyGradeId, String userId, String id2, String s, int type, boolean isAnonymous, String uri, String id) {
        UserInfo userInfo = AccountManger.getInstance().getUserInfo();
        if (model.userId.equals(userInfo.id)) {

            Map<String, Object> params = new HashMap<>();
            params.put("content", s);
            params.put("invitationId", invitationId);
            params.put("directDiscussId", id);
            params.put("type", type);
            if (isSay) {
                params.put("isAnonymity", isAnonymous ? 1 : 0);
            }
            params.put("isTribunal", 1);
            params.put("replyUserId", userId);//接收人
            params.put("replyDiscussId", id2);
            ProgressUtil.showProgress(mActivity, "");
            if (StringUtils.isEmpty(uri)) {
                comment(params, 1);
            } else {
                upLoadFile(uri, params, 2);
            }
        } else {
            if (replyGradeId > userInfo.gradeId) {
                replyLeapfrogSay(userId, id2, s, 1, type, uri, id);
            } else {
                Map<String, Object> params = new HashMap<>();
                params.put("content", s);
                params.put("invitationId", invitationId);
                params.put("directDiscussId", id);
                params.put("type", type);
                if (isSay) {
                    params.put("isAnonymity", isAnonymous ? 1 : 0);
                }
                params.put("isTribunal", 1);
                params.put("replyUserId", userId);//接收人
                params.put("replyDiscussId", id2);
                ProgressUtil.showProgress(mActivity, "");
                if (StringUtils.isEmpty(uri)) {
                    comment(params, 1);
                } else {
                    upLoadFile(uri, params, 2);
                }
            }
        }
    }

    /**
     * A logged-out user is stopped by checkLogin. On an anonymous post the dialog only informs,
     * and both of its buttons do nothing.
     */
    private void toHomePage(String userId) {
        if (!AccountManger.getInstance().checkLogin(mActivity)) {
            return;
        }
        if (model.isAnonymity == 1) {
            twoButtonDialog().show("", "当前作者为匿名发布帖子不可查看TA主页", "取消", "确定", new IDialogListener() {
                @Override
                public void leftClick() {

                }

                @Override
                public void rightClick() {

                }
            });

        } else {
            Bundle bundle = new Bundle();
            bundle.putString("user_id", userId);
            openActivity(HomePageActivity.class, bundle);
        }
    }

    @Override
    public void onReload() {
        // Four independent requests with no order between them. Logged-out users skip the isSay
        // and fee loads, so isSay keeps its last value, which starts as true.
        loadData();
        loadCommet();
        if (AccountManger.getInstance().isLogin()) {
            loadSay();
            loadPay();
        }
    }

    private void leapfrogSay(String id, String s, String uri, boolean dynamic) {
        // Asks for the fee to speak on the post at a grade below the post's. A positive fee shows
        // a forward or a speaking pay prompt, each opening PayActivity type 5 with commentType 1,
        // the text and the image; only the forward prompt also sends dynamic. A fee of zero or
        // less posts the forward with isAnonymity 0, or a plain non-anonymous comment.
        ProRequest.get(mActivity).setUrl(ArticleRequestApi.getUrl("/api/v1/recharge/leapfrogSay"))
                .addParam("invitationId", id)
                .build().getAsync(new ICallback<MyBaseResponse<Double>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<Double> data) {
                        if (data.isSucc()) {
                            leapfrogSay = data.data;
                            if (leapfrogSay > 0) {
                                if (dynamic) {
                                    twoButtonDialog().show("", "当前等级过低 转发需付费", "再想想", "去付费", new IDialogListener() {
                                        @Override
                                        public void rightClick() {
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("type", 5);
                                            bundle.putInt("commentType", 1);
                                            bundle.putDouble("money", leapfrogSay);
                                            bundle.putString("id", id);
                                            bundle.putString("content", s);
                                            bundle.putString("image", uri);
                                            bundle.putBoolean("dynamic", dynamic);
                                            openActivity(PayActivity.class, bundle);
                                        }

                                        @Override
                                        public void leftClick() {

                                        }
                                    });

                                } else {
                                    twoButtonDialog().show("", "当前等级过低 发言需付费", "再想想", "去付费", new IDialogListener() {
                                        @Override
                                        public void rightClick() {
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("type", 5);
                                            bundle.putDouble("money", leapfrogSay);
                                            bundle.putString("id", id);
                                            bundle.putInt("commentType", 1);
                                            bundle.putString("content", s);
                                            bundle.putString("image", uri);
                                            openActivity(PayActivity.class, bundle);
                                        }

                                        @Override
                                        public void leftClick() {

                                        }
                                    });

                                }

                            } else {
                                if (dynamic) {
                                    Map<String, Object> params = new HashMap<>();
                                    params.put("content", s);
                                    params.put("invitationId", id);
                                    params.put("isAnonymity", 0);
                                    params.put("type", 1);
                                    if (StringUtils.isEmpty(uri)) {
                                        transmit(params);
                                    } else {
                                        upLoadFile(uri, params, 1);
                                    }
                                } else {
                                    replyReplyComment(s, false, "", "", 1, uri, 0, "");
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });
    }

    /**
     * 获取匿名回复费用
     */
    private void loadPay() {
        // An unsuccessful response or a failure leaves replyMoney unchanged, and it is null before
        // the first success.
        ProRequest.get(mActivity).setUrl(ArticleRequestApi.getUrl("/api/v1/recharge/anonymityReply"))
                .build().getAsync(new ICallback<MyBaseResponse<Double>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<Double> data) {
                        if (data.isSucc()) {
                            replyMoney = data.data;
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });
    }

    /**
     * 拉黑
     */
    private void block() {
        // model.userId is the poster, which on a forwarded post is the forwarder and not the
        // original author. After a success the same user is also added to the instant-messaging
        // blacklist. The screen then finishes without waiting for that callback, and the
        // callback's result is ignored.
        ProRequest.get(mActivity).setUrl(ArticleRequestApi.getUrl("/api/v1/userExtend/isBlock"))
                .addParam("toUserId", model.userId)
                .addParam("type", 1)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if (data.isSucc(true)) {
                            toast(data.msg);
                          List<String> list = new ArrayList<>();
                          list.add(model.userId);
                          V2TIMManager.getFriendshipManager().addToBlackList(list, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                              @Override
                              public void onError(int code, String desc) {

                              }

                              @Override
                              public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {

                              }
                          });

                            finish();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });
    }

    /**
     * 关注
     */
    private void flow() {
        // This toggles the follow state: 1 to follow when isFocus is 0, otherwise 0. The detail is
        // reloaded so the button reflects the server state. On a forwarded post the target is the
        // original author, whose follow state the button shows.
        ArtiveDetailModel.TransmitModel transmitInvitation = model.transmitInvitation;
        ProRequest.get(mActivity).setUrl(ArticleRequestApi.getUrl("/api/v1/user/userFocus/attention"))
                .addParam("toUserId", transmitInvitation != null ? transmitInvitation.userId : model.userId)
                .addParam("type", (transmitInvitation != null ? transmitInvitation.isFocus : model.isFocus) == 0 ? 1 : 0)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if (data.isSucc(true)) {
                            loadData();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });
    }

    /**
     * 转发
     */
    private void transmit(Map<String, Object> params) {
        // On success the server returns the id of the new forward post. It replaces invitationId,
        // and the screen goes back to the progress state so that the new post is the one shown.
        ProRequest.get(mActivity).setUrl(ArticleRequestApi.getUrl("/api/v1/invitation/transmit"))
                .addParams(params)
                .build().postAsync(new ICallback<MyBaseResponse<String>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<String> data) {
                        ProgressUtil.hideProgress();
                        if (data.isSucc(true)) {
                            toast(data.msg);
                            invitationId = data.data;
                            showProgressView("");
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });
    }


    /**
     * 加载评论闪评
     */
    private void loadSay() {
        // Only a response of 1 enables isSay. The adapter is updated so the comment rows match.
        ProRequest.get(mActivity).setUrl(ArticleRequestApi.getUrl("/api/v1/invitation/invitationDiscuss/isFristSay"))
                .addParam("invitationId", invitationId)
                .build().getAsync(new ICallback<MyBaseResponse<Integer>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<Integer> data) {
                        if (data.isSucc()) {
                            if (data.data == 1) {
                                isSay = true;
                            } else {
                                isSay = false;
                            }
                            adapter.setSay(isSay);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });
    }

    /**
     * 点赞&&点踩
     *
     * @param type         1-点赞 2-点踩
     * @param businessType 1-帖子 2-一级评论 3-二级评论
     */
    private void like(int type, int businessType, String discussId) {
        // The counter update happens only when the response is successful. For business type 1 the
        // whole detail is reloaded to refresh the icons and the score. discussId is compared only
        // for types 2 and 3, where it is always a comment id.
        ProRequest.get(mActivity).setUrl(ArticleRequestApi.getUrl("/api/v1/invitation/isLike"))
                .addParam("invitationId", invitationId)
                .addParam("businessType", businessType)
                .addParam("type", type)
                .addParam("discussId", discussId)
                .build().postAsync(true, new ICallback<MyBaseResponse<LikeTreadModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<LikeTreadModel> data) {
                        if (data.isSucc(true)) {
                            if (businessType == 1) {
                                loadData();
                            } else {
                                if (item != null && discussId.equals(item.id)) {
                                    // item is the comment last tapped in the list and matches
                                    // discussId. Its counters are overwritten with the server's
                                    // values and only that row is redrawn.
                                    int p = adapter.getItemPosition(item);
                                    item.likeNum = data.data.likeNum;
                                    item.treadNum = data.data.treadNum;
                                    item.isLike = data.data.isLike;
                                    item.isTread = data.data.isTread;
                                    adapter.notifyItemChanged(p);
                                } else {
                                    // A nested reply, or a comment other than the last one tapped,
                                    // is not held in a field. Its new counts are shown by
                                    // reloading the first comment page.
                                    page = 1;
                                    loadCommet();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });
    }

    /**
     * 收藏
     */
    private void collect() {
        // Sends the opposite of the current isCollect. On success the local flag and the icon are
        // flipped without reloading. For example, 0 sends 1, and then model.isCollect becomes 1
        // with the selected icon.
        ProRequest.get(mActivity).setUrl(ArticleRequestApi.getUrl("/api/v1/invitation/isCollect"))
                .addParam("invitationId", invitationId)
                .addParam("isCollect", model.isCollect == 0 ? 1 : 0)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if (data.isSucc(true)) {
                            toast(data.msg);
                            if (model.isCollect == 0) {
                                model.isCollect = 1;
                                binding.ivCollect.setImageResource(R.mipmap.ic_comment_select);
                            } else {
                                model.isCollect = 0;
                                binding.ivCollect.setImageResource(R.mipmap.ic_comment_deft);
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });
    }


    /**
     * 加载评论
     */
    private void loadCommet() {
        // Records which page this request is for, so that a reply to an older request can be
        // recognised.
        final int requestPage = page;
        ProRequest.get(mActivity).setUrl(ArticleRequestApi.getUrl("/api/v1/invitation/invitationDiscuss/list"))
                .addParam("invitationId", invitationId)
                .addParam("pageNum", page)
                .addParam("pageSize", 10)
                .build().getAsync(new ICallback<MyBasePageListResponse<CommentModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<CommentModel> data) {
                        // Drops stale replies. For example, if page 2 is still loading when a
                        // refresh sets page to 1, the page-2 reply carries requestPage 2 and is
                        // ignored. The newer request then finishes the refresh indicators.
                        if (requestPage != page) {
                            return;
                        }
                        if (data.isSucc()) {
                            // Page 1 replaces the list and updates the total in the header. Later
                            // pages append. Loading stops when the total equals the loaded count.
                            // For example, with a total of 23, pages of 10, 10 and 3 reach 23.
                            if (page == 1) {
                                adapter.setList(data.data.rows);
                                adapter.setEmptyView(R.layout.layout_information_view_no_data);
                                binding.tvUserComment.setText("用户评论（" + data.data.total + "）");
                            } else {
                                adapter.addData(data.data.rows);
                            }
                            binding.refresh.setNoMoreData(data.data.total == adapter.getData().size());
                        }
                        // Both indicators are stopped even when the response is unsuccessful, so
                        // the refresh header does not keep spinning.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (requestPage != page) {
                            return;
                        }
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                        // Undoes the increment from load-more. For example, a failed page 3 sets
                        // page back to 2, so the next load-more asks for 3 again. A failed page 1
                        // stays at 1.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    /**
     * 获取详细信息
     */
    private void loadData() {
        ProRequest.get(mActivity).setUrl(ArticleRequestApi.getUrl("/api/v1/invitation/queryById"))
                .addParam("invitationId", invitationId)
                .build().getAsync(new ICallback<MyBaseResponse<ArtiveDetailModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<ArtiveDetailModel> data) {
                        // An unsuccessful response closes the screen. A network failure instead
                        // shows the empty view with the error message.
                        if (data.isSucc(true)) {
                            showContentView();
                            setData(data.data);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        showEmptyView(errMsg, R.mipmap.ic_logo);
                    }
                });
    }

    private void upLoadFile(String uri, Map<String, Object> params, int type) {
        // Uploads a single file under the "file" key and adds its URL to params as "image". Type 2
        // then posts a court comment, type 1 a forward, and any other value a plain comment. An
        // unsuccessful upload only hides the progress dialog, and a failed one also shows a toast.
        List<String> list = new ArrayList<>();
        list.add(uri);
        HashMap<String, List<String>> map = new HashMap<>();
        map.put("file", list);
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/api/v1/common/fileUploadAli"))
                .upLoadImages(map).build().uploadFiles(new ICallback<MyBaseResponse<ImageFileModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<ImageFileModel> data) {
                        if (data.isSucc(true)) {
                            if (type == 2) {
                                params.put("image", data.data.url);
                                comment(params, 1);
                            } else if (type == 1) {
                                params.put("image", data.data.url);
                                transmit(params);
                            } else {
                                params.put("image", data.data.url);
                                comment(params, 0);
                            }
                        } else {
                            ProgressUtil.hideProgress();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        toast(errMsg);
                        ProgressUtil.hideProgress();
                    }
                });
    }

    private void comment(Map<String, Object> params, int isTribunal) {
        ProRequest.get(mActivity).setUrl(ArticleRequestApi.getUrl("/api/v1/invitation/invitationDiscuss/releaseDiscuss"))
                .addParams(params).build().postBodyAsync(new ICallback<MyBaseResponse<String>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<String> data) {
                        // The progress dialog is hidden first in both outcomes. On success isSay
                        // becomes false and page 1 is reloaded, so the new comment appears at the
                        // top of the list.
                        ProgressUtil.hideProgress();
                        if (data.isSucc(true)) {
                            isSay = false;
                            page = 1;
                            loadCommet();
                            // For a court comment the response's string data is passed as the id
                            // to the court screen.
                            if (isTribunal == 1) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", data.data);
                                routeActivity("/court/demonstrate", bundle);
                            }

                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ProgressUtil.hideProgress();
                        toast(errMsg);
                    }
                });
    }

    /**
     * 赋值
     */
    public void setData(ArtiveDetailModel data) {
        // Stores the detail for the click handlers and gives the adapter the author's id. A plain
        // post fills the main section from data. A forwarded post uses the forward header for the
        // forwarder and data.invitationTransmit, and fills the main section from the original post
        // in transmitInvitation.
        model = data;
        adapter.setUser(data.userId);
        ArtiveDetailModel.TransmitModel transmitInvitation = data.transmitInvitation;
        if (transmitInvitation == null) {
            if (StringUtils.isEmpty(data.time)) {
                binding.tvTitle.setVisibility(View.GONE);
            } else {
                binding.tvTitle.setVisibility(View.VISIBLE);
            }
            binding.tvTitle.setText(data.title);
            if (StringUtils.isEmpty(data.title)) {
                binding.tvTitle.setVisibility(View.GONE);
            } else {
                binding.tvTitle.setVisibility(View.VISIBLE);
            }
            binding.tvName.setText(data.userName);
            binding.tvTime.setText(data.time);
            // The mention text is built from friendNames. Here each comma-separated name becomes
            // "@name " and a single name becomes "@name". The text is appended to the content, and
            // its first literal occurrence is coloured blue. For example, content "hi" with "a,b"
            // gives "hi@a @b ", with the span over "@a @b ".
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#4177DD"));
            String s = data.friendNames;
            StringBuilder builder = new StringBuilder();
            if (s.contains(",")) {
                String[] split = s.split(",");
                for (int i = 0; i < split.length; i++) {
                    builder.append("@").append(split[i]).append(" ");
                }
            } else if (StringUtils.isEmpty(s)) {
                builder.append(s);
            } else {
                builder.append("@").append(s);
            }
            String s1 = data.content + builder.toString();
            SpannableString string = new SpannableString(s1);
            Pattern pattern = Pattern.compile(Pattern.quote(builder.toString()));
            Matcher matcher = pattern.matcher(s1);
            if (matcher.find()) {
                string.setSpan(span, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.tvContent.setText(string);
            binding.tvLv.setText(data.userGradeName);
            // The grade label shows gradeId as a plain number. The badge background below is
            // chosen only for LV1 to LV5; any other name leaves the background unchanged.
            binding.tvReplyLv.setText("" + data.gradeId);
            switch (data.userGradeName) {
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
                default:

                    break;
            }

            // Cover type 1 means a picture post: the comma-separated images become full URLs for
            // the nine-grid. Any other type shows the video cover, and tapping it plays
            // model.images.
            if (data.coverType == 1) {
                binding.rlVideo.setVisibility(View.GONE);
                String[] split = data.images.split(",");
                List<String> list = new ArrayList<>();
                for (int j = 0; j < split.length; j++) {
                    list.add(BaseRequestApi.getImageUrl(split[j]));
                }
                binding.testLay.setUrlList(list);
            } else {
                binding.rlVideo.setVisibility(View.VISIBLE);
                Glide.with(mActivity).load(BaseRequestApi.getImageUrl(data.cover))
                        .placeholder(R.mipmap.ic_logo)
                        .error(R.mipmap.ic_logo)
                        .into(binding.rivVideo);
            }
            // The location is hidden only when both address and province are empty. Otherwise the
            // four parts are joined with no separator.
            if (StringUtils.isEmpty(data.address) && StringUtils.isEmpty(data.provinceName)) {
                binding.tvLocation.setVisibility(View.GONE);
            } else {
                binding.tvLocation.setText(data.provinceName + data.cityName + data.areaName + data.address);
            }
            if (data.isCollect == 1) {
                binding.ivCollect.setImageResource(R.mipmap.ic_comment_select);
            } else {
                binding.ivCollect.setImageResource(R.mipmap.ic_comment_deft);
            }
            if (data.isLike == 1) {
                binding.ivLike.setImageResource(R.mipmap.ic_like_select);
            } else {
                binding.ivLike.setImageResource(R.mipmap.ic_article_up_like);
            }
            if (data.isTread == 1) {
                binding.ivUnlike.setImageResource(R.mipmap.iv_unlike_select);
            } else {
                binding.ivUnlike.setImageResource(R.mipmap.ic_article_down_like);
            }
            // The displayed score is likes minus treads, so 12 likes and 5 treads show "7". It can
            // be negative.
            binding.tvLikeNum.setText("" + (data.likeNum - data.treadNum));
            // On one's own post the follow button and the block or report menu are hidden.
            if (data.userId.equals(AccountManger.getInstance().getUserId())) {
                binding.tvFollow.setVisibility(View.GONE);
                inflate.icCommonTitleBar.ivRight.setVisibility(View.GONE);
            } else {
                binding.tvFollow.setVisibility(View.VISIBLE);
                inflate.icCommonTitleBar.ivRight.setVisibility(View.VISIBLE);
                if (data.isFocus == 1) {
                    binding.tvFollow.setText("已关注");
                    binding.tvFollow.setTextColor(Color.parseColor("#282828"));
                    binding.tvFollow.setBackgroundResource(R.drawable.shape_f6f_22radius);
                } else {
                    binding.tvFollow.setText("+关注");
                    binding.tvFollow.setTextColor(Color.parseColor("#ffff473a"));
                    binding.tvFollow.setBackgroundResource(R.drawable.shape_ff473a_22radius);
                }
            }
            Glide.with(mActivity).load(BaseRequestApi.getImageUrl(data.userAvatar))
                    .placeholder(R.mipmap.ic_logo)
                    .error(R.mipmap.ic_logo)
                    .into(binding.civUser);
            if (data.userSex == 1) {
                binding.civSex.setImageResource(R.mipmap.ic_boy);
            } else {
                binding.civSex.setImageResource(R.mipmap.ic_grile);
            }
        } else {
            // In a forwarded post the forward header shows the forwarder's avatar, sex, text,
            // optional image, name, creation time and grade.
            binding.llForward.setVisibility(View.VISIBLE);
            Glide.with(mActivity).load(BaseRequestApi.getImageUrl(data.userAvatar))
                    .placeholder(R.mipmap.ic_logo)
                    .error(R.mipmap.ic_logo)
                    .into(binding.forwardCiv);
            if (data.userSex == 1) {
                binding.forwardSex.setImageResource(R.mipmap.ic_boy);
            } else {
                binding.forwardSex.setImageResource(R.mipmap.ic_grile);
            }
            ArtiveDetailModel.InvitationTransmit invitationTransmit = data.invitationTransmit;
            binding.tvForwardContent.setText(invitationTransmit.content);
            if (StringUtils.isEmpty(invitationTransmit.image)) {
                binding.forwardRiv.setVisibility(View.GONE);
            } else {
                binding.forwardRiv.setVisibility(View.VISIBLE);
                Glide.with(mActivity).load(BaseRequestApi.getImageUrl(invitationTransmit.image))
                        .placeholder(R.mipmap.ic_logo)
                        .error(R.mipmap.ic_logo)
                        .into(binding.forwardRiv);
            }
            // The main avatar and sex icon show the original author from transmitInvitation.
            Glide.with(mActivity).load(BaseRequestApi.getImageUrl(transmitInvitation.userAvatar))
                    .placeholder(R.mipmap.ic_logo)
                    .error(R.mipmap.ic_logo)
                    .into(binding.civUser);
            if (transmitInvitation.userSex == 1) {
                binding.civSex.setImageResource(R.mipmap.ic_boy);
            } else {
                binding.civSex.setImageResource(R.mipmap.ic_grile);
            }
            binding.tvForwardName.setText(data.userName);
            binding.tvForwardTime.setText(data.createTime);
            // The forwarder's follow label reflects data.isFocus, and the menu is hidden when the
            // viewer made the forward.
            if (data.userId.equals(AccountManger.getInstance().getUserId())) {
                binding.tvForwardFlow.setVisibility(View.GONE);
                inflate.icCommonTitleBar.ivRight.setVisibility(View.GONE);
            } else {
                binding.tvForwardFlow.setVisibility(View.VISIBLE);
                inflate.icCommonTitleBar.ivRight.setVisibility(View.VISIBLE);
                if (data.isFocus == 1) {
                    binding.tvForwardFlow.setText("已关注");
                    binding.tvForwardFlow.setTextColor(Color.parseColor("#282828"));
                    binding.tvForwardFlow.setBackgroundResource(R.drawable.shape_f6f_22radius);
                } else {
                    binding.tvForwardFlow.setText("+关注");
                    binding.tvForwardFlow.setTextColor(Color.parseColor("#ffff473a"));
                    binding.tvForwardFlow.setBackgroundResource(R.drawable.shape_ff473a_22radius);
                }
            }
            binding.tvForwardLv.setText(data.userGradeName);
            binding.tvForwardReplyLv.setText("" + data.gradeId);
            switch (data.userGradeName) {
                case "LV1":
                    binding.llForwardLv.setBackgroundResource(R.mipmap.ic_emp_lv1);
                    break;
                case "LV2":
                    binding.llForwardLv.setBackgroundResource(R.mipmap.ic_emp_lv2);
                    break;
                case "LV3":
                    binding.llForwardLv.setBackgroundResource(R.mipmap.ic_emp_lv3);
                    break;
                case "LV4":
                    binding.llForwardLv.setBackgroundResource(R.mipmap.ic_emp_lv4);
                    break;
                case "LV5":
                    binding.llForwardLv.setBackgroundResource(R.mipmap.ic_emp_lv5);
                    break;
                default:

                    break;
            }
            if (data.isCollect == 1) {
                binding.ivCollect.setImageResource(R.mipmap.ic_comment_select);
            } else {
                binding.ivCollect.setImageResource(R.mipmap.ic_comment_deft);
            }
            if (data.isLike == 1) {
                binding.ivLike.setImageResource(R.mipmap.ic_like_select);
            } else {
                binding.ivLike.setImageResource(R.mipmap.ic_article_up_like);
            }
            if (data.isTread == 1) {
                binding.ivUnlike.setImageResource(R.mipmap.iv_unlike_select);
            } else {
                binding.ivUnlike.setImageResource(R.mipmap.ic_article_down_like);
            }
            binding.tvLikeNum.setText("" + (data.likeNum - data.treadNum));
            if (StringUtils.isEmpty(transmitInvitation.title)) {
                binding.tvTitle.setVisibility(View.GONE);
            } else {
                binding.tvTitle.setVisibility(View.VISIBLE);
            }
            binding.tvTitle.setText(transmitInvitation.title);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#4177DD"));
            String s = data.friendNames;
            StringBuilder builder = new StringBuilder();
            // In this branch names are joined without spaces. For example, "a,b" gives "@a@b".
            if (s.contains(",")) {
                String[] split = s.split(",");
                for (int i = 0; i < split.length; i++) {
                    builder.append("@").append(split[i]);
                }
            } else if (StringUtils.isEmpty(s)) {
                builder.append(s);
            } else {
                builder.append("@").append(s);
            }
            String s1 = transmitInvitation.content + builder.toString();
            SpannableString string = new SpannableString(s1);
            Pattern pattern = Pattern.compile(Pattern.quote(builder.toString()));
            Matcher matcher = pattern.matcher(s1);
            if (matcher.find()) {
                string.setSpan(span, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.tvContent.setText(string);
            binding.tvName.setText(transmitInvitation.userName);
            // The main time line is hidden for a forwarded post; the forward header shows the
            // forward's creation time instead.
            binding.tvTime.setVisibility(View.GONE);
            binding.tvLv.setText(transmitInvitation.userGradeName);
            binding.tvReplyLv.setText("" + transmitInvitation.gradeId);
            switch (transmitInvitation.userGradeName) {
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
                default:

                    break;
            }
            if (transmitInvitation.coverType == 1) {
                binding.rlVideo.setVisibility(View.GONE);
                String[] split = transmitInvitation.images.split(",");
                List<String> list = new ArrayList<>();
                for (int j = 0; j < split.length; j++) {
                    list.add(BaseRequestApi.getImageUrl(split[j]));
                }
                binding.testLay.setUrlList(list);
            } else {
                binding.rlVideo.setVisibility(View.VISIBLE);
                Glide.with(mActivity).load(BaseRequestApi.getImageUrl(transmitInvitation.cover))
                        .placeholder(R.mipmap.ic_logo)
                        .error(R.mipmap.ic_logo)
                        .into(binding.rivVideo);
            }
            if (StringUtils.isEmpty(transmitInvitation.address) && StringUtils.isEmpty(transmitInvitation.provinceName)) {
                binding.tvLocation.setVisibility(View.GONE);
            } else {
                binding.tvLocation.setText(transmitInvitation.provinceName + transmitInvitation.cityName + transmitInvitation.areaName + transmitInvitation.address);
            }

            // The main follow button reflects the original author's follow state, which is the
            // state flow() toggles on a forwarded post.
            if (transmitInvitation.userId.equals(AccountManger.getInstance().getUserId())) {
                binding.tvFollow.setVisibility(View.GONE);
            } else {
                binding.tvFollow.setVisibility(View.VISIBLE);
                if (transmitInvitation.isFocus == 1) {
                    binding.tvFollow.setText("已关注");
                    binding.tvFollow.setTextColor(Color.parseColor("#282828"));
                    binding.tvFollow.setBackgroundResource(R.drawable.shape_f6f_22radius);
                } else {
                    binding.tvFollow.setText("+关注");
                    binding.tvFollow.setTextColor(Color.parseColor("#ffff473a"));
                    binding.tvFollow.setBackgroundResource(R.drawable.shape_ff473a_22radius);
                }
            }
        }
    }

    /**
     * 切换评论匿名状态
     *
     * @param open 是否匿名 0-否 1-是
     */
    private void open(String id, int open) {
        // Sent as a GET with the comment id. Success reloads page 1 so the row shows the new
        // state, and failure does nothing.
        ProRequest.get(mActivity).setUrl(ArticleRequestApi.getUrl("/api/v1/invitation/invitationDiscuss/isAnonymity"))
                .addParam("discussId", id)
                .addParam("isAnonymity", open)
                .build().getAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if (data.isSucc()) {
                            page = 1;
                            loadCommet();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });
    }

    private void replyLeapfrogSay(String userId, String id2, String s, int isTribunal, int type, String uri, String id) {
        // Asks for the fee to answer a comment whose grade is above the user's, keyed by that
        // comment and its author. A positive fee shows a lawsuit or reply prompt, depending on
        // isTribunal, and both lead to payComment. A fee of zero or less posts straight away
        // through commentReply.
        ProRequest.get(mActivity).setUrl(ArticleRequestApi.getUrl("/api/v1/recharge/replyLeapfrogSay"))
                .addParam("replyDiscussId", id2)
                .addParam("replyUserId", userId)
                .build().getAsync(new ICallback<MyBaseResponse<Double>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<Double> data) {
                        if (data.isSucc()) {
                            if (data.data > 0) {
                                if (isTribunal == 1) {
                                    twoButtonDialog().show("", "当前等级过低 诉讼需付费", "再想想", "去付费", new IDialogListener() {
                                        @Override
                                        public void rightClick() {
                                            payComment(data, type, uri, s, id2, userId, isTribunal, id);
                                        }

                                        @Override
                                        public void leftClick() {

                                        }
                                    });

                                } else {
                                    twoButtonDialog().show("", "当前等级过低 回复需付费", "再想想", "去付费", new IDialogListener() {
                                        @Override
                                        public void rightClick() {
                                            payComment(data, type, uri, s, id2, userId, isTribunal, id);
                                        }

                                        @Override
                                        public void leftClick() {

                                        }
                                    });

                                }

                            } else {
                                commentReply(s, userId, type, id2, uri, isTribunal, id);
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });
    }

    /**
     * Posts a reply after the fee check, always non-anonymous when isSay is true. isTribunal 1
     * maps to comment(params, 1), or to upload type 2 when an image is attached. isTribunal 0 maps
     * to comment(params, 0), or to upload type 0.
     */
    private void commentReply(String s, String userId, int type, String id2, String uri, int isTribunal, String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("content", s);
        params.put("invitationId", invitationId);
        params.put("directDiscussId", id);
        if (isSay) {
            params.put("isAnonymity", 0);
        }
        params.put("replyUserId", userId);
        params.put("type", type);
        params.put("replyDiscussId", id2);
        ProgressUtil.showProgress(mActivity, "");
        if (StringUtils.isEmpty(uri)) {
            if (isTribunal == 1) {
                comment(params, 1);
            } else {
                comment(params, 0);
            }
        } else {
            if (isTribunal == 1) {
                upLoadFile(uri, params, 2);
            } else {
                upLoadFile(uri, params, 0);
            }
        }
    }

    private void payComment(MyBaseResponse<Double> data, int type, String uri, String s, String id2, String userId, int isTribunal, String id) {
        // PayActivity type 6 receives everything needed to post the reply after payment: the fee,
        // comment type, post id, text, image, both comment ids, the replied user and the tribunal
        // flag.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 6);
        bundle.putDouble("money", data.data);
        bundle.putInt("commentType", type);
        bundle.putString("id", invitationId);
        bundle.putString("image", uri);
        bundle.putString("content", s);
        bundle.putString("replyDiscussId", id2);
        bundle.putString("replyUserId", userId);
        bundle.putString("directDiscussId", id);
        bundle.putInt("isTribunal", isTribunal);
        openActivity(PayActivity.class, bundle);
    }

    /**
     * This runs when the screen returns to the front, for example after PayActivity or
     * AllCommentActivity closes. It resets to the first comment page and reloads detail, comments,
     * isSay and the anonymous-reply fee.
     */
    @Override
    protected void onRestart() {
        // The first page is requested again, and the page reset drops replies to any older page
        // request.
        super.onRestart();
        page = 1;
        loadCommet();
        loadData();
        if (AccountManger.getInstance().isLogin()) {
            loadSay();
            loadPay();
        }
    }
}
