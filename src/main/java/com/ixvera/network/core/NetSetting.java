package com.ixvera.network.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Global request settings: the headers sent with every request and the body interceptors.
 */
public class NetSetting {
    /** System property that points every request at another host, e.g. http://127.0.0.1:8765. */
    public static final String HOST_PROPERTY = "forum.host";
    private static final NetSetting instance = new NetSetting();
    private Context mContext;
    private Map<String, Object> headers;
    private final List<NetworkInterceptor> interceptors = new ArrayList<>();

    public static NetSetting getInstance() {
        return instance;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public Context getContext() {
        return mContext;
    }

    public Map<String, Object> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, Object> headers) {
        this.headers = headers;
    }

    public void addNetworkInterceptor(NetworkInterceptor interceptor) {
        interceptors.add(interceptor);
    }

    public List<NetworkInterceptor> getInterceptors() {
        return interceptors;
    }

    /**
     * The url with its scheme and host replaced by the forum.host setting; unchanged when unset.
     */
    public String resolve(String url) {
        String host = System.getProperty(HOST_PROPERTY);
        if (host == null || host.isEmpty() || !url.startsWith("http")) {
            return url;
        }
        int slash = url.indexOf('/', url.indexOf("://") + 3);
        return host + (slash < 0 ? "" : url.substring(slash));
    }
}
