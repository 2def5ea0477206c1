/*
 * Carries one public, mutable int, type, given at construction.
 */
package com.ixvera.blackwhiteforum.base.event;

public class TimLoginEvent {

    public int type = 0;

    public TimLoginEvent(int type) {
        this.type = type;
    }
}
