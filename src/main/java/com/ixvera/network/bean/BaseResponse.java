/*
 * Common envelope for server replies. A code of 1 counts as success, and a failure can optionally
 * show msg as a toast.
 */
package com.ixvera.network.bean;

import com.blankj.utilcode.util.ToastUtils;

import java.io.Serializable;

public class BaseResponse implements Serializable {
    public int code;
    public String msg;
    public String time;

    /**
     * Checks success without showing a toast.
     */
    public boolean isSucc() {
        return isSucc(false);

    }

    public boolean isSucc(boolean isToast) {
        if (code == 1) {
            return true;
        } else {
            if (isToast){
                ToastUtils.showShort(msg);

            }
            return false;
        }
    }
}
