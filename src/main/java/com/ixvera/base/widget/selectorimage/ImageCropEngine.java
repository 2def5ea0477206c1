package com.ixvera.base.widget.selectorimage;

import com.luck.picture.lib.engine.CropFileEngine;

/** The picker's crop engine for the given aspect ratio (x:y). */
public class ImageCropEngine implements CropFileEngine {
    final int aspectX, aspectY;

    public ImageCropEngine(int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
    }
}
