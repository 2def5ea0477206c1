package com.ixvera.blackwhiteforum.settings.bean;

import java.io.Serializable;

/** An uploaded file: its id and path (url). */
public class FileBean implements Serializable {
    private int id;
    private String path;

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }
}
