/*
 * Adds up and empties the internal and external cache directories, walking each tree recursively;
 * the total is formatted for display.
 */
package com.ixvera.base.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/** Size and clearing of the app's cache folders (internal and external). */
public class CacheUtils {

    public static String getTotalCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        clear(context.getCacheDir());
        clear(context.getExternalCacheDir());
    }

    private static long sizeOf(File f) {
        // The external cache dir may be null or absent, which counts as zero bytes.
        if (f == null || !f.exists()) return 0;
        if (f.isFile()) return f.length();
        long s = 0;
        File[] list = f.listFiles();
        if (list != null) for (File c : list) s += sizeOf(c);
        return s;
    }

    private static void clear(File dir) {
        File[] list = dir == null ? null : dir.listFiles();
        if (list == null) return;
        for (File c : list) {
            // Children are emptied first because File.delete fails on a non-empty directory; the
            // cache roots themselves stay.
            if (c.isDirectory()) clear(c);
            c.delete();
        }
    }

    /** "0KB" below one kilobyte, then KB, MB or GB with two decimals. */
    private static String formatSize(long size) {
        // e.g. 1536 bytes gives 1.50KB and 3,145,728 bytes gives 3.00MB.
        double kb = size / 1024d;
        if (kb < 1) return "0KB";
        if (kb < 1024) return String.format(Locale.US, "%.2fKB", kb);
        double mb = kb / 1024;
        if (mb < 1024) return String.format(Locale.US, "%.2fMB", mb);
        return String.format(Locale.US, "%.2fGB", mb / 1024);
    }
}
