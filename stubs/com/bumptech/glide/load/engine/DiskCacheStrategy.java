// Stand-in for Glide (com.bumptech.glide): disk cache choices; this stand-in caches nothing.
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy();

    private DiskCacheStrategy() {
    }
}
