// Stand-in for AMap's geocoding (com.amap.api.services): a small working replacement over the place list (see
// core.Places). Reverse geocoding answers on the main thread, code 1000, with the address of the place nearest
// the point.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;
import com.amap.api.services.core.PoiItem;

import java.util.Comparator;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The query's radius and coordinate type are ignored, so the nearest list place comes back
     * however far away, whereas AMap searches around the point.
     */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint p = query.getPoint();
        PoiItem nearest = Places.all().stream().min(Comparator.comparingDouble(item -> AMapUtils.calculateLineDistance(
                new LatLng(p.getLatitude(), p.getLongitude()),
                new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude())))).orElse(null);
        RegeocodeResult result = new RegeocodeResult(query, nearest == null ? null : new RegeocodeAddress(nearest));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onRegeocodeSearched(result, 1000);
        });
    }
}
