// Stand-in for Banner (com.youth.banner): holder of one image page.
package com.youth.banner.holder;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class BannerImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public BannerImageHolder(ImageView view) {
        super(view);
        imageView = view;
    }
}
