// Stand-in for Tencent IM (com.tencent.imsdk.v2): a plain stand-in, not rebuilt; only the receive options that the app sets.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    /** Messages are received and notified. */
    public static final int V2TIM_RECEIVE_MESSAGE = 0;
    /** Messages are received without a notification. */
    public static final int V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE = 2;
}
