/*
 * Login reply that adds a data object holding a token and the user's UserInfo.
 */
package com.ixvera.blackwhiteforum.login.bean;

import com.ixvera.blackwhiteforum.base.bean.UserInfo;
import com.ixvera.network.bean.BaseResponse;

import java.io.Serializable;

public class LoginResponse extends BaseResponse {
    public LoginData data;

    public class LoginData implements Serializable {
        public String token;
        public UserInfo userVo;
    }
}
