/*
 * Callback with two no-argument actions, leftClick and rightClick.
 */
package com.ixvera.blackwhiteforum.base.interfaces;

public interface IDialogListener {

    void leftClick();

    void rightClick();
}
