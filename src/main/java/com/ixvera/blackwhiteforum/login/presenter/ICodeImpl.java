/*
 * Declares the three-argument code request, which carries an auth type alongside phone and event.
 */
package com.ixvera.blackwhiteforum.login.presenter;

public interface ICodeImpl {
    void codeRequest(String telephone,String type,String authe_type);
}
