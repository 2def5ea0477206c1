/*
 * Server request paths, each beginning with a slash, for the register agreement and the monthly
 * card coin count.
 */
package com.ixvera.blackwhiteforum.base;

import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;

public class RequestApi extends BaseRequestApi {

    /*** 注册协议 **/
    public static final String URL_AGREEMENT_REGISTER =  "/api/v1/config/getAgreement";
    /**获取月卡金币数**/
    public static final String URL_GET_MONTH_COIN="/api/v2/6227236bdb84b";
}
