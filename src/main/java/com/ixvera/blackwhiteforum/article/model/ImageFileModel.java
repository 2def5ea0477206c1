/*
 * Serializable holder for a single image address in url.
 */
package com.ixvera.blackwhiteforum.article.model;

import java.io.Serializable;

public class ImageFileModel implements Serializable {

    public String url;

}
