/*
 * Renders account-cancellation reasons as a single-choice list with a check icon. Selection lives
 * in each bean's isSelected flag. curSelect tracks which position was last seen as selected, so
 * setSelect can clear it before marking a new row.
 */
package com.ixvera.blackwhiteforum.settings.adapter;

import com.ixvera.blackwhiteforum.settings.R;
import com.ixvera.blackwhiteforum.settings.bean.ClearReasonBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ClearReasonAdapter extends BaseQuickAdapter<ClearReasonBean, BaseViewHolder>{
    /**
     * -1 means no selected row has been bound yet.
     */
    public int curSelect = -1;
    public ClearReasonAdapter() {
        super(R.layout.item_clear_reason);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, ClearReasonBean clearReasonBean) {
        baseViewHolder.setText(R.id.tv_clear_reason, clearReasonBean.name);

        if(clearReasonBean.isSelected){
            // curSelect is updated here, at bind time, and not in setSelect. It reflects the
            // selected row once notifyDataSetChanged has rebound the list.
            curSelect = getItemPosition(clearReasonBean);
            baseViewHolder.setImageResource(R.id.iv_reason_check, R.mipmap.ic_check_selected);
        } else {
            baseViewHolder.setImageResource(R.id.iv_reason_check, R.mipmap.ic_check_unselect_gray);
        }

    }


    /**
     * pos must be a valid index into getData(). The earlier selection is cleared first so only one
     * bean keeps isSelected set.
     */
    public void setSelect(int pos){
        if(curSelect != -1){
            getData().get(curSelect).isSelected = false;
        }

        getData().get(pos).isSelected = true;
        notifyDataSetChanged();
    }
}
