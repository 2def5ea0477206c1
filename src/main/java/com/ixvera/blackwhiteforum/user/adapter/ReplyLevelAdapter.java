/*
 * Fills each row of a ReplyLevelModel list from the item_reply_level layout with the entry's name
 * and its selection mark.
 */
package com.ixvera.blackwhiteforum.user.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.blackwhiteforum.user.R;
import com.ixvera.blackwhiteforum.user.model.ReplyLevelModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

//回答的级别
public class ReplyLevelAdapter extends CommonQuickAdapter<ReplyLevelModel> {

    public ReplyLevelAdapter() {
        super(R.layout.item_reply_level);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplyLevelModel item) {
        // setGone(true) hides the check image, so it shows only for the entry whose isSelect is
        // true.
        helper.setText(R.id.tv_title, item.name)
                .setGone(R.id.iv_select, !item.isSelect);
    }
}
