// Stand-in for AMap (com.amap.api.services): one page of a POI search's places.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiResult {
    private final ArrayList<PoiItem> pois;

    PoiResult(List<PoiItem> pois) {
        this.pois = new ArrayList<>(pois);
    }

    public ArrayList<PoiItem> getPois() {
        return pois;
    }
}
