/*
 * Binds one list row per DemonstrateModel: the parent CommonQuickAdapter hands each recycled
 * holder and item to convert, which fills the name, time, tips, level badge, avatar and picture.
 * The exact title "对您发起了论证" marks a row about another user and shows their name, badge, tips and
 * avatar. Any other title is shown as text with "论证" swapped for "诉讼".
 */
package com.ixvera.blackwhiteforum.message.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;
import com.ixvera.blackwhiteforum.message.R;
import com.ixvera.blackwhiteforum.message.model.DemonstrateModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ArgumentativeMessageAdapter extends CommonQuickAdapter<DemonstrateModel> {
    public ArgumentativeMessageAdapter() {
        super(R.layout.item_argumentative_message);
        // Registers the avatar as a child-click target, so taps on it go to the item-child click
        // listener set on this adapter.
        addChildClickViewIds(R.id.civ);
    }

    @Override
    protected void convert(BaseViewHolder holder, DemonstrateModel item) {
        // item.title must be non-null, because replaceAll and replace are called on it. Example:
        // title "论证成功" shows "诉讼成功" as the name and hides iv_lv and tv_tips. Title "对您发起了论证" shows
        // userName, keeps both views visible, and the tips read "对您发起了诉讼".
        holder.setText(R.id.tv_name, "对您发起了论证".equals(item.title) ? item.userName : item.title.replaceAll("论证", "诉讼"))
                .setText(R.id.tv_time, item.createTime)
                .setGone(R.id.iv_lv, !"对您发起了论证".equals(item.title))
                .setGone(R.id.tv_tips, !"对您发起了论证".equals(item.title))
                .setText(R.id.tv_tips, item.title.replace("论证", "诉讼"));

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

        CircleImageView civ = holder.getView(R.id.civ);
        // Only "论证失败" and "论证成功" get fixed local icons. Every other title loads the avatar URL,
        // with ic_logo shown while it loads and on error.
        if ("对您发起了论证".equals(item.title)) {
            Glide.with(civ)
                    .load(BaseRequestApi.getImageUrl(item.avatar))
                    .placeholder(R.mipmap.ic_logo)
                    .error(R.mipmap.ic_logo)
                    .into(civ);
        } else if ("论证失败".equals(item.title)) {
            civ.setImageResource(R.mipmap.ic_rz1);
        } else if ("论证成功".equals(item.title)) {
            civ.setImageResource(R.mipmap.ic_rz2);
        } else {
            Glide.with(civ)
                    .load(BaseRequestApi.getImageUrl(item.avatar))
                    .placeholder(R.mipmap.ic_logo)
                    .error(R.mipmap.ic_logo)
                    .into(civ);
        }

        RadiusImageView ivImage = holder.getView(R.id.iv_image);
        Glide.with(ivImage)
                .load(BaseRequestApi.getImageUrl(item.imgUrl))
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(ivImage);
    }
}
