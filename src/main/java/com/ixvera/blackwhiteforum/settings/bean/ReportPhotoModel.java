/*
 * Pairs an int type with a url string.
 */
package com.ixvera.blackwhiteforum.settings.bean;

public class ReportPhotoModel {
    public int type = 0;
    public String url = "";

    /**
     * Both field initializers are overwritten here, since this is the only constructor.
     */
    public ReportPhotoModel(int type, String url) {
        this.type = type;
        this.url = url;
    }
}
