// Stand-in for the WeChat SDK (com.tencent.mm.opensdk): a plain stand-in, not rebuilt; WeChat is not installed here.
package com.tencent.mm.opensdk.modelmsg;

import android.graphics.Bitmap;

public class WXImageObject implements WXMediaMessage.IMediaObject {
    public String imagePath;

    public WXImageObject() {
    }

    public WXImageObject(Bitmap bitmap) {
    }

    public void setImagePath(String path) {
        imagePath = path;
    }
}
