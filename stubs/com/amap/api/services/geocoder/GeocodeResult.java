// Stand-in for AMap (com.amap.api): a plain stand-in, not rebuilt.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
