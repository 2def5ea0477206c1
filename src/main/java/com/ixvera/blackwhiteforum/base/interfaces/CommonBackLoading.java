/*
 * Success and error callback where each call also passes an isLoading flag and an extra object.
 */
package com.ixvera.blackwhiteforum.base.interfaces;

public interface CommonBackLoading<T>{

    void getSucc(T obj, boolean isLoading, Object object);

    void getError(int code, String msg, boolean isLoading, Object object);

}
