/*
 * Fills item_article_mine rows from MineArtiveModel items: title and content text, share and
 * comment counts, nickname, a level badge, an avatar and one cover image. Both images go through
 * BaseRequestApi.getImageUrl and Glide, with ic_logo shown while loading and on error. The
 * constructor flag is fixed for the whole adapter and decides whether iv_other is hidden, and taps
 * on iv_other reach the adapter's child-click listener.
 */
package com.ixvera.blackwhiteforum.mine.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;
import com.ixvera.blackwhiteforum.mine.R;
import com.ixvera.blackwhiteforum.mine.model.MineArtiveModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MineArticleAdapter extends CommonQuickAdapter<MineArtiveModel> {

    /**
     * Passed to setGone, so true hides iv_other in every row and false shows it.
     */
    private final boolean isShow;

    public MineArticleAdapter(boolean show) {
        super(R.layout.item_article_mine);
        isShow=show;
        addChildClickViewIds(R.id.iv_other);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MineArtiveModel item) {
        helper.setGone(R.id.iv_other,isShow)
                .setText(R.id.tv_title,StringUtils.isEmpty(item.title)?item.content:item.title+"\n"+item.content)
                .setText(R.id.tv_share,item.transmitCount)
                .setText(R.id.tv_comment,item.discussCount)
                .setText(R.id.tv_nickname,item.userName)
                .setGone(R.id.tv_lv,"LV1".equals(item.gradeName))
                .setText(R.id.tv_lv,item.gradeName);
        CircleImageView circleImageView = helper.getView(R.id.civ_user);
        Glide.with(circleImageView)
                .load(BaseRequestApi.getImageUrl(item.userAvatar))
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(circleImageView);
        RadiusImageView imageView = helper.getView(R.id.riv_image);
        // coverType 1 loads the first comma-separated entry of images, e.g. "a.jpg,b.jpg" loads
        // "a.jpg"; any other coverType loads cover instead.
        if (item.coverType == 1) {
            String[] images = item.images.split(",");
            Glide.with(imageView)
                    .load(BaseRequestApi.getImageUrl(images[0]))
                    .placeholder(R.mipmap.ic_logo)
                    .error(R.mipmap.ic_logo)
                    .into(imageView);
        } else {
            Glide.with(imageView)
                    .load(BaseRequestApi.getImageUrl(item.cover))
                    .placeholder(R.mipmap.ic_logo)
                    .error(R.mipmap.ic_logo)
                    .into(imageView);
        }
    }
}
