// Stand-in for Tencent IM (com.tencent.imsdk.v2): a plain stand-in, not rebuilt; calls succeed on this machine, data kept in memory.
package com.tencent.imsdk.v2;

import java.util.HashSet;
import java.util.Set;

public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();
    private final Set<String> pinned = new HashSet<>();

    public synchronized void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        V2TIMManager.ok(callback, new V2TIMConversation(conversationID, pinned.contains(conversationID)));
    }

    public synchronized void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        if (isPinned) pinned.add(conversationID);
        else pinned.remove(conversationID);
        V2TIMManager.ok(callback);
    }
}
