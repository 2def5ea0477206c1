package com.ixvera.blackwhiteforum.settings.bean;

import java.io.Serializable;

/**
 * name and content start null; nothing in this class fills them.
 */
public class TreatyBean implements Serializable {

    public String name;
    public String content;
}
