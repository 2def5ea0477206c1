/*
 * Fills each list row from a SelectLocationBean: its POI title, a description joined from
 * province, city, area name and snippet, an optional straight-line distance to the user, and a
 * selected or unselected icon. setMyLatLng supplies the user's position; rows bound before it is
 * set get no distance text.
 */
package com.ixvera.blackwhiteforum.map.adapter;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.blackwhiteforum.map.R;
import com.ixvera.blackwhiteforum.map.bean.SelectLocationBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SelectLocationAdapter extends CommonQuickAdapter<SelectLocationBean> {

    /**
     * Stays null until setMyLatLng is called, and convert skips the distance text while it is
     * null.
     */
    private LatLng myLatLng;

    public SelectLocationAdapter() {
        super(R.layout.item_select_location);
    }

    public void setMyLatLng(LatLng myLatLng) {
        this.myLatLng = myLatLng;
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectLocationBean item) {

        holder.setText(R.id.tv_title, item.getPoiItem().getTitle()).
                setText(R.id.tv_des, item.getPoiItem().getProvinceName() + item.getPoiItem().getCityName() + item.getPoiItem().getAdName() + item.getPoiItem().getSnippet());

        // Example: a distance of 1234.567 m gives round(123456.7) = 123457, then 123457 / 100.0F
        // is shown as 1234.57m.
        if (myLatLng != null) {
            // Distance rounded to two decimal places
            holder.setText(R.id.tv_distance, Math.round(AMapUtils.calculateLineDistance(new LatLng(item.getPoiItem().getLatLonPoint().getLatitude(), item.getPoiItem().getLatLonPoint().getLongitude()), myLatLng) * 100.0F) / 100.0F + "m");
        }
        holder.setImageResource(R.id.iv_select, item.isSelect() ? R.mipmap.ic_location_select : R.mipmap.ic_location_deft);
    }
}
