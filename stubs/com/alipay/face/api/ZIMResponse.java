// Stand-in for Alipay face check (com.alipay.face): a plain stand-in, not rebuilt; 1000 would mean verified.
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String reason;

    public ZIMResponse(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }
}
