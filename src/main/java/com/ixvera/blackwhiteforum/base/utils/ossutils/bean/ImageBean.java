package com.ixvera.blackwhiteforum.base.utils.ossutils.bean;

import java.io.Serializable;

/**
 * One uploaded image as the upload answers it.
 */
public class ImageBean implements Serializable {
    public String url;
    public String path;
}
