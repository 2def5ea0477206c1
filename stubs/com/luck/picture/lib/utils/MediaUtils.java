// Stand-in for PictureSelector (com.luck.picture.lib): mime type from a file name or URL.
package com.luck.picture.lib.utils;

public class MediaUtils {
    /** By extension; image/jpeg when unknown. */
    public static String getMimeTypeFromMediaUrl(String url) {
        String s = url == null ? "" : url.toLowerCase(java.util.Locale.ROOT);
        int q = s.indexOf('?');
        if (q >= 0) s = s.substring(0, q);
        String ext = s.substring(s.lastIndexOf('.') + 1);
        switch (ext) {
            case "png": case "gif": case "webp": case "bmp": case "heic": return "image/" + ext;
            case "mp4": case "webm": case "3gp": case "mkv": case "avi": return "video/" + ext;
            case "mov": return "video/quicktime";
            case "mp3": return "audio/mpeg";
            case "amr": case "wav": case "aac": case "ogg": return "audio/" + ext;
            default: return "image/jpeg";
        }
    }
}
