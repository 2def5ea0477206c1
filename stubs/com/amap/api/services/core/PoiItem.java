// Stand-in for AMap (com.amap.api): a plain stand-in, not rebuilt.
// Searches answer empty, so none is ever made by this stand-in.
package com.amap.api.services.core;

public class PoiItem {
    private final LatLonPoint point;
    private final String title, snippet;

    public PoiItem(String id, LatLonPoint point, String title, String snippet) {
        this.point = point;
        this.title = title;
        this.snippet = snippet;
    }

    public LatLonPoint getLatLonPoint() { return point; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public String getProvinceName() { return ""; }
    public String getCityName() { return ""; }
    public String getAdName() { return ""; }
    public String getDirection() { return ""; }
}
