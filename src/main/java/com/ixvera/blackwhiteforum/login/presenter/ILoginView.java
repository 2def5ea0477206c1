/*
 * Receives login replies; the social variant also gets back the profile map sent with the request.
 */
package com.ixvera.blackwhiteforum.login.presenter;

import com.ixvera.blackwhiteforum.login.bean.LoginResponse;

import java.util.Map;

public interface ILoginView {
    void getLoginResponse(LoginResponse data);
    void getWXLoginResponse(LoginResponse data,Map<String, String> weixinMap);
}
