/*
 * Binds the photo slots of a report form. An item with an empty url is the "add image" slot. Any
 * other item shows its picture, a delete button unless audit mode is on, and a play icon unless
 * its type is 1. Taps on the delete button reach the host through the adapter's child-click
 * listener.
 */
package com.ixvera.blackwhiteforum.settings.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.blackwhiteforum.settings.R;
import com.ixvera.blackwhiteforum.settings.bean.ReportPhotoModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ReportPhotoAdapter extends CommonQuickAdapter<ReportPhotoModel> {

    /**
     * While true, filled slots hide their delete button, so attached photos cannot be removed from
     * the row.
     */
    private boolean isAudit = false;

    public boolean isAudit() {
        return isAudit;
    }

    public void setAudit(boolean audit) {
        isAudit = audit;
    }

    public ReportPhotoAdapter() {
        super(R.layout.item_match_photo_mine);
        // Registering iv_delete sends delete taps to the adapter's child-click listener, so they
        // do not reach the item click.
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ReportPhotoModel mBean) {

        RadiusImageView rivMy = (RadiusImageView) viewHolder.getView(R.id.riv);
        if (StringUtils.isEmpty(mBean.url)) {
            rivMy.setImageResource(R.mipmap.icon_add_imgae);
            // The add slot hides both overlays so it shows only the add icon.
            viewHolder.setGone(R.id.iv_delete, true).setGone(R.id.iv_play, true);
        } else {
            if (!isAudit()) {
                viewHolder.setGone(R.id.iv_delete, false);
            } else {
                viewHolder.setGone(R.id.iv_delete, true);
            }
            // Type 1 hides the play icon; every other type value shows it.
            if (mBean.type == 1) {
                viewHolder.setGone(R.id.iv_play, true);
            } else {
                viewHolder.setGone(R.id.iv_play, false);
            }
            // The url is loaded exactly as stored, with no base-URL expansion. The app logo is
            // shown while loading and on error.
            Glide.with(rivMy).load(mBean.url)
                    .placeholder(R.mipmap.ic_logo)
                    .error(R.mipmap.ic_logo)
                    .into(rivMy);
        }


    }
}
