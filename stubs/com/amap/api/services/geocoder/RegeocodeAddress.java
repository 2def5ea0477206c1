// Stand-in for AMap (com.amap.api): a plain stand-in, not rebuilt.
// An empty address: no geocoding data here.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    public String getCity() {
        return "";
    }
}
