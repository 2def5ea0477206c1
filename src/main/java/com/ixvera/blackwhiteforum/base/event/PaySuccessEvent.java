/*
 * Holds one public int, type, set through the constructor.
 */
package com.ixvera.blackwhiteforum.base.event;

/**
 * @Description: 支付成功
 */
public class PaySuccessEvent {
    public int type;

    public PaySuccessEvent(int type) {
        this.type = type;
    }
}
