// Stand-in for Glide (com.bumptech.glide): a small working replacement that loads a resource, file, content Uri or
// http URL and sets it on an ImageView (see RequestBuilder).
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public static RequestManager with(Activity activity) {
        return new RequestManager(activity);
    }

    public static RequestManager with(View view) {
        return new RequestManager(view.getContext());
    }
}
