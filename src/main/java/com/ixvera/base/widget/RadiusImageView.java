/*
 * Clips what an ImageView draws to a rectangle with 8dp rounded corners, rebuilding the clip path
 * from the view's current size on every draw.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView with rounded corners (8dp). */
public class RadiusImageView extends ImageView {
    private final Path clip = new Path();
    private final float radius;

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8dp converted to pixels: on a display density of 3 the corner radius is 24px.
        radius = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        clip.addRoundRect(0, 0, getWidth(), getHeight(), radius, radius, Path.Direction.CW);
        // Setting the clip before super.onDraw limits only what ImageView draws after this point.
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}
