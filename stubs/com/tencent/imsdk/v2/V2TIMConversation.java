// Stand-in for Tencent IM (com.tencent.imsdk.v2): a plain stand-in, not rebuilt; calls succeed on this machine, data kept in memory.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    private final String conversationID;
    private final boolean pinned;

    V2TIMConversation(String conversationID, boolean pinned) {
        this.conversationID = conversationID;
        this.pinned = pinned;
    }

    public boolean isPinned() {
        return pinned;
    }
}
