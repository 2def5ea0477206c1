/*
 * Holds the paths for the SMS code, register, password, protocol, certification, interest tag and
 * several login flows: password, captcha, ID, local number, WeChat, third-party phone binding and
 * open-id binding.
 */
package com.ixvera.blackwhiteforum;

import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;

public class LoginRequestApi extends BaseRequestApi {
    public static final String URL_CODE = "/api/v1/sms/aliSend";
    public static final String URL_REGISTER = "/api/v1/user/register";
    public static final String URL_SOCIAL_LOGIN = "/api/v1/user/bindOpenId";
    public static final String URL_LOGIN = "/api/v1/user/login";
    public static final String URL_IMPROVE_INFORMATION = "/api/v1/userExtend/perfectMessage";
    /**
     * This path and the next three are identifier-style paths, so the inline comments are the only
     * record of what each one serves.
     */
    public static final String URL_CLASSIFICATION = "/api/v1/5da6e49d7373a";//告别底层逻辑协议
    public static final String URL_AGREEMENT_REGISTER = "/api/v1/5d63befcb25d9";//注册协议
    public static final String URL_APPROVAL_STATUS = "/api/v1/617793a6db628";//查询用户认证状态
    public static final String URL_SUBMIT_CERTIFICATION_INFORMATION = "/api/v1/61777312e98b8";//提交认证信息
    public static final String URL_FORGET_PWD = "/api/v1/user/forgetPwd";
    public static final String URL_PHONE_ONE_LOGIN = "/api/v1/user/localNumLogin";

    //获取相应的协议
    public static final String URL_RECHARGE_PROTOCOL = "/api/v1/config/getAgreement";

    /**
     * Captcha and ID logins each have their own path, separate from the password login in
     * URL_LOGIN.
     */
    public static final String URL_LOGIN_CODE = "/api/v1/user/loginForCaptcha";
    public static final String URL_LOGIN_ID = "/api/v1/user/idLogin";

    public static final String URL_WX_LOGIN = "/api/v1/5d7660a421e69";

    public static final String URL_BIND_PHONE = "/api/v1/user/mobileThirdLogin";
    public static final String URL_INTEREST_TAG = "/api/v1/interest/interestTag/list";
}
