/*
 * Callbacks for the registration reply and the agreement reply, each typed separately.
 */
package com.ixvera.blackwhiteforum.login.presenter;

import com.ixvera.blackwhiteforum.login.bean.RegisterResponse;
import com.ixvera.network.bean.BaseResponse;

public interface IRegisterView {
    void getRegisterResponse(RegisterResponse data);

    void getRegisterAgreement(BaseResponse data);
}
