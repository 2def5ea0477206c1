// Stand-in for Alipay face check (com.alipay.face): a plain stand-in, not rebuilt.
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacadeBuilder {
    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
