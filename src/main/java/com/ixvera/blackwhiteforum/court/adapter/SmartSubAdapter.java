/*
 * Shows one score-change entry per row, with its message, its time and a signed amount.
 */
package com.ixvera.blackwhiteforum.court.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.blackwhiteforum.court.R;
import com.ixvera.blackwhiteforum.court.model.SmartSubDetailsModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SmartSubAdapter extends CommonQuickAdapter<SmartSubDetailsModel> {

    public SmartSubAdapter() {
        super(R.layout.item_smart_sub);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmartSubDetailsModel item) {
        // Only an inOut of -1 gets a minus sign, and any other value prints a plus, so a number of
        // 10 shows as "-10" or "+10".
        helper.setText(R.id.tv_title, item.message)
                .setText(R.id.tv_time, item.createTime)
                .setText(R.id.tv_change, item.inOut == -1 ? "-" + item.number : "+" + item.number);
    }
}
