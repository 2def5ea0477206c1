package com.ixvera.base.widget.selectorimage;

import com.luck.picture.lib.engine.ImageEngine;

/** The picker's image engine (Glide based); one shared instance. */
public class GlideEngine implements ImageEngine {
    private static final GlideEngine INSTANCE = new GlideEngine();

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }
}
