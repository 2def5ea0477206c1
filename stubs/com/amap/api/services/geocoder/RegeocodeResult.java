// Stand-in for AMap (com.amap.api): a plain stand-in, not rebuilt.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private final RegeocodeQuery query;
    private final RegeocodeAddress address = new RegeocodeAddress();

    public RegeocodeResult(RegeocodeQuery query) {
        this.query = query;
    }

    public RegeocodeQuery getRegeocodeQuery() {
        return query;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
