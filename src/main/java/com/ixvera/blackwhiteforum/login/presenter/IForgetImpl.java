/*
 * Declares the password-reset request: phone number, SMS code and new password.
 */
package com.ixvera.blackwhiteforum.login.presenter;

public interface IForgetImpl {
    void forgetRequest(String telephone,String code,String newPsw);
}
