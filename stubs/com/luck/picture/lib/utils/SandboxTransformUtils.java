// Stand-in for PictureSelector (com.luck.picture.lib): copies a file into the app's own files ("Sandbox" dir).
package com.luck.picture.lib.utils;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class SandboxTransformUtils {
    /** The copy's path, or null when the copy fails. */
    public static String copyPathToSandbox(Context context, String url, String mineType) {
        try {
            File src = new File(url);
            File root = context.getExternalFilesDir(null);
            File dir = new File(root != null ? root : context.getFilesDir(), "Sandbox");
            dir.mkdirs();
            File dst = new File(dir, src.getName());
            if (!dst.getCanonicalPath().equals(src.getCanonicalPath())) Files.copy(src.toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return dst.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
