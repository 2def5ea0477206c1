package com.ixvera.base.widget.selectorimage;

import com.luck.picture.lib.engine.CompressFileEngine;

/** Holder of the picker's compress engine used by the post screen. */
public class PictureSelectorImageView {

    /** The picker's compress engine; picked files are kept as they are. */
    public static class ImageCompressEngine implements CompressFileEngine {
    }
}
