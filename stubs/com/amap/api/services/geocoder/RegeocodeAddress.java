// Stand-in for AMap (com.amap.api.services): the address that reverse geocoding found (a place of the list).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

public class RegeocodeAddress {
    private final PoiItem place;

    RegeocodeAddress(PoiItem place) {
        this.place = place;
    }

    public String getCity() {
        return place.getCityName();
    }
}
