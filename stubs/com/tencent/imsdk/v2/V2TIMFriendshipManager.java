// Stand-in for Tencent IM (com.tencent.imsdk.v2): a plain stand-in, not rebuilt; calls succeed on this machine, data kept in memory.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class V2TIMFriendshipManager {
    static final V2TIMFriendshipManager INSTANCE = new V2TIMFriendshipManager();
    private final Set<String> blackList = new HashSet<>();

    /**
     * Works without a login, while the SDK fails these calls with 6014 when logged out.
     */
    public synchronized void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        blackList.addAll(userIDList);
        V2TIMManager.ok(callback, results(userIDList));
    }

    public synchronized void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        blackList.removeAll(userIDList);
        V2TIMManager.ok(callback, results(userIDList));
    }

    private static List<V2TIMFriendOperationResult> results(List<String> ids) {
        List<V2TIMFriendOperationResult> list = new ArrayList<>();
        for (String id : ids) list.add(new V2TIMFriendOperationResult(id, 0));
        return list;
    }
}
