/*
 * Binds each SmartSubModel to one item_smart_details row, filling the title and time text and a
 * signed amount whose colour depends on inOut.
 */
package com.ixvera.blackwhiteforum.fraction.adapter;

import android.graphics.Color;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.blackwhiteforum.fraction.R;
import com.ixvera.blackwhiteforum.fraction.model.SmartSubModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SmartDetailsAdapter extends CommonQuickAdapter<SmartSubModel> {

    public SmartDetailsAdapter() {
        super(R.layout.item_smart_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmartSubModel model) {

        helper.setText(R.id.tv_title, model.message)
                .setText(R.id.tv_time, model.createTime)
                .setText(R.id.tv_change, model.inOut == -1 ? "-" + model.number : "+" + model.number) //类型 1：收入，-1：支出
                .setTextColor(R.id.tv_change, Color.parseColor(model.inOut == -1 ? "#ff333333" : "#ffff473a"));
    }
}
