// Stand-in for PictureSelector (com.luck.picture.lib): which kind of media to pick.
package com.luck.picture.lib.config;

public final class SelectMimeType {
    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static int ofAudio() {
        return 3;
    }
}
