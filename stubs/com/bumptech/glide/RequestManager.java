// Stand-in for Glide (com.bumptech.glide): starts loads for one context.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    /** model: a drawable resource id (Integer), a File, a Uri, or a String path / URL. */
    public RequestBuilder<Drawable> load(Object model) {
        return new RequestBuilder<>(context, model);
    }
}
