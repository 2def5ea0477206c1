/*
 * Binds a user search row with a nickname, an avatar and a follow button. The avatar loads through
 * Glide with the logo as placeholder and error image. The button's label, text color and
 * background follow focusStatus.
 */
package com.ixvera.blackwhiteforum.home.search.adapter;

import android.graphics.Color;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;
import com.ixvera.blackwhiteforum.home.R;
import com.ixvera.blackwhiteforum.home.search.model.SearchUserModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UserAdapter extends CommonQuickAdapter<SearchUserModel> {
    public UserAdapter() {
        super(R.layout.adapter_user);
        // Registering tv_flow as a child click view is what lets UserFragment's
        // OnItemChildClickListener receive taps on the follow button.
        addChildClickViewIds( R.id.tv_flow);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchUserModel item) {
        helper.setText(R.id.tv_name, item.nickName);
        CircleImageView cirAvatar = helper.getView(R.id.civ_user);
        Glide.with(cirAvatar).load(BaseRequestApi.getImageUrl(item.avatar))
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(cirAvatar);
        // Statuses 0 and 2 both show the red "+关注" button. Status 1 shows "已关注" on a filled
        // background, and 3 shows "互相关注" on an outlined one. Any other value sets none of the
        // three properties here.
        switch (item.focusStatus){
            case 0:
            case 2:
                helper.setText(R.id.tv_flow,"+关注")
                        .setTextColor(R.id.tv_flow, Color.parseColor("#ffff473a"))
                        .setBackgroundResource(R.id.tv_flow, R.drawable.shape_ff473a_22radius);
                break;
            case 1:
                helper.setText(R.id.tv_flow,"已关注")
                        .setTextColor(R.id.tv_flow,Color.parseColor("#333333"))
                        .setBackgroundResource(R.id.tv_flow, R.drawable.shape_f6f_22radius);
                break;
            case 3:
                helper.setText(R.id.tv_flow,"互相关注")
                        .setTextColor(R.id.tv_flow, Color.parseColor("#333333"))
                        .setBackgroundResource(R.id.tv_flow, R.drawable.shape_white_22_main_stroke);
                break;
        }
    }
}
