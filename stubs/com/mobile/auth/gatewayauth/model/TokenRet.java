// Stand-in for Alibaba one-click phone login (com.mobile.auth.gatewayauth): a plain stand-in, not rebuilt.
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenRet {
    /**
     * Keeps only code and token; the SDK's TokenRet also has msg.
     */
    private String code, token;

    public static TokenRet fromJson(String json) {
        try {
            JSONObject o = new JSONObject(json);
            TokenRet r = new TokenRet();
            r.code = o.optString("code");
            r.token = o.optString("token");
            return r;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }
}
