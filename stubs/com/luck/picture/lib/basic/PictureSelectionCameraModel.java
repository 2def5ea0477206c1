// Stand-in for PictureSelector (com.luck.picture.lib): the camera. There is no camera here, so it always reports a
// cancel (RESULT_CANCELED to onActivityResult).
package com.luck.picture.lib.basic;

import com.luck.picture.lib.engine.CropFileEngine;

import java.util.ArrayList;

public class PictureSelectionCameraModel {
    private final PictureSelector selector;

    PictureSelectionCameraModel(PictureSelector selector) {
        this.selector = selector;
    }

    public PictureSelectionCameraModel setCropEngine(CropFileEngine engine) {
        return this;
    }

    public void forResultActivity(int requestCode) {
        selector.deliver(requestCode, new ArrayList<>());
    }
}
