/*
 * Single no-argument callback, callBack, for one-button actions.
 */
package com.ixvera.blackwhiteforum.base.interfaces;

public interface IOneBtnClickCallBack {

    void callBack();
}
