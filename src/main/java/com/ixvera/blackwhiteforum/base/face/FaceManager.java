/*
 * Replaces bracketed names in text with emoji bitmaps. loadFaceFiles reads every asset under emoji
 * into the shared FACES map, keyed by file name without .png, and handlerEmojiText then looks each
 * bracketed name up in that map. Faces appear only after loading has run.
 */
package com.ixvera.blackwhiteforum.base.face;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.ixvera.blackwhiteforum.base.app.BaseApplication;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Emoji faces: "[name]" in a text is shown as the image assets/emoji/name.png when there is one.
 */
public class FaceManager {
    private static final Map<String, Bitmap> FACES = new HashMap<>();
    /**
     * Group 1 is the text between one pair of brackets that holds no bracket itself; in
     * "hi[smile]!" the match spans 2 to 9 and the name is smile.
     */
    private static final Pattern FACE = Pattern.compile("\\[([^\\[\\]]+)]");

    public static void loadFaceFiles() {
        // Any exception ends loading and is ignored, keeping the faces already read.
        try {
            String[] names = BaseApplication.mContext.getAssets().list("emoji");
            for (String name : names == null ? new String[0] : names) {
                try (InputStream in = BaseApplication.mContext.getAssets().open("emoji/" + name)) {
                    FACES.put(name.replaceFirst("\\.png$", ""), BitmapFactory.decodeStream(in));
                }
            }
        } catch (Exception ignored) {
        }
    }

    public static void handlerEmojiText(TextView view, String content, boolean typing) {
        if (content == null) {
            view.setText("");
            return;
        }
        SpannableString text = new SpannableString(content);
        Matcher m = FACE.matcher(content);
        while (m.find()) {
            Bitmap face = FACES.get(m.group(1));
            // Names missing from FACES stay as plain bracketed text.
            if (face != null) {
                text.setSpan(new ImageSpan(view.getContext(), face), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        view.setText(text);
    }
}
