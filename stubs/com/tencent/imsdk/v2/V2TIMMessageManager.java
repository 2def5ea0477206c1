// Stand-in for Tencent IM (com.tencent.imsdk.v2): a plain stand-in, not rebuilt; calls succeed on this machine, data kept in memory.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();
    private final Map<String, Integer> receiveOpt = new HashMap<>();

    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        V2TIMManager.ok(callback);
    }

    public synchronized void getC2CReceiveMessageOpt(List<String> userIDList, V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>> callback) {
        List<V2TIMReceiveMessageOptInfo> list = new ArrayList<>();
        for (String id : userIDList) list.add(new V2TIMReceiveMessageOptInfo(id, receiveOpt.getOrDefault(id, 0)));
        V2TIMManager.ok(callback, list);
    }

    public synchronized void setC2CReceiveMessageOpt(List<String> userIDList, int opt, V2TIMCallback callback) {
        for (String id : userIDList) receiveOpt.put(id, opt);
        V2TIMManager.ok(callback);
    }
}
