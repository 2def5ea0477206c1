/*
 * Binds WithdrawalModel rows into item_withdrawal. Each row shows the amount with a minus sign,
 * the creation time, and a status line whose text and color are picked from the status code.
 */
package com.ixvera.blackwhiteforum.wallet.adapter;

import android.graphics.Color;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.blackwhiteforum.wallet.R;
import com.ixvera.blackwhiteforum.wallet.model.WithdrawalModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WithdrawalAdapter extends CommonQuickAdapter<WithdrawalModel> {

    public WithdrawalAdapter() {
        super(R.layout.item_withdrawal);
    }

    @Override
    protected void convert(BaseViewHolder holder, WithdrawalModel item) {
        holder.setText(R.id.tv_money, "-" + item.money)
                .setText(R.id.tv_time, item.createTime);
        // status is switched on as a String, so it must not be null, because a switch on a null
        // String throws NullPointerException. Any value other than "0", "1" or "2" goes to the
        // default branch.
        switch (item.status) {
            case "0":
                //0 审核中
                holder.setText(R.id.tv_state, "审核中")
                        .setTextColor(R.id.tv_state, Color.parseColor("#333333"));
                break;
            case "1":
                //1失败
                holder.setText(R.id.tv_state, "审核驳回:" + item.auditOpinion)
                        .setTextColor(R.id.tv_state, Color.parseColor("#DE3625"));
                break;
            case "2":
                holder.setText(R.id.tv_state,"审核中")
                        .setTextColor(R.id.tv_state,Color.parseColor("#4177DD"));
                break;
            // Codes such as "3" land here and show the arrival label in #333333.
            default:
                //到账
                holder.setText(R.id.tv_state,"已到帐")
                        .setTextColor(R.id.tv_state,Color.parseColor("#333333"));
                break;
        }
    }

}
