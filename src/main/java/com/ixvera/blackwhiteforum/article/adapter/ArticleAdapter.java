/*
 * Binds one article summary per row of the item_article layout: title, share and comment counts, a
 * net score, author name and grade, the avatar and one cover image. Each image path goes through
 * BaseRequestApi.getImageUrl to Glide, and the logo drawable shows while loading and on failure.
 */
package com.ixvera.blackwhiteforum.article.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.blackwhiteforum.article.R;
import com.ixvera.blackwhiteforum.article.homepage.model.HomePageArtiveModel;
import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ArticleAdapter extends CommonQuickAdapter<HomePageArtiveModel> {

    public ArticleAdapter() {
        super(R.layout.item_article);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageArtiveModel model) {
        // The score is likeNum minus treadNum, both parsed from strings, so "12" and "3" show "9";
        // either value not being a decimal integer makes parseInt throw. The grade label is hidden
        // (setGone true) exactly when gradeName is "LV1".
        helper.setText(R.id.tv_title, model.title)
                .setText(R.id.tv_share, model.transmitCount)
                .setText(R.id.tv_comment, model.discussCount)
                .setText(R.id.tv_like, String.valueOf(Integer.parseInt(model.likeNum) - Integer.parseInt(model.treadNum)))
                .setText(R.id.tv_nickname,model.userName)
                .setGone(R.id.tv_lv,"LV1".equals(model.gradeName))
                .setText(R.id.tv_lv,model.gradeName);

        CircleImageView ivUser = helper.getView(R.id.civ_user);
        Glide.with(ivUser).load(BaseRequestApi.getImageUrl(model.userAvatar)).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(ivUser);

        RadiusImageView ivImage = helper.getView(R.id.riv_image);
        // With coverType 1, the first comma-separated entry of images is loaded, so images must be
        // non-null; any other coverType loads cover.
        if(model.coverType == 1){
            String[] banners = model.images.split(",");
            Glide.with(ivImage).load(BaseRequestApi.getImageUrl(banners[0])).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(ivImage);
        }else {
            Glide.with(ivImage).load(BaseRequestApi.getImageUrl(model.cover)).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(ivImage);

        }


    }
}
