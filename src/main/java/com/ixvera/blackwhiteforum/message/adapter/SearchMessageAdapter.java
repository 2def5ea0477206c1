package com.ixvera.blackwhiteforum.message.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;
import com.ixvera.blackwhiteforum.message.R;
import com.ixvera.blackwhiteforum.message.model.UserModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SearchMessageAdapter extends CommonQuickAdapter<UserModel> {
    public SearchMessageAdapter() {
        super(R.layout.item_search_message);
        addChildClickViewIds(R.id.tv_state);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserModel item) {
        // Appending "" turns age into a String, so the CharSequence overload of setText is used.
        // If age is an int, passing it alone would pick the overload that reads it as a string
        // resource id.
        holder.setText(R.id.tv_nike, item.nickName)
                .setText(R.id.tv_sex_age, item.age + "")
                .setText(R.id.tv_desc, item.message);

        CircleImageView civUser = holder.getView(R.id.civ_user);
        Glide.with(civUser)
                .load(BaseRequestApi.getImageUrl(item.avatar))
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(civUser);

        TextView tvSexAge = holder.getView(R.id.tv_sex_age);
        if (item.sex == 1) {
            Drawable drawable = tvSexAge.getContext().getResources().getDrawable(R.mipmap.ic_boy);
            // setCompoundDrawables draws the drawable only within its own bounds, so the bounds
            // are set to its minimum size first. Without this step the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvSexAge.setCompoundDrawables(drawable, null, null, null);
        } else if (item.sex == 2) {
            Drawable drawable = tvSexAge.getContext().getResources().getDrawable(R.mipmap.ic_grile);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvSexAge.setCompoundDrawables(drawable, null, null, null);
        } else {
            // Any sex other than 1 or 2 clears the left icon, so a recycled row does not keep an
            // earlier user's icon.
            tvSexAge.setCompoundDrawables(null, null, null, null);
        }
        // 0、2 + 关注
        // 1 已关注
        // 3 私信
        switch (item.focusStatus) {
            case 0:
            case 2:
                holder.setText(R.id.tv_state, "+关注")
                        .setTextColor(R.id.tv_state, Color.parseColor("#ffff473a"))
                        .setBackgroundResource(R.id.tv_state, R.drawable.shape_ff473a_22radius);
                break;
            case 1:
                holder.setText(R.id.tv_state, "已关注")
                        .setTextColor(R.id.tv_state, Color.parseColor("#333333"))
                        .setBackgroundResource(R.id.tv_state, R.drawable.shape_f6f_22radius);
                break;
            case 3:
                holder.setText(R.id.tv_state, "私信")
                        .setBackgroundResource(R.id.tv_state, R.drawable.shape_636363_22radius_282828)
                        .setTextColor(R.id.tv_state, Color.parseColor("#FFFFFF"));
                break;
        }

    }
}
