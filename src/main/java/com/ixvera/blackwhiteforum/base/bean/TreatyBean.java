/*
 * Serializable holder of a name and a content string, exposed both as public fields and through
 * read-only getters.
 */
package com.ixvera.blackwhiteforum.base.bean;

import java.io.Serializable;

public class TreatyBean implements Serializable {

    public String name;
    public String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
