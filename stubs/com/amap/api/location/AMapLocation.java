// Stand-in for AMap (com.amap.api): a plain stand-in, not rebuilt.
// A fix at the position the run sets; address fields are empty.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() { return 0; }
    public String getErrorInfo() { return "success"; }
    public String getLocationDetail() { return ""; }
    public int getLocationType() { return 1; }
    public int getGpsAccuracyStatus() { return 1; }
    public String getAddress() { return ""; }
    public String getCountry() { return ""; }
    public String getProvince() { return ""; }
    public String getCity() { return ""; }
    public String getDistrict() { return ""; }
    public String getStreet() { return ""; }
    public String getStreetNum() { return ""; }
    public String getCityCode() { return ""; }
    public String getAdCode() { return ""; }
    public String getAoiName() { return ""; }
    public String getBuildingId() { return ""; }
    public String getFloor() { return ""; }
}
