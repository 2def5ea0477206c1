// Stand-in for Tencent IM (com.tencent.imsdk.v2): a plain stand-in, not rebuilt; calls succeed on this machine, data kept in memory.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();
    private final Map<String, Integer> receiveOpt = new HashMap<>();
    /** Each one-to-one conversation's messages by the other user's id, in the order they came. */
    private final Map<String, List<String>> history = new LinkedHashMap<>();

    /** There is no IM server here: the run hands the stand-in a message that userID sent, which opens a conversation. */
    public synchronized void receive(String userID, String text) {
        history.computeIfAbsent(userID, k -> new ArrayList<>()).add(text);
    }

    /** The messages of the conversation with userID (empty when none). */
    public synchronized List<String> history(String userID) {
        return new ArrayList<>(history.getOrDefault(userID, new ArrayList<>()));
    }

    /** The users that conversations are with, in the order they began. */
    public synchronized List<String> conversations() {
        return new ArrayList<>(history.keySet());
    }

    public synchronized void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        if (history.containsKey(userID)) history.get(userID).clear();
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
