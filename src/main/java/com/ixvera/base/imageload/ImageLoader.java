package com.ixvera.base.imageload;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Image loading through Glide. */
public class ImageLoader {

    /** Loads url into the view; the placeholder shows while loading and on failure. */
    public static void displayCircle(Context context, ImageView view, String url, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    /** Loads url into the view; the corner radius is the view's own (a RadiusImageView rounds itself). */
    public static void displayRound(Context context, ImageView view, String url, int radius) {
        Glide.with(context).load(url).into(view);
    }

    /** Loads a url or local path into the view. */
    public static void loadNetImage(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }
}
