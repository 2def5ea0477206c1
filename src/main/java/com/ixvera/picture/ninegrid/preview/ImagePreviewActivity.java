/*
 * Reads an ImageInfo list and a start position from the launching intent, then builds a black
 * full-screen layout in code: the picture fills it, centred, and an index label sits at the
 * bottom. Touches on the picture pass through a gesture detector. Every change of picture goes
 * through show, which clamps the position, loads the url with Glide and rewrites the label. The
 * field current is the state that the fling handler and show share.
 */
package com.ixvera.picture.ninegrid.preview;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixvera.picture.ninegrid.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen preview of the pictures in extra IMAGE_INFO (a list of ImageInfo), opened at
 * CURRENT_ITEM. Swipe left or right to change picture, tap to close.
 */
public class ImagePreviewActivity extends Activity {
    /**
     * Callers must use these same literal strings, because the keys are private;
     * CustomSelectImageView writes them by hand.
     */
    private static final String IMAGE_INFO = "IMAGE_INFO";
    private static final String CURRENT_ITEM = "CURRENT_ITEM";
    private final List<ImageInfo> images = new ArrayList<>();
    private int current;
    private ImageView image;
    private TextView index;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object list = getIntent().getSerializableExtra(IMAGE_INFO);
        // If the extra is missing or is not a List, images stays empty. The cast is unchecked, so
        // the elements are taken to be ImageInfo.
        if (list instanceof List) images.addAll((List<ImageInfo>) list);
        // The position may be out of range; show clamps it.
        current = getIntent().getIntExtra(CURRENT_ITEM, 0);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new FrameLayout.LayoutParams(-1, -1));
        index = new TextView(this);
        index.setTextColor(Color.WHITE);
        index.setTextSize(16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (30 * getResources().getDisplayMetrics().density);
        root.addView(index, lp);
        setContentView(root);
        GestureDetector gestures = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down keeps the detector getting the rest of the touch;
                // otherwise no tap or fling would be reported.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                finish();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                // Only mostly horizontal flings count. A fling to the left (negative vx) moves
                // forward: at current 2, vx -1500 calls show(3).
                if (Math.abs(vx) > Math.abs(vy)) show(current + (vx < 0 ? 1 : -1));
                return true;
            }
        });
        // The listener returns the detector's answer, so the image keeps the touch stream.
        image.setOnTouchListener((v, e) -> gestures.onTouchEvent(e));
        show(current);
    }

    /** Shows picture i (kept inside the list) and its "i/n" index. */
    private void show(int i) {
        // With no pictures the image stays blank and current is left as read.
        if (images.isEmpty()) {
            index.setText("");
            return;
        }
        // With 4 pictures, 7 becomes 3 and -1 becomes 0, so flinging past either end stays on the
        // end picture.
        current = Math.max(0, Math.min(images.size() - 1, i));
        Glide.with(this).load(images.get(current).getBigImageUrl()).into(image);
        // The label is 1-based: current 0 of 4 shows "1/4".
        index.setText((current + 1) + "/" + images.size());
    }
}
