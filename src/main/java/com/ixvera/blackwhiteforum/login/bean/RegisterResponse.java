/*
 * Registration reply shaped like the login reply, with its own nested LoginData holding a token
 * and UserInfo.
 */
package com.ixvera.blackwhiteforum.login.bean;

import com.ixvera.blackwhiteforum.base.bean.UserInfo;
import com.ixvera.network.bean.BaseResponse;

import java.io.Serializable;

public class RegisterResponse extends BaseResponse {
    public LoginData data;

    public class LoginData implements Serializable {
        public String token;
        public UserInfo userVo;
    }
}
