// Stand-in for Tencent IM (com.tencent.imsdk.v2): a plain stand-in, not rebuilt; calls succeed on this machine, data kept in memory.
package com.tencent.imsdk.v2;

public class V2TIMFriendOperationResult {
    private final String userID;
    private final int resultCode;

    V2TIMFriendOperationResult(String userID, int resultCode) {
        this.userID = userID;
        this.resultCode = resultCode;
    }
}
