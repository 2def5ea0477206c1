package com.ixvera.blackwhiteforum.login.presenter;

import android.app.Activity;

import com.ixvera.blackwhiteforum.LoginRequestApi;
import com.ixvera.blackwhiteforum.login.bean.CodeResponse;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

public class CodePresenter implements ICodeImpl {
    private ICodeView mView;
    private Activity mActivity;

    /**
     * The view must also be an Activity; the cast throws ClassCastException otherwise, and that
     * Activity is what ProRequest.get receives.
     */
    public CodePresenter(ICodeView mView) {
        this.mView = mView;
        mActivity = (Activity) mView;
    }

    @Override
    public void codeRequest(String telephone, String type, String auth_type) {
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
                        // Replies failing isSucc(true) are dropped here, so the view only ever
                        // sees successful sends.
                        if (data.isSucc(true)){
                            mView.getCodeResponse(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
