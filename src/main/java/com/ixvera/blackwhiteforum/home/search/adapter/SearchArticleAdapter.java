/*
 * Binds a post row for search listings with the same fields as PostAdapter except the creation
 * time, and adds a rank badge chosen by the row's position. The grade label is hidden for "LV1".
 * The cover is the first comma-separated image when coverType is 1, and the cover field otherwise.
 * Both images load through Glide with the logo as placeholder and error image. Positions 0 through
 * 9 get badges ic_search1 through ic_search10, and any later position hides the badge.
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

public class SearchArticleAdapter extends CommonQuickAdapter<ArtiveModel> {
    public SearchArticleAdapter() {
        super(R.layout.item_article_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArtiveModel item) {
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_share,   item.transmitCount)
                .setText(R.id.tv_comment, item.discussCount)
                .setText(R.id.tv_nickname, item.userName)
                .setGone(R.id.tv_lv, "LV1".equals(item.gradeName))
                .setText(R.id.tv_lv, item.gradeName);
        CircleImageView ivUser = helper.getView(R.id.civ_user);
        Glide.with(ivUser).load(BaseRequestApi.getImageUrl(item.userAvatar))
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(ivUser);
        RadiusImageView ivImage = helper.getView(R.id.riv_image);
        if (item.coverType == 1) {
            // Only element 0 is read, so any images after the first comma are ignored.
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

        // The rank is looked up from the item itself through getItemPosition, so the first item of
        // the data gets badge 1.
        int position = getItemPosition(item);
        // Rows are recycled, so the badge is made visible first. Without this, a row hidden by the
        // default branch would stay hidden when rebound to a top-ten position.
        helper.setGone(R.id.iv_index, false);
        switch (position) {
            case 0:
                helper.setImageResource(R.id.iv_index, R.mipmap.ic_search1);

                break;
            case 1:
                helper.setImageResource(R.id.iv_index, R.mipmap.ic_search2);
                break;
            case 2:
                helper.setImageResource(R.id.iv_index, R.mipmap.ic_search3);
                break;
            case 3:
                helper.setImageResource(R.id.iv_index, R.mipmap.ic_search4);
                break;
            case 4:
                helper.setImageResource(R.id.iv_index, R.mipmap.ic_search5);
                break;
            case 5:
                helper.setImageResource(R.id.iv_index, R.mipmap.ic_search6);
                break;
            case 6:
                helper.setImageResource(R.id.iv_index, R.mipmap.ic_search7);
                break;
            case 7:
                helper.setImageResource(R.id.iv_index, R.mipmap.ic_search8);
                break;
            case 8:
                helper.setImageResource(R.id.iv_index, R.mipmap.ic_search9);
                break;
            case 9:
                helper.setImageResource(R.id.iv_index, R.mipmap.ic_search10);
                break;
            // Rows from the eleventh on, for example position 10, show no badge.
            default:
                helper.setGone(R.id.iv_index, true);
                break;
        }
    }
}
