/*
 * Declares four login routes: phone and password, showId and password, phone and SMS code, and
 * binding an account whose profile arrives as a string map.
 */
package com.ixvera.blackwhiteforum.login.presenter;

import java.util.Map;

public interface ILoginImpl {
    void loginRequest(String username, String password);
    void loginIDRequest(String username, String password);
    void codeLoginRequest(String username,String code);
    void socialLoginRequest(String telephone,String code,String password,String auth_code,String event, Map<String, String> weixinMap);
}
