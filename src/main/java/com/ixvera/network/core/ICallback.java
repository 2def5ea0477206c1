package com.ixvera.network.core;

/**
 * Result of one request, delivered on the main thread. T is the type the body is parsed into.
 */
public interface ICallback<T> {
    void onSuccess(T data);

    void onFail(int code, String msg);
}
