// Stand-in for Alipay face check (com.alipay.face): a plain stand-in, not rebuilt.
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
