/*
 * Renders each RechargeModel as a price tile in item_recharge. All of its styling comes from the
 * item's isSelect flag, so binding the item again after the flag changes updates the whole look.
 */
package com.ixvera.blackwhiteforum.wallet.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.blackwhiteforum.wallet.R;
import com.ixvera.blackwhiteforum.wallet.recharge.model.RechargeModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RechargeAdapter extends CommonQuickAdapter<RechargeModel> {

    public RechargeAdapter() {
        super(R.layout.item_recharge);
    }

    @Override
    protected void convert(BaseViewHolder holder, RechargeModel item) {
        // The price gets the 元 suffix. A selected item shows the iv_select icon and the
        // shape_white_4_main_stroke background. An unselected item hides the icon, uses
        // shape_white_4_ced3db_stroke and gets #7B7F96 text.
        holder.setText(R.id.tv_price, item.price + "元")
                .setTextColor(R.id.tv_price, Color.parseColor(item.isSelect ? "#333333" : "#7B7F96"))
                .setGone(R.id.iv_select, !item.isSelect)
                .setBackgroundResource(R.id.rl_root, item.isSelect ?
                        R.drawable.shape_white_4_main_stroke : R.drawable.shape_white_4_ced3db_stroke);

        TextView tvPrice = holder.getView(R.id.tv_price);
        // Both branches set the typeface because row views are reused. Setting only the bold case
        // would leave a reused view bold after its item is deselected.
        if (item.isSelect) {
            tvPrice.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            tvPrice.setTypeface(Typeface.DEFAULT);
        }
    }

}
