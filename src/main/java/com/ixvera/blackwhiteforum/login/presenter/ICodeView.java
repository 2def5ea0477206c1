package com.ixvera.blackwhiteforum.login.presenter;

import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.login.bean.CodeResponse;
import com.ixvera.network.bean.BaseResponse;

/** Shared by the login screens and settings' ModifyPwdActivity; each overrides the replies it asks for. */
public interface ICodeView {
    /**
     * Reply to codeRequest(mobile, event, authType); called only for replies that passed the
     * isSucc(true) check.
     */
    default void getCodeResponse(CodeResponse data) {
    }

    /** Reply to codeRequest(mobile, event); called only for replies that passed isSucc(true). */
    default void getCodeResponse(MyBaseResponse data) {
    }

    /** Reply to checkCode, whatever its status. */
    default void checkCodeResponse(BaseResponse data) {
    }
}
