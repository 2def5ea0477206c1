/*
 * Binds each FansFollowModel to an item_fans_follow row: the name, a level badge picked from
 * gradeId, the avatar loaded through Glide, and a follow button whose label, text colour and
 * background come from focusStatus. The constructor registers tv_follow as a child-click view, so
 * the hosting screen's child-click listener gets taps on that button. convert only draws state and
 * changes no data.
 */
package com.ixvera.blackwhiteforum.article.homepage.adapter;

import android.graphics.Color;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.blackwhiteforum.article.R;
import com.ixvera.blackwhiteforum.article.homepage.model.FansFollowModel;
import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 粉丝关注适配器
 */
public class FansFollowAdapter extends CommonQuickAdapter<FansFollowModel> {

    public FansFollowAdapter() {
        super(R.layout.item_fans_follow);
        // Registering tv_follow here lets the adapter's child-click listener report taps on the
        // follow button apart from taps on the whole row.
        addChildClickViewIds(R.id.tv_follow);
    }

    @Override
    protected void convert(BaseViewHolder helper, FansFollowModel item) {
        helper.setText(R.id.tv_name,item.nickName);
        // A null gradeId throws NullPointerException in a String switch. Values other than "1" to
        // "5" clear iv_lv.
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
        CircleImageView civ_user = helper.getView(R.id.civ_user);
        // The avatar value goes through BaseRequestApi.getImageUrl before loading, and ic_logo
        // shows both while loading and when the load fails.
        Glide.with(civ_user).load(BaseRequestApi.getImageUrl(item.avatar))
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo).into(civ_user);
        // focusStatus is an Integer, so comparing it with an int unboxes it, and a null value
        // throws NullPointerException. Statuses 0 and 2 share the "+关注" look. Values outside 0 to
        // 3 set nothing on tv_follow, so the view keeps whatever an earlier bind left on it.
        if(item.focusStatus==0||item.focusStatus==2){
            //+关注
            helper.setText(R.id.tv_follow,"+关注");
            helper.setTextColor(R.id.tv_follow, Color.parseColor("#FF473A"));
            helper.setBackgroundResource(R.id.tv_follow,R.drawable.shape_ff473a_22radius);
        }else if(item.focusStatus==1){
            //已关注
            helper.setText(R.id.tv_follow,"已关注");
            helper.setTextColor(R.id.tv_follow, Color.parseColor("#282828"));
            helper.setBackgroundResource(R.id.tv_follow,R.drawable.shape_f6f_22radius);
        }else if(item.focusStatus==3){
            //互相关注
            helper.setText(R.id.tv_follow,"互相关注");
            helper.setTextColor(R.id.tv_follow, Color.parseColor("#282828"));
            helper.setBackgroundResource(R.id.tv_follow,R.drawable.shape_white_22_main_stroke);
        }
    }
}
