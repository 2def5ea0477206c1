/*
 * Declares registration with phone, password, SMS code and invite code, plus an agreement request.
 */
package com.ixvera.blackwhiteforum.login.presenter;

public interface IRegisterImpl {
    void registerRequest(String phone, String password, String code, String inviteCode);

    void registerAgreementRequest();
}
