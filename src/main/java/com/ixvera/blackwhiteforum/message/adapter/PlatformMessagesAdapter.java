package com.ixvera.blackwhiteforum.message.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;
import com.ixvera.blackwhiteforum.message.R;
import com.ixvera.blackwhiteforum.message.model.SystemModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PlatformMessagesAdapter extends CommonQuickAdapter<SystemModel> {
    public PlatformMessagesAdapter() {
        super(R.layout.item_platform_messages);
    }

    @Override
    protected void convert(BaseViewHolder holder, SystemModel item) {
        // riv_image is hidden whenever StringUtils.isEmpty reports imgUrl empty and shown
        // otherwise, so a recycled row never keeps the previous item's visibility.
        holder.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_content, item.intro)
                .setText(R.id.tv_time, item.createTime)
                .setGone(R.id.riv_image, StringUtils.isEmpty(item.imgUrl));

        RadiusImageView ivImage = holder.getView(R.id.riv_image);
        Glide.with(ivImage)
                .load(BaseRequestApi.getImageUrl(item.imgUrl))
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(ivImage);
    }
}
