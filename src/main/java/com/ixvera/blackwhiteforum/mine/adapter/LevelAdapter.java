/*
 * Binds each OptionsModel to an item_level row, showing its optionItem text and a check icon
 * picked by isSelect.
 */
package com.ixvera.blackwhiteforum.mine.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.blackwhiteforum.mine.R;
import com.ixvera.blackwhiteforum.mine.model.OptionsModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LevelAdapter extends CommonQuickAdapter<OptionsModel> {

    public LevelAdapter() {
        super(R.layout.item_level);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OptionsModel item) {
        helper.setText(R.id.tv_item, item.optionItem)
                .setImageResource(R.id.iv_check,item.isSelect? R.mipmap.ic_check_selected:R.mipmap.ic_check_unselect_gray);
    }
}
