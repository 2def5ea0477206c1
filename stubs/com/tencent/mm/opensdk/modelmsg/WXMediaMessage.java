// Stand-in for the WeChat SDK (com.tencent.mm.opensdk): a plain stand-in, not rebuilt; WeChat is not installed here.
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    public String title, description, mediaTagName;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    public interface IMediaObject {
    }
}
