/*
 * Carries no data; its only constructor takes no arguments and does nothing.
 */
package com.ixvera.blackwhiteforum.base.event;

public class RefreshTimMessageEvent {

    public RefreshTimMessageEvent() {

    }
}
