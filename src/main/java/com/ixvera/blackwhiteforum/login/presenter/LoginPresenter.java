/*
 * Runs four login routes against the server and reports each reply to an ILoginView. Each method
 * builds one asynchronous ProRequest from the view-as-Activity and posts form parameters to its
 * own endpoint. It passes whatever reaches onSuccess straight to the view with no status check, so
 * the view must judge success from the LoginResponse. Phone, showId and SMS-code logins all end in
 * getLoginResponse. The social binding ends in getWXLoginResponse, together with the caller's map.
 */
package com.ixvera.blackwhiteforum.login.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.ixvera.blackwhiteforum.LoginRequestApi;
import com.ixvera.blackwhiteforum.login.bean.LoginResponse;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

import java.util.Map;

public class LoginPresenter implements ILoginImpl {
    private ILoginView mView;
    private Activity mActivity;

    public LoginPresenter(ILoginView mView) {
        this.mView = mView;
        // Construction fails with ClassCastException unless the view is an Activity; that Activity
        // is the context of every request made here.
        mActivity = (Activity) mView;
    }


    @Override
    public void loginRequest(String telephone, String password) {
        // Phone-and-password login, which always sends isZb as 0 from this route.
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/v1/user/login"))
                .addParam("mobile", telephone)
                .addParam("password", password)
                .addParam("isZb", 0)
                .build()
                .postAsync(true,new ICallback<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse data) {
                        mView.getLoginResponse(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }
    @Override
    public void loginIDRequest(String username, String password) {
        // Identifies the account by showId rather than mobile. The reply reaches the same
        // getLoginResponse as phone login, so nothing in the callback marks which route answered.
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/v1/user/idLogin"))
                .addParam("showId", username)
                .addParam("password", password)
                .build()
                .postAsync(true,new ICallback<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse data) {
                        mView.getLoginResponse(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });

    }

    @Override
    public void codeLoginRequest(String telephone, String code) {
        // Unlike the other three routes, this uses the postAsync overload without the leading true
        // argument.
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/v1/user/loginForCaptcha"))
                .addParam("mobile", telephone)
                .addParam("captcha", code)
                .addParam("event","login")
                .build()
                .postAsync( new ICallback<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse data) {
                        mView.getLoginResponse(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });

    }

    @Override
    public void socialLoginRequest(String telephone, String code, String password , String auth_code, String event, final Map<String, String> weixinMap) {
        String gender;
        if ("男".equals(weixinMap.get("gender"))){
            gender = "1";
        }else {
            gender ="2";
        }
        // Fall back to the openid when no unionid is present
        String union_id = "";
        // TextUtils.isEmpty treats a null and an empty unionid alike. For example, a map with
        // openid "o1" and no unionid sends "o1" as both unionID and openId.
        if (TextUtils.isEmpty(weixinMap.get("unionid"))){
            union_id = weixinMap.get("openid");
        }else {
            union_id = weixinMap.get("unionid");
        }

        // Binds the account to the phone number with captcha and password. Here event comes from
        // the caller, rather than being fixed as in the other routes.
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/v1/user/bindOpenId"))
                .addParam("mobile", telephone)
                .addParam("captcha", code)
                .addParam("unionID", union_id)
                .addParam("event",event)
                .addParam("openId",weixinMap.get("openid"))
                .addParam("password", password)
                .addParam("platform", 1)
                .build()
                .postAsync(true,new ICallback<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse data) {
                        // Returns the caller's original map, so the view has the profile fields
                        // alongside the reply.
                        mView.getWXLoginResponse(data,weixinMap);
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });

    }
}
