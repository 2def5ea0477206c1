package com.ixvera.blackwhiteforum.settings.presenter;

import android.app.Activity;

/** Presenter of the modify-password screen; the screen sends its requests itself. */
public class ModifyPasswordPresenter {
    private final Activity mActivity;

    public ModifyPasswordPresenter(Activity activity) {
        mActivity = activity;
    }
}
