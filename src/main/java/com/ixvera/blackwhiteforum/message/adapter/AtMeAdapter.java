package com.ixvera.blackwhiteforum.message.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;
import com.ixvera.blackwhiteforum.message.R;
import com.ixvera.blackwhiteforum.message.model.AtModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AtMeAdapter extends CommonQuickAdapter<AtModel> {
    public AtMeAdapter() {
        super(R.layout.item_at_me);
        addChildClickViewIds(R.id.civ_user);
    }

    @Override
    protected void convert(BaseViewHolder holder, AtModel item) {
        // Text fields are copied as given; createTime is shown without any formatting.
        holder.setText(R.id.tv_name, item.userName)
                .setText(R.id.tv_title, item.title)
                .setText(R.id.tv_time, item.createTime);

        CircleImageView civUser = holder.getView(R.id.civ_user);
        // Glide.with(view) ties the request to that view's lifecycle, and into() on a recycled
        // view replaces its earlier request. ic_logo shows while the image loads and if the load
        // fails.
        Glide.with(civUser)
                .load(BaseRequestApi.getImageUrl(item.avatar))
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(civUser);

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
