/*
 * Serializable entry that holds a selection boolean, a name and a local string.
 */
package com.ixvera.blackwhiteforum.settings.bean;

import java.io.Serializable;

public class LanguageBean implements Serializable {

    public boolean isSelect;
    public String name;
    public String local;
}
