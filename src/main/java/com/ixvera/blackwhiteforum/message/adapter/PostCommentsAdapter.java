package com.ixvera.blackwhiteforum.message.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;
import com.ixvera.blackwhiteforum.message.R;
import com.ixvera.blackwhiteforum.message.model.PostModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PostCommentsAdapter extends CommonQuickAdapter<PostModel> {
    public PostCommentsAdapter() {
        super(R.layout.item_post_comments);
        addChildClickViewIds(R.id.civ_user);
    }

    @Override
    protected void convert(BaseViewHolder holder, PostModel item) {
        // Only type 6 counts as a reply. Any other type, for example 5, gets the comment prefix,
        // so createTime "t" becomes "评论了你的帖子 · t". tv_content is filled from title.
        holder.setText(R.id.tv_name, item.userName)
                .setText(R.id.tv_content, item.title)
                .setText(R.id.tv_time, (item.type == 6 ? "回复了你 · " : "评论了你的帖子 · ") + item.createTime);

        CircleImageView civUser = holder.getView(R.id.civ_user);
        Glide.with(civUser)
                .load(BaseRequestApi.getImageUrl(item.avatar))
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(civUser);
        // The post picture is never hidden here, unlike in PlatformMessagesAdapter. If the load
        // fails, the ic_logo error image stays in place.
        RadiusImageView ivImage = holder.getView(R.id.riv_image);
        Glide.with(ivImage)
                .load(BaseRequestApi.getImageUrl(item.imgUrl))
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(ivImage);

        // A gradeId outside 1 to 5 clears iv_lv, so a reused view shows no earlier badge.
        switch (item.gradeId) {
            case 1:
                holder.setImageResource(R.id.iv_lv, R.mipmap.ic_lv1);
                break;
            case 2:
                holder.setImageResource(R.id.iv_lv, R.mipmap.ic_lv2);
                break;
            case 3:
                holder.setImageResource(R.id.iv_lv, R.mipmap.ic_lv3);
                break;
            case 4:
                holder.setImageResource(R.id.iv_lv, R.mipmap.ic_lv4);
                break;
            case 5:
                holder.setImageResource(R.id.iv_lv, R.mipmap.ic_lv5);
                break;
            default:
                holder.setImageResource(R.id.iv_lv, 0);
                break;
        }
    }
}
