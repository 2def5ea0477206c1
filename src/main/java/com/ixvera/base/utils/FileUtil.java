/*
 * Reads a file's size in bytes from either a content uri or a filesystem path, through one shared
 * instance.
 */
package com.ixvera.base.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;

public class FileUtil {
    private static final FileUtil INSTANCE = new FileUtil();

    public static FileUtil getInstance() {
        return INSTANCE;
    }

    /** Size in bytes of a file path or a content:// uri; 0 when missing or unreadable. */
    public long getFileSizeL(Context context, String path) {
        if (path == null || path.isEmpty()) return 0;
        if (path.startsWith("content://")) {
            // The provider reports the size in OpenableColumns.SIZE; an empty cursor or a query
            // error gives 0.
            try (Cursor c = context.getContentResolver().query(Uri.parse(path), new String[]{OpenableColumns.SIZE}, null, null, null)) {
                if (c != null && c.moveToFirst()) return c.getLong(0);
            } catch (Exception ignored) {
            }
            return 0;
        }
        if (path.startsWith("file://")) path = Uri.parse(path).getPath();
        File f = new File(path);
        return f.isFile() ? f.length() : 0;
    }
}
