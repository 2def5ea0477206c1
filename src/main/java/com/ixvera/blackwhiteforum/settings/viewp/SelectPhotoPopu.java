package com.ixvera.blackwhiteforum.settings.viewp;

import android.content.Context;

import com.ixvera.blackwhiteforum.user.dialog.UserHeardPopu;

/** The report screen's media choice: the same two-choice sheet as UserHeardPopu (photo / take). */
public class SelectPhotoPopu extends UserHeardPopu {
    public SelectPhotoPopu(Context context) {
        super(context);
    }
}
