/*
 * Wraps a single private int, falg, behind a getter and setter.
 */
package com.ixvera.blackwhiteforum.settings.bean;

public class CheckPayPassBean {
    private int falg;

    public int getFalg() {
        return falg;
    }

    public void setFalg(int falg) {
        this.falg = falg;
    }
}
