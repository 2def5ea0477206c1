/*
 * Fills each item_home_top row with only the title of an ArtiveModel, leaving its other fields
 * unshown; the row layout is fixed once in the constructor.
 */
package com.ixvera.blackwhiteforum.home.adpater;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.blackwhiteforum.home.R;
import com.ixvera.blackwhiteforum.home.model.ArtiveModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomeTopAdapter extends CommonQuickAdapter<ArtiveModel> {
    public HomeTopAdapter() {
        super(R.layout.item_home_top);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArtiveModel item) {
        helper.setText(R.id.tv_title,item.title);
    }
}
