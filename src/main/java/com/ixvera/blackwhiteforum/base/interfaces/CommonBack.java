/*
 * Result callback: getSucc receives the value, getError an int code and message.
 */
package com.ixvera.blackwhiteforum.base.interfaces;

public interface CommonBack<T>{

    void getSucc(T obj);

    void getError(int code, String msg);

}
