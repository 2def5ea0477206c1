/*
 * Fills each item_referee row from a ReviewListModel. The row shows the opinion text and the
 * author's avatar in a circle view.
 */
package com.ixvera.blackwhiteforum.court.adapter;

import androidx.annotation.NonNull;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;
import com.ixvera.blackwhiteforum.court.R;
import com.ixvera.blackwhiteforum.court.model.ReviewListModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 裁判意见适配器
 */
public class RefereeAdapter extends CommonQuickAdapter<ReviewListModel> {

    public RefereeAdapter() {
        super(R.layout.item_referee);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ReviewListModel item) {
        baseViewHolder.setText(R.id.tv_comment, item.content);

        CircleImageView view = baseViewHolder.getView(R.id.civ);

        // The avatar path goes through BaseRequestApi.getImageUrl, and the logo stands in while it
        // loads and if it fails.
        Glide.with(view)
                .load(BaseRequestApi.getImageUrl(item.userAvatar))
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(view);
    }
}
