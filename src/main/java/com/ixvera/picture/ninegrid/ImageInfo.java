package com.ixvera.picture.ninegrid;

import java.io.Serializable;

/** One picture for the preview screen: its full-size url or local path. */
public class ImageInfo implements Serializable {
    private String bigImageUrl;

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }
}
