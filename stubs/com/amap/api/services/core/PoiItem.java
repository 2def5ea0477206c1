// Stand-in for AMap (com.amap.api.services): a place of the search stand-in's place list (see Places).
package com.amap.api.services.core;

public class PoiItem {
    private final LatLonPoint point;
    private final String title, snippet;
    private String provinceName = "", cityName = "", adName = "";

    /**
     * The id argument is dropped; AMap's PoiItem keeps it and returns it from getPoiId.
     */
    public PoiItem(String id, LatLonPoint point, String title, String snippet) {
        this.point = point;
        this.title = title;
        this.snippet = snippet;
    }

    public LatLonPoint getLatLonPoint() { return point; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public String getProvinceName() { return provinceName; }
    public String getCityName() { return cityName; }
    public String getAdName() { return adName; }
    public String getDirection() { return ""; }

    public void setProvinceName(String provinceName) { this.provinceName = provinceName; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public void setAdName(String adName) { this.adName = adName; }
}
