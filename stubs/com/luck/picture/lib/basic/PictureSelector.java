// Stand-in for PictureSelector (com.luck.picture.lib): a small working replacement. The "gallery" hands back the media
// files found on the device (see PictureSelectionModel); results come back to a callback or to onActivityResult.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.entity.LocalMedia;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class PictureSelector {
    static final String EXTRA_RESULT = "extra_result_media";
    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int selectMimeType) {
        return new PictureSelectionModel(this, selectMimeType);
    }

    public PictureSelectionCameraModel openCamera(int openMimeType) {
        return new PictureSelectionCameraModel(this);
    }

    public PictureSelectionPreviewModel openPreview() {
        return new PictureSelectionPreviewModel(this);
    }

    /** The media list of a result Intent; empty when there is none. */
    @SuppressWarnings("unchecked")
    public static ArrayList<LocalMedia> obtainSelectorList(Intent data) {
        Object list = data == null ? null : data.getSerializableExtra(EXTRA_RESULT);
        return list instanceof ArrayList ? (ArrayList<LocalMedia>) list : new ArrayList<>();
    }

    /** Later on the main thread: the activity's onActivityResult gets RESULT_OK and the list, or RESULT_CANCELED. */
    void deliver(int requestCode, ArrayList<LocalMedia> list) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                m.setAccessible(true);
                if (list.isEmpty()) m.invoke(activity, requestCode, Activity.RESULT_CANCELED, null);
                else m.invoke(activity, requestCode, Activity.RESULT_OK, new Intent().putExtra(EXTRA_RESULT, list));
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
    }
}
