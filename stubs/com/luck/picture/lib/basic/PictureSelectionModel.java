// Stand-in for PictureSelector (com.luck.picture.lib): the gallery. Instead of a picker screen it takes the media
// files found on the device: images from the app's external Pictures dir, then the shared Pictures dir (videos: the
// Movies dirs), in name order, GIFs only with isGif(true), up to the max count (1 in single mode). Cropping and
// compressing are not done; a sandbox engine, when set, is asked for each file's sandbox copy. None found: a cancel.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.MediaUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The image, crop and compress engines and the camera-tile, zoom, span-count and duration settings
 * are taken and dropped here; the library uses them to run its picker screen.
 */
public class PictureSelectionModel {
    private static final java.util.List<String> IMAGE = Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic");
    private static final java.util.List<String> VIDEO = Arrays.asList("mp4", "webm", "3gp", "mkv", "avi", "mov");
    private final PictureSelector selector;
    private final int mimeType;
    private int maxSelect = 9, maxVideo, selectionMode = SelectModeConfig.MULTIPLE;
    private boolean gif;
    private UriToFileTransformEngine sandboxEngine;

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel setCropEngine(CropFileEngine engine) {
        return this;
    }

    public PictureSelectionModel setCompressEngine(CompressFileEngine engine) {
        return this;
    }

    public PictureSelectionModel setSandboxFileEngine(UriToFileTransformEngine engine) {
        sandboxEngine = engine;
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int max) {
        maxSelect = max;
        return this;
    }

    public PictureSelectionModel setMaxVideoSelectNum(int max) {
        maxVideo = max;
        return this;
    }

    public PictureSelectionModel setSelectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public PictureSelectionModel isGif(boolean enabled) {
        gif = enabled;
        return this;
    }

    public PictureSelectionModel isDisplayCamera(boolean display) {
        return this;
    }

    public PictureSelectionModel isPreviewZoomEffect(boolean zoom) {
        return this;
    }

    public PictureSelectionModel setImageSpanCount(int count) {
        return this;
    }

    public PictureSelectionModel setSelectMaxDurationSecond(int seconds) {
        return this;
    }

    public PictureSelectionModel setRecordVideoMaxSecond(int seconds) {
        return this;
    }

    /** Result to the activity's onActivityResult(requestCode, ...), read with PictureSelector.obtainSelectorList. */
    public void forResult(int requestCode) {
        selector.deliver(requestCode, pick());
    }

    public void forResult(OnResultCallbackListener<LocalMedia> call) {
        ArrayList<LocalMedia> list = pick();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (list.isEmpty()) call.onCancel();
            else call.onResult(list);
        });
    }

    private ArrayList<LocalMedia> pick() {
        Activity a = selector.activity;
        boolean video = mimeType == SelectMimeType.ofVideo();
        String dirType = video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES;
        int max = selectionMode == SelectModeConfig.SINGLE ? 1 : video && maxVideo > 0 ? Math.min(maxSelect, maxVideo) : maxSelect;
        ArrayList<LocalMedia> out = new ArrayList<>();
        for (File dir : new File[]{a.getExternalFilesDir(dirType), Environment.getExternalStoragePublicDirectory(dirType)}) {
            File[] files = dir == null ? null : dir.listFiles(File::isFile);
            if (files == null) continue;
            Arrays.sort(files);
            for (File f : files) {
                if (out.size() >= max) return out;
                String name = f.getName().toLowerCase(java.util.Locale.ROOT), ext = name.substring(name.lastIndexOf('.') + 1);
                if (!name.contains(".") || !(video ? VIDEO : IMAGE).contains(ext) || (!gif && ext.equals("gif"))) continue;
                String mime = MediaUtils.getMimeTypeFromMediaUrl(name);
                LocalMedia m = new LocalMedia();
                m.setPath(f.getAbsolutePath());
                m.setRealPath(f.getAbsolutePath());
                m.setMimeType(mime);
                m.setChooseModel(mimeType);
                if (sandboxEngine != null) sandboxEngine.onUriToFileAsyncTransform(a, m.getPath(), mime, (src, result) -> m.setSandboxPath(result));
                out.add(m);
            }
        }
        return out;
    }
}
