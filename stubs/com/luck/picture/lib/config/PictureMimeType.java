// Stand-in for PictureSelector (com.luck.picture.lib): mime type and uri checks.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static boolean isHasVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    public static boolean isContent(String url) {
        return url != null && url.startsWith("content://");
    }
}
