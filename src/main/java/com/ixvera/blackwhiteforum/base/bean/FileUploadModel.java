/*
 * Serializable holder carrying a single url string and no behavior.
 */
package com.ixvera.blackwhiteforum.base.bean;

import java.io.Serializable;

public class FileUploadModel implements Serializable {

    public String url;
}
