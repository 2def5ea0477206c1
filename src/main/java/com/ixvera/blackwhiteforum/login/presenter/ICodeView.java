package com.ixvera.blackwhiteforum.login.presenter;

import com.ixvera.blackwhiteforum.login.bean.CodeResponse;

public interface ICodeView {
    /**
     * Called only for replies that passed the isSucc(true) check.
     */
    void getCodeResponse(CodeResponse data);
}
