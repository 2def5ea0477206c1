/*
 * Holds the about-us reply: code and msg as strings, and a DataBean whose logo and content are
 * private and readable only through getters.
 */
package com.ixvera.blackwhiteforum.settings.bean;

import java.io.Serializable;

/** The about-us reply: {"code","msg","data":{"logo","content"}}. */
public class AboutUsBean implements Serializable {
    public String code, msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        private String logo, content;

        public String getLogo() {
            return logo;
        }

        public String getContent() {
            return content;
        }
    }
}
