// Stand-in for AMap (com.amap.api): a plain stand-in, not rebuilt.
package com.amap.api.location;

/**
 * Every setter ignores its value and returns this.
 */
public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { return this; }
    public AMapLocationClientOption setOnceLocation(boolean once) { return this; }
    public AMapLocationClientOption setOnceLocationLatest(boolean latest) { return this; }
    public AMapLocationClientOption setHttpTimeOut(long millis) { return this; }
}
