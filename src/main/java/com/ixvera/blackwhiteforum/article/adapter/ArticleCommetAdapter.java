/*
 * Binds one top-level comment per row of item_article_commet, and inside each row builds a nested
 * ReplyAdapter for the comment's invitationDiscussList. The host gets clicks on the registered
 * child views through the base adapter's child-click listener, and clicks on a nested reply's
 * child views through OnChildClick. Tapping a nested reply row opens AllCommentActivity with the
 * comment, isSay and user. The avatar opens HomePageActivity and the attached image opens
 * ImagePreviewActivity, both started from the context given to the constructor.
 */
package com.ixvera.blackwhiteforum.article.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.blackwhiteforum.article.AllCommentActivity;
import com.ixvera.blackwhiteforum.article.R;
import com.ixvera.blackwhiteforum.article.homepage.HomePageActivity;
import com.ixvera.blackwhiteforum.article.model.CommentModel;
import com.ixvera.blackwhiteforum.article.model.ReplyCommentModel;
import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;
import com.ixvera.blackwhiteforum.base.face.FaceManager;
import com.ixvera.blackwhiteforum.base.manager.AccountManger;
import com.ixvera.picture.ninegrid.ImageInfo;
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArticleCommetAdapter extends CommonQuickAdapter<CommentModel> {


    private final Context context;
    /**
     * Passed as "isSay" to AllCommentActivity and read at click time, so changing it needs no
     * rebind.
     */
    private  boolean isSay;

    public void setSay(boolean say) {
        isSay = say;
    }

    /**
     * Stores the id passed as "userId" to AllCommentActivity and rebinds every row.
     */
    public void setUser(String user) {
        this.user = user;
        notifyDataSetChanged();
    }

    private String user;

    /**
     * Receives child-view clicks from the nested reply lists; while null, such clicks are dropped.
     */
    private OnChildClick onChildClick;
    public void setOnChildClick(OnChildClick onChildClick){
        this.onChildClick = onChildClick;
    }
    public ArticleCommetAdapter(Context context) {
        super(R.layout.item_article_commet);
        // Only these view ids raise item child-click events, so a new clickable view in the row
        // layout must be added here as well.
        addChildClickViewIds(R.id.tv_all,R.id.tv_reply,R.id.iv_open,R.id.iv_like,R.id.iv_unlike);
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, final CommentModel model) {
        // The net score is likeNum minus treadNum, so 5 likes and 7 treads show -2. The "展示N条回复"
        // link is hidden while subDiscussNum is 2 or less (3 shows it, 2 hides it), and the image
        // view is hidden when image is empty.
        helper.setText(R.id.tv_name, model.userName)
                .setText(R.id.tv_masked,model.anonymityName)
                .setText(R.id.tv_time,model.createTime)
                .setImageResource(R.id.iv_like, model.isLike ==1?R.mipmap.ic_like_select:R.mipmap.ic_article_up_like)
                .setImageResource(R.id.iv_unlike, model.isTread ==1?R.mipmap.iv_unlike_select:R.mipmap.ic_article_down_like)
                .setText(R.id.tv_like_num,""+(model.likeNum-model.treadNum))
                .setGone(R.id.riv,StringUtils.isEmpty(model.image))
                .setImageResource(R.id.iv_open,model.isShowRedact == 1?R.mipmap.ic_article_close:R.mipmap.ic_article_open)
                .setText(R.id.tv_all,"展示"+model.subDiscussNum+"条回复")
                .setImageResource(R.id.civ_sex,model.userSex == 1?R.mipmap.ic_boy:R.mipmap.ic_grile)
                .setGone(R.id.tv_all,model.subDiscussNum -2<=0);
        FaceManager.handlerEmojiText(helper.getView(R.id.tv_comment), model.content, false);

        // Anonymous comment: show the masked or the real name per isShowRedact; only the author gets the toggle
        if(model.isAnonymity == 1){
            // userId must be non-null, since equals is called on it; a match with the signed-in
            // user keeps iv_open visible so the author can toggle masking.
            if (model.userId.equals(AccountManger.getInstance().getUserId())){
                if (model.isShowRedact == 1){
                    helper.setGone(R.id.iv_open,false).setGone(R.id.tv_name,true).setGone(R.id.tv_masked,false);
                }else {
                    helper.setGone(R.id.iv_open,false).setGone(R.id.tv_name,false).setGone(R.id.tv_masked,true);

                }
            }else {
                if (model.isShowRedact == 1){
                    helper.setGone(R.id.iv_open,true).setGone(R.id.tv_name,true).setGone(R.id.tv_masked,false);
                }else {
                    helper.setGone(R.id.iv_open,true).setGone(R.id.tv_name,false).setGone(R.id.tv_masked,true);

                }
            }
        }else {
            // A non-anonymous comment shows the real name and offers no toggle.
            helper.setGone(R.id.iv_open,true).setGone(R.id.tv_name,false).setGone(R.id.tv_masked,true);
        }
        helper.setText(R.id.tv_lv, model.gradeName).setText(R.id.tv_reply_lv,model.replyGradeId+"");
        // gradeName must be non-null, because a switch on a null String throws. A grade other than
        // LV1 to LV5 clears the background, so a recycled row shows no earlier one.
        switch (model.gradeName){
            case "LV1":
                helper.setBackgroundResource(R.id.ll_lv,R.mipmap.ic_emp_lv1);
                break;
            case "LV2":
                helper.setBackgroundResource(R.id.ll_lv,R.mipmap.ic_emp_lv2);
                break;
            case "LV3":
                helper.setBackgroundResource(R.id.ll_lv,R.mipmap.ic_emp_lv3);
                break;
            case "LV4":
                helper.setBackgroundResource(R.id.ll_lv,R.mipmap.ic_emp_lv4);
                break;
            case "LV5":
                helper.setBackgroundResource(R.id.ll_lv,R.mipmap.ic_emp_lv5);
                break;
            default:
                helper.setBackgroundResource(R.id.ll_lv, 0);
                break;

        }

        CircleImageView ivUser = helper.getView(R.id.civ_user);
        // While masked, Glide gets a null model, so the logo drawable stands in and the real
        // avatar is not requested.
        boolean masked = model.isAnonymity == 1 && model.isShowRedact == 1;
        Glide.with(ivUser).load(masked ? null : BaseRequestApi.getImageUrl(model.userAvatar)).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(ivUser);
        // Opens the author's home page by "user_id", except for an anonymous comment shown with its masked name.
        ivUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model.isAnonymity == 1 && model.isShowRedact == 1) {
                    return;
                }
                String userId = model.userId;
                Intent intent = new Intent(context, HomePageActivity.class);
                intent.putExtra("user_id",userId);
                context.startActivity(intent);
            }
        });
        RadiusImageView imageMsg = helper.getView(R.id.riv);
        Glide.with(imageMsg).load(BaseRequestApi.getImageUrl(model.image)).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(imageMsg);
        // Tapping the image opens ImagePreviewActivity with a one-entry list under "IMAGE_INFO"
        // and "CURRENT_ITEM" 0, so the preview starts on that single image; ArrayList implements
        // Serializable, so the cast holds.
        imageMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<ImageInfo> imageList = new ArrayList<>();
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setBigImageUrl(BaseRequestApi.getImageUrl(model.image));
                imageList.add(imageInfo);
                Intent intent = new Intent(context, ImagePreviewActivity.class);
                Bundle data = new Bundle();

                data.putSerializable("IMAGE_INFO", (Serializable) imageList);
                data.putInt("CURRENT_ITEM", 0);
                intent.putExtras(data);
                context.startActivity(intent);
            }
        });

        RecyclerView rcy = helper.getView(R.id.recycler);
        // A new ReplyAdapter is built on every bind, so the listeners it holds always refer to the
        // current model. setShow(true) hides the like bar in each nested reply row.
        final ReplyAdapter replyAdapter = new ReplyAdapter(context);
        replyAdapter.setShow(true);
        rcy.setAdapter(replyAdapter);
        replyAdapter.setList(model.invitationDiscussList);
        replyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ReplyCommentModel item = replyAdapter.getItem(position);
                // isSelf compares the parent comment's userId, not the reply's, with the id from
                // the account's user info.
                String id = AccountManger.getInstance().getUserInfo().id;
                if(onChildClick != null){
                    onChildClick.OnChild(item,view,model.userId.equals(id));
                }
            }
        });
        replyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The whole parent comment goes under "item" whichever reply row was tapped, along
                // with the isSay and user values current at click time.
                Bundle bundle = new Bundle();
                bundle.putSerializable("item",model);
                bundle.putBoolean("isSay",isSay);
                bundle.putString("userId",user);
                Intent intent = new Intent(context, AllCommentActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

    }

    /**
     * Callback for child-view clicks in a nested reply: the reply, the clicked view, and whether
     * the parent comment's author is the signed-in user.
     */
    public interface OnChildClick{
        void OnChild(ReplyCommentModel item, View view,boolean isSelf);
    }
}
