/*
 * Fills item_fans_mine rows from MineFansModel items: the nickname, a level icon chosen from
 * gradeId, a Glide-loaded avatar with ic_logo as placeholder and error image, and a follow button
 * styled by focusStatus. tv_follow is registered as a child-click view, so the hosting screen gets
 * taps on it through the adapter's child-click listener rather than the row click.
 */
package com.ixvera.blackwhiteforum.mine.adapter;

import android.graphics.Color;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;
import com.ixvera.blackwhiteforum.mine.R;
import com.ixvera.blackwhiteforum.mine.model.MineFansModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MineFansAdapter extends CommonQuickAdapter<MineFansModel> {

    public MineFansAdapter() {
        super(R.layout.item_fans_mine);
        // Without this registration, taps on tv_follow would not be passed to the adapter's
        // child-click listener.
        addChildClickViewIds(R.id.tv_follow);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MineFansModel item) {
        helper.setText(R.id.tv_name,item.nickName);
        // Switching on a null gradeId throws NullPointerException. Values other than "1" to "5"
        // clear iv_lv, so a recycled row shows no earlier badge.
        switch (item.gradeId){
            case "1":
                helper.setImageResource(R.id.iv_lv,R.mipmap.ic_lv1);
                break;
            case "2":
                helper.setImageResource(R.id.iv_lv,R.mipmap.ic_lv2);
                break;
            case "3":
                helper.setImageResource(R.id.iv_lv,R.mipmap.ic_lv3);
                break;
            case "4":
                helper.setImageResource(R.id.iv_lv,R.mipmap.ic_lv4);
                break;
            case "5":
                helper.setImageResource(R.id.iv_lv,R.mipmap.ic_lv5);
                break;
            default:
                helper.setImageResource(R.id.iv_lv, 0);
                break;
        }
        // The avatar path is turned into a full URL by BaseRequestApi.getImageUrl before Glide
        // loads it.
        CircleImageView circleImageView = helper.getView(R.id.civ_user);
        Glide.with(circleImageView)
                .load(BaseRequestApi.getImageUrl(item.avatar))
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(circleImageView);
        // Statuses 0 and 2 share the "+关注" (follow) style, 1 shows "已关注" (following) and 3 shows
        // "互相关注" (mutual follow). Any other value changes none of tv_follow's text, color or
        // background, so the row keeps whatever the recycled holder last set.
        if (item.focusStatus ==0||item.focusStatus==2) {
            helper.setText(R.id.tv_follow, "+关注")
                    .setTextColor(R.id.tv_follow, Color.parseColor("#FF473A"))
                    .setBackgroundResource(R.id.tv_follow, R.drawable.shape_ff473a_22radius);
        }else if (item.focusStatus==1){
            helper.setText(R.id.tv_follow,"已关注")
                    .setTextColor(R.id.tv_follow,Color.parseColor("#282828"))
                    .setBackgroundResource(R.id.tv_follow,R.drawable.shape_f6f_22radius);
        }else if (item.focusStatus==3){
            helper.setText(R.id.tv_follow,"互相关注")
                    .setTextColor(R.id.tv_follow,Color.parseColor("#282828"))
                    .setBackgroundResource(R.id.tv_follow,R.drawable.shape_white_22_main_stroke);
        }
    }
}
