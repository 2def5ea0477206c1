/*
 * Fills each item_court row from a CourtModel. One text view holds the title and content, two
 * others hold the plaintiff's and accused's discussion text, and three images load through Glide.
 * Every image path first goes through BaseRequestApi.getImageUrl, and the logo is shown both while
 * loading and when loading fails.
 */
package com.ixvera.blackwhiteforum.court.adapter;

import androidx.annotation.NonNull;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;
import com.ixvera.blackwhiteforum.court.R;
import com.ixvera.blackwhiteforum.court.model.CourtModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 法庭适配器
 */
public class CourtAdapter extends CommonQuickAdapter<CourtModel> {
    public CourtAdapter() {
        super(R.layout.item_court);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, CourtModel courtModel) {
        // Title and content are joined with a line break in one text view. A null field would
        // appear as "null" because of string concatenation.
        baseViewHolder.setText(R.id.tv_title, courtModel.invitationTitle + "\n" + courtModel.invitationContent)
                .setText(R.id.tv_comment, courtModel.plaintiffDiscussContent)
                .setText(R.id.tv_reply, courtModel.accusedDiscussContent);

        RadiusImageView parent = baseViewHolder.getView(R.id.riv_path);

        // The cover image loads into the rounded image view.
        Glide.with(parent)
                .load(BaseRequestApi.getImageUrl(courtModel.invitationCover))
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(parent);

        CircleImageView civComment = baseViewHolder.getView(R.id.civ_comment);

        // Plaintiff and accused avatars load into their own circle views, each with the logo as
        // placeholder and error image.
        Glide.with(civComment)
                .load(BaseRequestApi.getImageUrl(courtModel.plaintiffAvatar))
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(civComment);

        CircleImageView civReply = baseViewHolder.getView(R.id.civ_reply);

        Glide.with(civReply)
                .load(BaseRequestApi.getImageUrl(courtModel.accusedAvatar))
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(civReply);
    }
}
