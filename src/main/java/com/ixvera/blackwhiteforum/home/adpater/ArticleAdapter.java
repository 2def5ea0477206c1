/*
 * Turns each ArtiveModel into one item_article row. convert writes the text fields and counters
 * through the view holder's chained setters. It then starts two Glide loads, one for the author
 * avatar and one for the cover picture. Both loads resolve stored paths through
 * BaseRequestApi.getImageUrl and show ic_logo while loading or on error.
 */
package com.ixvera.blackwhiteforum.home.adpater;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;
import com.ixvera.blackwhiteforum.home.R;
import com.ixvera.blackwhiteforum.home.model.ArtiveModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ArticleAdapter extends CommonQuickAdapter<ArtiveModel> {
    public ArticleAdapter() {
        super(R.layout.item_article);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArtiveModel item) {
        // An empty title shows the content alone; otherwise title and content go on two lines, so
        // "Hi" and "text" give "Hi\ntext". The like field shows likeNum minus treadNum, both
        // parsed as ints, so "12" and "3" show "9". The grade label is hidden only when gradeName
        // equals "LV1"; a null gradeName leaves it visible.
        helper.setText(R.id.tv_title,
                        StringUtils.isEmpty(item.title) ? item.content
                                : item.title + "\n" + item.content)
                .setText(R.id.tv_share, item.transmitCount)
                .setText(R.id.tv_comment, item.discussCount)
                .setText(R.id.tv_like, String.valueOf(Integer.parseInt(item.likeNum) - Integer.parseInt(item.treadNum)))
                .setText(R.id.tv_nickname, item.userName)
                .setGone(R.id.tv_lv, "LV1".equals(item.gradeName))
                .setText(R.id.tv_lv, item.gradeName);
        CircleImageView circleImageView=helper.getView(R.id.civ_user);
        Glide.with(circleImageView).load(BaseRequestApi.getImageUrl(item.userAvatar)).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(circleImageView);
        RadiusImageView imageView=helper.getView(R.id.riv_image);

        // coverType 1 takes the first entry of the comma-separated images string, so "a.jpg,b.jpg"
        // loads "a.jpg"; any other type loads the cover field instead.
        if (item.coverType==1){
            String [] array=item.images.split(",");
            Glide.with(imageView).load(BaseRequestApi.getImageUrl(array[0])).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(imageView);
        }else {
            Glide.with(imageView).load(BaseRequestApi.getImageUrl(item.cover)).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(imageView);
        }
    }
}
