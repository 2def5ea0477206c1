/*
 * Lists app permissions with a name, a description and an "enabled" or "not enabled" label. The
 * label comes from checking the item's permission group at the moment the row is bound.
 */
package com.ixvera.blackwhiteforum.settings.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.blackwhiteforum.settings.R;
import com.ixvera.blackwhiteforum.settings.bean.PermissionItem;
import com.ixvera.blackwhiteforum.settings.databinding.ListItemPermissionBinding;
import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PermissionManagerAdapter extends CommonQuickAdapter<PermissionItem> {
    public PermissionManagerAdapter() {
        super(R.layout.list_item_permission);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PermissionItem item) {
        // A view binding is created over the row's item_view on each bind, which gives typed
        // access to the row's text views.
        ListItemPermissionBinding binding = ListItemPermissionBinding.bind(baseViewHolder.findView(R.id.item_view));
        binding.tvName.setText(item.getName());
        binding.tvDescription.setText(item.getDescription());

        // The granted state is read only when the row is bound, so a change made elsewhere shows
        // up only after the row is bound again.
        if (PermissionUtils.isGranted(item.getPermissionGroup())) {
            binding.tvOpenCloseTag.setText("已开启");
        } else {
            binding.tvOpenCloseTag.setText("未开启");
        }


    }
}
