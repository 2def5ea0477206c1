// Stand-in for AMap (com.amap.api): a plain stand-in, not rebuilt.
// startLocation reports, on the main thread, the position the run sets through the System properties
// "forum.lat" and "forum.lng" (default 39.9087, 116.3975).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
    }

    public static void updatePrivacyAgree(Context context, boolean agree) {
    }

    public static void updatePrivacyShow(Context context, boolean contains, boolean show) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * The option is ignored: each startLocation gives one fix, whereas AMap's client keeps
     * reporting at intervals unless once-location is set.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started || listener == null) return;
            AMapLocation l = new AMapLocation("gps");
            l.setLatitude(Double.parseDouble(System.getProperty("forum.lat", "39.9087")));
            l.setLongitude(Double.parseDouble(System.getProperty("forum.lng", "116.3975")));
            l.setAccuracy(10f);
            l.setTime(System.currentTimeMillis());
            listener.onLocationChanged(l);
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
