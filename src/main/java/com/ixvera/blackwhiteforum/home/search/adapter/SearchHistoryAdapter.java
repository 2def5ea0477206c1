/*
 * Binds search entries as text chips, showing content or, when content is empty, hotSearch. Delete
 * controls work only after onLongClickListener registers a callback, which also sets del. From
 * then on each bound row shows or hides its delete icon by item.isDel(). Both the icon click and a
 * long press report the row's layout position to that callback.
 */
package com.ixvera.blackwhiteforum.home.search.adapter;

import android.view.View;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.blackwhiteforum.home.R;
import com.ixvera.blackwhiteforum.home.search.model.HotSearchModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SearchHistoryAdapter extends CommonQuickAdapter<HotSearchModel> {

    private setOnLongClickListener onLongClickListener;
    public boolean del;

    public SearchHistoryAdapter() {
        super(R.layout.adapter_search_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotSearchModel item) {
        TextView tvSearch = (TextView) helper.getView(R.id.tv_adapter_search);
        if (StringUtils.isEmpty(item.content)) {
            tvSearch.setText(item.hotSearch);
        } else {
            tvSearch.setText(item.content);
        }
        // Resetting the long-press listener on each bind replaces any listener a recycled view
        // kept from an earlier row. Returning false leaves the long press unconsumed.
        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                return false;
            }
        });
        if (del) {
            if (item.isDel()) {
                helper.setGone(R.id.iv_del, false);
            } else {
                helper.setGone(R.id.iv_del, true);
            }

            helper.findView(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time, not bind time, so the index
                    // reflects the row's current place in the list.
                    onLongClickListener.setDeleteClickListener(helper.getLayoutPosition());
                }
            });
            helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    onLongClickListener.setOnLongClickListener(item, helper.getLayoutPosition());
                    return false;
                }
            });
        }

    }

    public interface setOnLongClickListener {
        void setOnLongClickListener(HotSearchModel item, int position);

        void setDeleteClickListener(int position);
    }

    /**
     * Registers the callback and turns on delete mode. Rows bound before this call get delete
     * handling only when they are bound again.
     */
    public void onLongClickListener(setOnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
        del = true;
    }

}
