/*
 * Tries the MediaStore first and, on a null result or an exception, writes a JPEG under the app's
 * external Pictures folder (internal files when that is unavailable) and asks the media scanner to
 * index it. A toast reports success or failure.
 */
package com.ixvera.base.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

/** Saves a share picture to the gallery. */
public class SharleyUtil {

    /** Inserts the bitmap into the gallery; if the gallery refuses, writes it to the app's Pictures folder. */
    public static void saveBmp2Gallery(Context context, Bitmap bmp, String name) {
        // The timestamp suffix keeps repeated saves under the same name from colliding.
        String fileName = name + "_" + System.currentTimeMillis();
        String uri = null;
        try {
            uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp, fileName, name);
        } catch (Exception ignored) {
        }
        if (uri == null) {
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // External storage can be unavailable, in which case the picture goes to internal
            // files.
            if (dir == null) dir = context.getFilesDir();
            dir.mkdirs();
            File f = new File(dir, fileName + ".jpg");
            try (FileOutputStream out = new FileOutputStream(f)) {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
                // uri doubles as the success flag read by the toast below.
                uri = Uri.fromFile(f).toString();
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(f)));
            } catch (Exception e) {
                uri = null;
            }
        }
        Toast.makeText(context, uri != null ? "图片已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show();
    }
}
