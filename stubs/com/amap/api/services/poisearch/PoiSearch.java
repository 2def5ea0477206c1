// Stand-in for AMap's POI search (com.amap.api.services): a small working replacement over the place list (see
// core.Places). searchPOIAsyn answers on the main thread, code 1000: the places whose name or address holds the
// keyword, within the bound when one is set (nearest its centre first), one page of the query's size (pages
// count from 1). The query's city only ranks places in AMap; the list is one city's, so it changes nothing here.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        private final String keyWord;
        private int pageSize = 20, pageNum = 1;

        public Query(String keyWord, String type, String city) {
            this.keyWord = keyWord == null ? "" : keyWord;
        }

        public void setPageSize(int size) {
            pageSize = size;
        }

        public void setPageNum(int num) {
            pageNum = num;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }

        float distance(PoiItem item) {
            return AMapUtils.calculateLineDistance(new LatLng(center.getLatitude(), center.getLongitude()),
                    new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude()));
        }
    }

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem item : Places.all()) {
            if ((item.getTitle().contains(query.keyWord) || item.getSnippet().contains(query.keyWord))
                    && (bound == null || bound.distance(item) <= bound.radiusInMeters)) {
                found.add(item);
            }
        }
        if (bound != null) {
            found.sort(Comparator.comparingDouble(bound::distance));
        }
        int from = Math.min(found.size(), Math.max(0, (query.pageNum - 1) * query.pageSize));
        PoiResult page = new PoiResult(found.subList(from, Math.min(found.size(), from + query.pageSize)));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(page, 1000);
        });
    }
}
