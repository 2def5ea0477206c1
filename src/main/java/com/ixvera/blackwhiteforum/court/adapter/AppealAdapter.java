/*
 * Fills each item_appeal row from a UserLVModel. The row shows the level name, the appeal real
 * price, and the original price with a "￥" prefix. It also marks whether the item is selected.
 */
package com.ixvera.blackwhiteforum.court.adapter;

import androidx.annotation.NonNull;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.blackwhiteforum.court.R;
import com.ixvera.blackwhiteforum.court.model.UserLVModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 上诉
 */
public class AppealAdapter extends CommonQuickAdapter<UserLVModel> {
    public AppealAdapter() {
        super(R.layout.item_appeal);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, UserLVModel userLVModel) {
        baseViewHolder.setText(R.id.tv_lv, userLVModel.name)
                .setText(R.id.tv_pay_money, userLVModel.appealRealPrice)
                .setText(R.id.tv_money, "￥" + userLVModel.appealOriginalPrice);

        // Both branches set the border drawable and the check-icon visibility. Without that, a
        // reused row would keep the previous item's selected look. setGone with false shows the
        // check icon.
        if (userLVModel.isSelect) {
            baseViewHolder.setBackgroundResource(R.id.rl_root, R.drawable.shape_282828_4radius_fff)
                    .setGone(R.id.iv_check, false);
        } else {
            baseViewHolder.setBackgroundResource(R.id.rl_root, R.drawable.shape_ced3db_4radius_fff)
                    .setGone(R.id.iv_check, true);
        }
    }
}
