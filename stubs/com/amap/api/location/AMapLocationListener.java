// Stand-in for AMap (com.amap.api): a plain stand-in, not rebuilt.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
