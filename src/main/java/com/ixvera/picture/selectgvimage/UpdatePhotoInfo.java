package com.ixvera.picture.selectgvimage;

import java.io.Serializable;

/** A picked photo or video: local path, size in KB and mime type. */
public class UpdatePhotoInfo implements Serializable {
    public String localPath;
    public int photoSize;
    public String mediaType;
}
