// Stand-in for AMap (com.amap.api): a plain stand-in, not rebuilt.
package com.amap.api.maps.model;

public class MyLocationStyle {
    public MyLocationStyle myLocationType(int type) { return this; }
    public MyLocationStyle showMyLocation(boolean show) { return this; }
    public MyLocationStyle interval(long millis) { return this; }
}
