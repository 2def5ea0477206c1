// Stand-in for Tencent IM (com.tencent.imsdk.v2): a plain stand-in, not rebuilt; calls succeed on this machine, data kept in memory.
// Callbacks are posted to the main thread, as the SDK does.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Map<String, V2TIMUserFullInfo> users = new HashMap<>();
    private String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return V2TIMFriendshipManager.INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.INSTANCE;
    }

    static void post(Runnable r) {
        MAIN.post(r);
    }

    static void ok(V2TIMCallback cb) {
        if (cb != null) post(cb::onSuccess);
    }

    static <T> void ok(V2TIMValueCallback<T> cb, T value) {
        if (cb != null) post(() -> cb.onSuccess(value));
    }

    /**
     * userSig is ignored and login takes effect at once, so the status never passes through a
     * logging-in state; the SDK checks the signature on its server.
     */
    public synchronized void login(String userID, String userSig, V2TIMCallback callback) {
        loginUser = userID;
        ok(callback);
    }

    public synchronized void logout(V2TIMCallback callback) {
        loginUser = null;
        ok(callback);
    }

    public synchronized int getLoginStatus() {
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    public synchronized void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> list = new ArrayList<>();
        for (String id : userIDList) list.add(users.computeIfAbsent(id, V2TIMUserFullInfo::new).copy());
        ok(callback, list);
    }

    public synchronized void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        // A userID in info saves to that user; the SDK only edits the logged-in user's own
        // profile.
        String id = info.userID != null ? info.userID : loginUser;
        if (id == null) {
            if (callback != null) post(() -> callback.onError(6014, "not logged in"));
            return;
        }
        V2TIMUserFullInfo saved = info.copy();
        saved.userID = id;
        users.put(id, saved);
        ok(callback);
    }
}
