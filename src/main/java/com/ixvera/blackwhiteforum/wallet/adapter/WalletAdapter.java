/*
 * Binds each RechargeRecordModel row into the item_wallet layout, showing its message, creation
 * time and a signed amount.
 */
package com.ixvera.blackwhiteforum.wallet.adapter;

import android.graphics.Color;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.blackwhiteforum.wallet.R;
import com.ixvera.blackwhiteforum.wallet.model.RechargeRecordModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WalletAdapter extends CommonQuickAdapter<RechargeRecordModel> {

    public WalletAdapter() {
        super(R.layout.item_wallet);
    }

    @Override
    protected void convert(BaseViewHolder holder, RechargeRecordModel item) {
        // A positive inOut shows a plus sign in #FF473A, and zero or negative shows a minus sign
        // in #333333. For example, inOut -1 with money 8 shows "-8".
        holder.setText(R.id.tv_title, item.message)
                .setText(R.id.tv_time, item.createTime)
                .setText(R.id.tv_money, item.inOut > 0 ? "+" + item.money : "-" + item.money)
                .setTextColor(R.id.tv_money, Color.parseColor(item.inOut > 0 ? "#FF473A" : "#333333"));
    }

}
