/*
 * Shows each interest tag as a row of item_interest_tags with its name, styled by the model's
 * isSelect flag. The flag is read only when a row is bound, so changing it on a model alters the
 * row only after that row is rebound.
 */
package com.ixvera.blackwhiteforum.login.adapter;

import android.graphics.Color;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.blackwhiteforum.login.R;
import com.ixvera.blackwhiteforum.login.bean.InterestTagModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class InterestTagsAdapter extends CommonQuickAdapter<InterestTagModel> {
    public InterestTagsAdapter() {
        super(R.layout.item_interest_tags);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, InterestTagModel item) {
        baseViewHolder.setText(R.id.tv_tags, item.name);
        // Unselected tags get grey text on the stroked outline shape; selected tags get white text
        // on the filled main shape.
        if (!item.isSelect) {
            baseViewHolder
                    .setTextColor(R.id.tv_tags, Color.parseColor("#7B7F96"))
                    .setBackgroundResource(R.id.tv_tags, R.drawable.shape_stroke_ced3db_22radius);
        } else {
            baseViewHolder
                    .setTextColor(R.id.tv_tags, Color.parseColor("#FFFFFF"))
                    .setBackgroundResource(R.id.tv_tags, R.drawable.shape_main_22radius);
        }
    }
}
