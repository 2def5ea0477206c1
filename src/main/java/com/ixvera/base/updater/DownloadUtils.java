/*
 * Builds the target .apk path, optionally shows a non-cancelable horizontal progress dialog, then
 * streams the url to that file on a worker thread. The worker posts progress, success and failure
 * back through a main-looper Handler, so the dialog, the toasts and the install intent are only
 * touched on the main thread. On success the file goes to the package installer through a content
 * uri.
 */
package com.ixvera.base.updater;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the new app version on a background thread, shows the progress, then opens the
 * installer for the file. Starts as soon as it is constructed.
 */
public class DownloadUtils {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private ProgressDialog dialog;
    private File file;

    public DownloadUtils(Context context, String url, String name) {
        this.context = context;
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when shared storage is unavailable, so the file falls
        // back to the internal cache.
        if (dir == null) dir = context.getCacheDir();
        dir.mkdirs();
        file = new File(dir, (name == null || name.isEmpty() ? "update" : name) + ".apk");
        // A non-activity or finishing context gets no dialog; the download still runs with dialog
        // null, which every later use checks.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = new ProgressDialog(context);
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            dialog.setMessage("正在下载");
            dialog.setCancelable(false);
            dialog.setMax(100);
            dialog.show();
        }
        // The thread starts last, after file and dialog are set, because download reads both.
        new Thread(() -> download(url), "app-download").start();
    }

    private void download(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            long total = conn.getContentLengthLong();
            long done = 0;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n, last = -1;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                    done += n;
                    // Integer percent of bytes received, e.g. 4096 of 8192 gives 50, or 0
                    // throughout when the length is unknown (-1); posting only on change means at
                    // most 101 posts.
                    int p = total > 0 ? (int) (done * 100 / total) : 0;
                    if (p != last) {
                        last = p;
                        main.post(() -> { if (dialog != null) dialog.setProgress(p); });
                    }
                }
            }
            main.post(this::finished);
        } catch (Exception e) {
            // Any failure, a timeout included, closes the dialog and toasts instead of installing.
            main.post(() -> {
                close();
                Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
            });
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    private void close() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    private void finished() {
        close();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The file goes out through the app's FileProvider: on Android 7 and later a file uri
            // handed to another app throws.
            intent.setDataAndType(FileProvider.getUriForFile(context, "com.ixvera.share.base.fileprovider", file),
                    "application/vnd.android.package-archive");
            // NEW_TASK lets a non-activity context start the installer; the read grant lets the
            // installer open the content uri.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (Exception e) {
            // If no app handles the intent or the uri cannot be built, the saved path is shown
            // instead.
            Toast.makeText(context, "下载完成：" + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
        }
    }
}
