// Stand-in for AMap (com.amap.api): a plain stand-in, not rebuilt.
// POI searches answer (on the main thread) with an empty result, code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

public class PoiSearch {
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        public Query(String keyWord, String type, String city) {
        }

        public void setPageSize(int size) {
        }

        public void setPageNum(int num) {
        }
    }

    public static class SearchBound {
        public SearchBound(LatLonPoint center, int radiusInMeters) {
        }
    }

    public PoiSearch(Context context, Query query) throws AMapException {
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
    }

    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(new PoiResult(), 1000);
        });
    }
}
