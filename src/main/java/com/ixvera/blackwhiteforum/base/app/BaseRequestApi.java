/*
 * Builds request and image addresses from relative paths: endpoint paths are joined onto one fixed
 * API host, image paths onto a separate storage host, and any value already starting with http
 * passes through unchanged.
 */
package com.ixvera.blackwhiteforum.base.app;

import android.text.TextUtils;

/**
 * 请求Api
 */
public class BaseRequestApi {
    public static final String URL_HOST = "https://app.forum.example/tower-app";
    public static final String URL_SYSTEM_CONFIG = "/api/v1/5f802beb5cb06";
    public static final String URL_SYSTEM_MESSAGE_NUM = "/api/v1/5ff58503a5ab7";
    public static final String URL_CONFIG_AGREEMENT = "/api/v1/config/getAgreement";
    public static final String URL_UPLOAD_FILE = "/api/v1/common/fileUploadAli";
    public static final String URL_UPLOAD_FILES = "/api/v1/common/batchFileUploadAli";
    public static final String URL_RECHARGE_WXPAY = "/api/v1/recharge/wxPay";
    public static final String URL_RECHARGE_ALIPAY = "/api/v1/recharge/aliPay";
    public static final String URL_RECHARGE_AMOUNT_PAY = "/api/v1/recharge/amountPay";
    public static final String URL_BANNER = "/api/v1/5c94aa1a043e7";
    public static final String URL_USER_EXTEND = "/api/v1/userExtend/getUserExtend";
    public static final String URL_USER_REGISTRATION_ID = "/api/v1/user/setUserRegistrationId";
    public static final String URL_USER_ATTENTION = "/api/v1/user/userFocus/attention";//用户关注

    /**
     * @param suffix 请求的地址
     * @return 获取全路径
     */
    public static String getUrl(String suffix) {
        // Prefix check also matches https; a null suffix throws NullPointerException here.
        if (suffix.startsWith("http")) {
            return suffix;
        } else {
            // No slash is inserted, so suffixes must start with one, as every constant above does.
            return URL_HOST + suffix;
        }
    }

    public static String getUrl(String host, String suffix) {
        // Plain concatenation with no http check or separator handling.
        return host + suffix;
    }


    public static String getImageUrl(String path) {
        // TextUtils.isEmpty treats null and empty alike, so both yield an empty string rather than
        // a bare host.
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        if (path.startsWith("http")) {
            return path;
        } else {
            return "https://oss.forum.example/" + path;
        }
    }
}
