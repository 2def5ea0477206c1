/*
 * Callback that receives the password-reset reply, unfiltered by its status.
 */
package com.ixvera.blackwhiteforum.login.presenter;

import com.ixvera.network.bean.BaseResponse;

public interface IForgetView {
    void getForgetResponse(BaseResponse data);
}
