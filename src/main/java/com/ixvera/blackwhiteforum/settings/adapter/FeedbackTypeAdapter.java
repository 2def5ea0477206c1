/*
 * Renders feedback-type options as pill-shaped labels, with the layout supplied by the caller. A
 * selected item gets the main-colour background with white text; an unselected one gets a light
 * background with gray text. The type field only stores a value for callers through getType and
 * setType; convert never reads it.
 */
package com.ixvera.blackwhiteforum.settings.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.blackwhiteforum.settings.R;
import com.ixvera.blackwhiteforum.settings.bean.FeedbackTypeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FeedbackTypeAdapter extends CommonQuickAdapter<FeedbackTypeBean> {
    private int type;
    private boolean mIsShowCurrent = true;

    public FeedbackTypeAdapter(int layoutResId, boolean isShowCurrent) {
        super(layoutResId);
        mIsShowCurrent = isShowCurrent;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, FeedbackTypeBean mBean) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        // When title is empty, name is shown; otherwise title is shown.
        if (StringUtils.isEmpty(mBean.getTitle())) {
            // The empty string prefix turns the value into text even when it is null, in which
            // case the label reads null.
            tvTitle.setText("" + mBean.getName());
        } else {
            tvTitle.setText("" + mBean.getTitle());
        }
        // Both the background and the text colour are set in each branch, so a recycled view never
        // mixes the two states.
        if (mBean.isSelect()) {
            tvTitle.setBackgroundResource(R.drawable.shape_main_22radius);
            tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            tvTitle.setBackgroundResource(R.drawable.shape_f6f_22radius);
            tvTitle.setTextColor(Color.parseColor("#666666"));
        }

    }
}
