// Stand-in for PictureSelector (com.luck.picture.lib): duration text.
package com.luck.picture.lib.utils;

import java.util.Locale;

public class DateUtils {
    /** Milliseconds as mm:ss, or HH:mm:ss from an hour up. */
    public static String formatDurationTime(long duration) {
        long s = duration / 1000;
        return s >= 3600 ? String.format(Locale.ROOT, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
                : String.format(Locale.ROOT, "%02d:%02d", s / 60, s % 60);
    }
}
