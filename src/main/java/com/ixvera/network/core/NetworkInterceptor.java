package com.ixvera.network.core;

/**
 * Sees every raw response body before it is parsed.
 */
public interface NetworkInterceptor {
    void interceptor(String result);
}
