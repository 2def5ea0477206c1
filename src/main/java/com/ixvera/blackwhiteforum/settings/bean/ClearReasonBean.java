/*
 * Serializable entry that pairs a selection state with a name and an int aid, all three set by the
 * one constructor.
 */
package com.ixvera.blackwhiteforum.settings.bean;

import java.io.Serializable;

public class ClearReasonBean implements Serializable {

    /**
     * Public and not final, so it can be toggled after construction.
     */
    public boolean isSelected;
    public String name;
    public int aid;

    public ClearReasonBean(boolean isSelected, String name, int aid) {
        this.isSelected = isSelected;
        this.name = name;
        this.aid = aid;
    }
}
