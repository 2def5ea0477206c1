/*
 * Response envelope whose data is a list of T, with string code, msg and time. Success means code
 * equals "1"; a null or any other code counts as failure.
 */
package com.ixvera.blackwhiteforum.base.http;

import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.utils.ToastUtils;

import java.io.Serializable;
import java.util.List;

public class MyBaseListResponse<T> implements Serializable {
    public String code;// 状态信息
    public List<T> data;// 数据
    public String msg;// 提示信息
    public String time;// 当前时间

    public boolean isSucc() {
        return "1".equals(code);
    }

    public boolean isSucc(boolean showToast) {
        if (showToast) {
            // A toast over the current activity appears only for code "0"; other failing codes
            // just return false.
            if ("0".equals(code)) {
                ToastUtils.show(AppManager.getAppManager().currentActivity(), msg);
            }
        }
        return "1".equals(code);
    }
}
