// Stand-in for PictureSelector (com.luck.picture.lib): preview of media; the item is handed to the system viewer
// (an ACTION_VIEW intent with its uri and mime type).
package com.luck.picture.lib.basic;

import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorStyle;

import java.io.File;
import java.util.ArrayList;

public class PictureSelectionPreviewModel {
    private final PictureSelector selector;

    PictureSelectionPreviewModel(PictureSelector selector) {
        this.selector = selector;
    }

    public PictureSelectionPreviewModel setImageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionPreviewModel setSelectorUIStyle(PictureSelectorStyle style) {
        return this;
    }

    public PictureSelectionPreviewModel isAutoVideoPlay(boolean autoPlay) {
        return this;
    }

    public PictureSelectionPreviewModel isPreviewFullScreenMode(boolean fullScreen) {
        return this;
    }

    public PictureSelectionPreviewModel isVideoPauseResumePlay(boolean pauseResume) {
        return this;
    }

    public PictureSelectionPreviewModel isHidePreviewDownload(boolean hide) {
        return this;
    }

    /**
     * isDisplayDelete and the rest of the list go unused here: only the item at currentPosition
     * opens, whereas the library's preview screen pages through the list.
     */
    public void startActivityPreview(int currentPosition, boolean isDisplayDelete, ArrayList<LocalMedia> list) {
        if (list == null || currentPosition < 0 || currentPosition >= list.size()) return;
        LocalMedia m = list.get(currentPosition);
        String p = m.getAvailablePath();
        if (p == null) return;
        Uri uri = p.contains("://") ? Uri.parse(p) : Uri.fromFile(new File(p));
        try {
            selector.activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, m.getMimeType())
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        } catch (android.content.ActivityNotFoundException ignored) {
        }
    }
}
