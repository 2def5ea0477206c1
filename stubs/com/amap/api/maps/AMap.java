// Stand-in for AMap (com.amap.api): a plain stand-in, not rebuilt.
// Draws nothing; it keeps the camera position, and animateCamera moves it and tells the camera listener
// (on the main thread).
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;

public class AMap {
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition position = new CameraPosition(new LatLng(39.9087, 116.3975), 10, 0, 0);
    private OnCameraChangeListener cameraListener;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public CameraPosition getCameraPosition() {
        return position;
    }

    public void animateCamera(CameraUpdate update) {
        final CameraPosition p = update.position;
        position = p;
        new Handler(Looper.getMainLooper()).post(() -> {
            OnCameraChangeListener l = cameraListener;
            if (l != null) {
                l.onCameraChange(p);
                l.onCameraChangeFinish(p);
            }
        });
    }
}
