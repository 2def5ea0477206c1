package com.ixvera.blackwhiteforum.settings.viewp;

import android.content.Context;
import android.widget.TextView;

import com.ixvera.blackwhiteforum.user.R;
import com.ixvera.blackwhiteforum.user.dialog.UserHeardPopu;

/**
 * The report screen's media choice: the same two-choice sheet as UserHeardPopu. The report screen
 * opens the video picker on photo() and the image picker on take(), so the rows say so.
 */
public class SelectPhotoPopu extends UserHeardPopu {
    public SelectPhotoPopu(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_photo)).setText("选择视频");
        ((TextView) findViewById(R.id.tv_take)).setText("选择图片");
    }
}
