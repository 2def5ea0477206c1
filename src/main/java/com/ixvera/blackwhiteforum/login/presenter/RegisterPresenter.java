/*
 * Registers a new account. registerRequest posts phone, SMS code, password and invite code to the
 * register endpoint with event "register", and hands replies reaching onSuccess to the view
 * unchecked. Unlike the other presenters here, a failure is shown to the user as a short toast
 * carrying the message given to onFail. The view must be the Activity the request is built from.
 */
package com.ixvera.blackwhiteforum.login.presenter;

import android.app.Activity;
import android.widget.Toast;

import com.ixvera.blackwhiteforum.LoginRequestApi;
import com.ixvera.blackwhiteforum.login.bean.RegisterResponse;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

public class RegisterPresenter implements IRegisterImpl {
    private IRegisterView mView;
    private Activity mActivity;

    public RegisterPresenter(IRegisterView mView) {
        this.mView = mView;
        // Construction fails with ClassCastException unless the view is an Activity; that Activity
        // also serves as the toast context.
        mActivity = (Activity) mView;
    }

    @Override
    public void registerRequest(String phone, String password, String code, String inviteCode) {
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/v1/user/register"))
                .addParam("mobile", phone)
                .addParam("captcha", code)
                .addParam("password", password)
                .addParam("inviteCode", inviteCode)
                .addParam("event","register")
                .build()
                .postAsync(true,new ICallback<RegisterResponse>() {
                    @Override
                    public void onSuccess(RegisterResponse data) {
                        mView.getRegisterResponse(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void registerAgreementRequest() {
    }
}
