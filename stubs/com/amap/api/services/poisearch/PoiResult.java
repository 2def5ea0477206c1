// Stand-in for AMap (com.amap.api): a plain stand-in, not rebuilt.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiResult {
    private final ArrayList<PoiItem> pois = new ArrayList<>();

    public ArrayList<PoiItem> getPois() {
        return pois;
    }
}
