/*
 * Binds one reply per row of item_article_reply, either standalone or as the nested list in
 * ArticleCommetAdapter's rows. Rows follow the same anonymity, grade-background and avatar rules
 * as top-level comment rows. Clicks on the registered child views go to the host's child-click
 * listener, while the avatar and the attached image start HomePageActivity and
 * ImagePreviewActivity from the stored context.
 */
package com.ixvera.blackwhiteforum.article.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.blackwhiteforum.article.R;
import com.ixvera.blackwhiteforum.article.homepage.HomePageActivity;
import com.ixvera.blackwhiteforum.article.model.ReplyCommentModel;
import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;
import com.ixvera.blackwhiteforum.base.face.FaceManager;
import com.ixvera.blackwhiteforum.base.manager.AccountManger;
import com.ixvera.picture.ninegrid.ImageInfo;
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReplyAdapter extends CommonQuickAdapter<ReplyCommentModel> {

    private final Context context;
    /**
     * When true, the like bar ll_like is hidden; set it before rows bind, because the setter does
     * not refresh the list.
     */
    private boolean isShow = false;

    public void setShow(boolean show) {
        isShow = show;
    }

    public ReplyAdapter(Context context) {
        super(R.layout.item_article_reply);
        // These ids raise child-click events for the host; unlike the comment adapter, there is no
        // tv_all here.
        addChildClickViewIds(R.id.iv_open,R.id.tv_reply,R.id.iv_like,R.id.iv_unlike);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ReplyCommentModel model) {
        // The net score is likeNum minus treadNum, so 4 and 1 show 3.
        helper.setText(R.id.tv_name, model.userName)
                .setText(R.id.tv_masked,model.anonymityName)
                .setImageResource(R.id.iv_open,model.isShowRedact == 1?R.mipmap.ic_article_close:R.mipmap.ic_article_open)
                .setImageResource(R.id.iv_like, model.isLike ==1?R.mipmap.ic_like_select:R.mipmap.ic_article_up_like)
                .setImageResource(R.id.iv_unlike, model.isTread ==1?R.mipmap.iv_unlike_select:R.mipmap.ic_article_down_like)
                .setText(R.id.tv_like_num,""+(model.likeNum-model.treadNum))
                .setImageResource(R.id.civ_sex,model.userSex == 1?R.mipmap.ic_boy:R.mipmap.ic_grile)
                .setGone(R.id.ll_like,isShow)
                .setText(R.id.tv_time,model.createTime)
        ;
        TextView tvCount = helper.getView(R.id.tv_comment);
        // Type 3 replies get the prefix "回复 <replyUserName> : ", so content "ok" to replyUserName
        // "u1" renders as "回复 u1 : ok"; other types show content alone. Both pass through
        // FaceManager.handlerEmojiText.
        if (model.type == 3){
            FaceManager.handlerEmojiText(tvCount,"回复"+" "+model.replyUserName +" : " + model.content, false);
        }else {
            FaceManager.handlerEmojiText(tvCount,model.content, false);
        }
        // Anonymous reply: show the masked or the real name per isShowRedact; only the author gets the toggle
        if(model.isAnonymity == 1){
            // userId must be non-null; the author keeps iv_open to toggle masking, and others
            // never see it.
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
            // A non-anonymous reply shows the real name with no toggle.
            helper.setGone(R.id.iv_open,true).setGone(R.id.tv_name,false).setGone(R.id.tv_masked,true);
        }
        helper.setText(R.id.tv_lv, model.gradeName).setText(R.id.tv_reply_lv,model.replyGradeId+"");
        // gradeName must be non-null, because a switch on a null String throws. A grade other than
        // LV1 to LV5 clears a recycled row's earlier background.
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
        // Declared final so the avatar listener below can read it; it is fixed at bind time, so a
        // later isShowRedact change takes effect only after the row rebinds.
        final boolean masked = model.isAnonymity == 1 && model.isShowRedact == 1;
        // A masked reply gives Glide a null model, so the logo drawable shows instead of the
        // avatar.
        Glide.with(ivUser).load(masked ? null : BaseRequestApi.getImageUrl(model.userAvatar)).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(ivUser);
        RadiusImageView imageMsg = helper.getView(R.id.riv);
        // Visibility is set in both branches because rows are recycled; setting it in only one
        // would leave a previous row's state.
        if (StringUtils.isEmpty(model.image)){
            imageMsg.setVisibility(View.GONE);
        }else {
            imageMsg.setVisibility(View.VISIBLE);
            Glide.with(imageMsg).load(BaseRequestApi.getImageUrl(model.image)).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(imageMsg);
        }
        // Opens a one-image preview under "IMAGE_INFO", starting at index 0.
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
        // Opens the author's home page by "user_id", except while the masked name is shown.
        ivUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returning here makes a tap on a masked avatar do nothing, so the author's id is
                // not revealed through the home page.
                if (masked) {
                    return;
                }
                String userId = model.userId;
                Intent intent = new Intent(context, HomePageActivity.class);
                intent.putExtra("user_id",userId);
                context.startActivity(intent);
            }
        });

    }
}
