// Stand-in for AMap (com.amap.api): a plain stand-in, not rebuilt.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public AMapException(String message) {
        super(message);
    }
}
