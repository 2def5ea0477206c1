/*
 * Binds a post summary row with its title, share and comment counts, author name, creation time
 * and grade label. It also loads an avatar and a cover image through Glide, with the logo as both
 * placeholder and error image. The grade label is hidden when the grade name is exactly "LV1".
 * When coverType is 1, the first entry of the comma-separated images string is the cover; any
 * other coverType uses the cover field.
 */
package com.ixvera.blackwhiteforum.home.search.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;
import com.ixvera.blackwhiteforum.home.R;
import com.ixvera.blackwhiteforum.home.model.ArtiveModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PostAdapter extends CommonQuickAdapter<ArtiveModel> {
    public PostAdapter() {
        super(R.layout.adapter_post);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArtiveModel item) {
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_share, item.transmitCount)
                .setText(R.id.tv_comment, item.discussCount)
                .setText(R.id.tv_nickname, item.userName)
                .setText(R.id.tv_time, item.createTime)
                .setGone(R.id.tv_lv, "LV1".equals(item.gradeName))
                .setText(R.id.tv_lv, item.gradeName);
        CircleImageView ivUser = helper.getView(R.id.civ_user);
        Glide.with(ivUser).load(BaseRequestApi.getImageUrl(item.userAvatar))
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(ivUser);
        RadiusImageView ivImage = helper.getView(R.id.riv_image);
        // Example: images "a.jpg,b.jpg" loads a.jpg. A string without commas loads as a whole, and
        // images after the first are never shown here.
        if (item.coverType == 1) {
            String[] split = item.images.split(",");
            Glide.with(ivImage).load(BaseRequestApi.getImageUrl(split[0]))
                    .placeholder(R.mipmap.ic_logo)
                    .error(R.mipmap.ic_logo)
                    .into(ivImage);

        } else {
            Glide.with(ivImage).load(BaseRequestApi.getImageUrl(item.cover))
                    .placeholder(R.mipmap.ic_logo)
                    .error(R.mipmap.ic_logo)
                    .into(ivImage);
        }
    }
}
