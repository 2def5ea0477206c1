/*
 * Resets a forgotten password. forgetRequest posts the phone number, SMS code and new password to
 * the forgetPwd endpoint with event "forget". It passes whatever reaches onSuccess to
 * getForgetResponse without a status check.
 */
package com.ixvera.blackwhiteforum.login.presenter;

import android.app.Activity;

import com.ixvera.blackwhiteforum.LoginRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseResponse;
import com.ixvera.network.core.ICallback;

public class ForgetPresenter implements IForgetImpl {
    private IForgetView mView;
    private Activity mActivity;

    public ForgetPresenter(IForgetView mView) {
        this.mView = mView;
        // Construction fails with ClassCastException unless the view is also an Activity.
        mActivity = (Activity) mView;
    }

    @Override
    public void forgetRequest(String telephone, String code, String psw) {
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/v1/user/forgetPwd"))
                .addParam("mobile", telephone)
                .addParam("captcha", code)
                .addParam("password", psw)
                .addParam("event", "forget")
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        mView.getForgetResponse(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
