/*
 * Requests SMS verification codes and checks entered codes, sending each server reply back to the
 * screen through ICodeView callbacks. The constructor takes the view and casts it to the Activity
 * that every ProRequest is built from, so construction throws ClassCastException unless the view
 * is an Activity. Both codeRequest overloads hand a reply to the view only when isSucc(true)
 * holds. checkCode forwards every reply that reaches onSuccess.
 */
package com.ixvera.blackwhiteforum.login.presenter;

import android.app.Activity;

import com.ixvera.blackwhiteforum.LoginRequestApi;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.login.bean.CodeResponse;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseResponse;
import com.ixvera.network.core.ICallback;

public class CodePresenter implements ICodeImpl {
    private ICodeView mView;
    private Activity mActivity;

    public CodePresenter(ICodeView mView) {
        this.mView = mView;
        mActivity = (Activity) mView;
    }

    @Override
    public void codeRequest(String telephone, String type, String auth_type) {
        // Posts mobile, event, auth_type and a fixed is_test value to the aliSend endpoint; the
        // reply arrives later in the callback, after this method has returned.
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/v1/sms/aliSend"))
                .addParam("mobile", telephone)
                .addParam("event", type)
                .addParam("is_test", "1")
                .addParam("auth_type", auth_type)
                .build()
                .postAsync(true, new ICallback<CodeResponse>() {
                    @Override
                    public void onSuccess(CodeResponse data) {
                        // Replies that fail isSucc(true) stop here, so the view's CodeResponse
                        // callback only ever sees accepted sends.
                        if (data.isSucc(true)){
                            mView.getCodeResponse(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /** Sends a code for a settings scene (changePwd, changePayPwd, verifyPhone). */
    public void codeRequest(String telephone, String type) {
        // Uses the shared URL_CODE path and sends neither auth_type nor is_test, and the reply is
        // parsed as MyBaseResponse instead of CodeResponse.
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl(LoginRequestApi.URL_CODE))
                .addParam("mobile", telephone)
                .addParam("event", type)
                .build()
                .postAsync(true, new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if (data.isSucc(true)) {
                            // Java picks the getCodeResponse(MyBaseResponse) overload here from
                            // the static type of data, unlike the CodeResponse call in the
                            // three-argument method.
                            mView.getCodeResponse(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /** Asks the server whether code is the one sent to telephone for scene type. */
    public void checkCode(String telephone, String code, String type) {
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/v1/sms/checkSend"))
                .addParam("mobile", telephone)
                .addParam("captcha", code)
                .addParam("event", type)
                .build()
                .postAsync(true, new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // Nothing is filtered on this path, so checkCodeResponse has to read the
                        // status itself to learn whether the code matched.
                        mView.checkCodeResponse(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }
}
