package com.ixvera.blackwhiteforum.base.utils;

import com.ixvera.blackwhiteforum.base.manager.AccountManger;
import com.ixvera.network.core.NetSetting;

import java.util.HashMap;
import java.util.Map;

/**
 * The headers every request carries: the signed-in user's token.
 */
public class CommonConfig {

    public static Map<String, Object> getHeaders() {
        Map<String, Object> headers = new HashMap<>();
        headers.put("token", AccountManger.getInstance().getUserToken());
        return headers;
    }

    /**
     * Rebuilds the global headers after the token changed.
     */
    public static void setHeaders() {
        NetSetting.getInstance().setHeaders(getHeaders());
    }
}
