/*
 * Binds blacklisted users into list rows, each showing a nickname, a round avatar and a level
 * badge. The host screen receives taps on the row's tv_black view through the adapter's
 * child-click mechanism.
 */
package com.ixvera.blackwhiteforum.settings.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;
import com.ixvera.blackwhiteforum.settings.R;
import com.ixvera.blackwhiteforum.settings.bean.BlackListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BlackListAdapter extends CommonQuickAdapter<BlackListBean>{
    public BlackListAdapter() {
        super(R.layout.item_black_list);
        // Registering tv_black here sends its taps to the adapter's child-click listener instead
        // of the row's item click.
        addChildClickViewIds(R.id.tv_black);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BlackListBean blackListBean) {
        baseViewHolder.setText(R.id.tv_name, blackListBean.nickName);
        CircleImageView  civ_user = baseViewHolder.getView(R.id.civ_user);
        // The avatar path is first turned into a full URL. The app logo is shown while the image
        // loads and also if loading fails.
        Glide.with(civ_user).load(BaseRequestApi.getImageUrl(blackListBean.avatar)).placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo).into(civ_user);
        // gradeId is matched as a string from "1" to "5"; any other value clears the badge.
        switch (blackListBean.gradeId){
            case "1":
                baseViewHolder.setImageResource(R.id.iv_lv, R.mipmap.ic_lv1);
                break;
            case "2":
                baseViewHolder.setImageResource(R.id.iv_lv, R.mipmap.ic_lv2);
                break;
            case "3":
                baseViewHolder.setImageResource(R.id.iv_lv, R.mipmap.ic_lv3);
                break;
            case "4":
                baseViewHolder.setImageResource(R.id.iv_lv, R.mipmap.ic_lv4);
                break;
            case "5":
                baseViewHolder.setImageResource(R.id.iv_lv, R.mipmap.ic_lv5);
                break;
            default:
                // Resource id 0 clears any badge left over from a recycled row. Without it, a
                // reused view could keep an old level icon.
                baseViewHolder.setImageResource(R.id.iv_lv, 0);
                break;
        }
    }
}
