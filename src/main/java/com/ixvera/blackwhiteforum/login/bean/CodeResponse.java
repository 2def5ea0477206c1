/*
 * Server reply whose payload in data is a single string.
 */
package com.ixvera.blackwhiteforum.login.bean;

import com.ixvera.network.bean.BaseResponse;

public class CodeResponse extends BaseResponse {

    public String data;
}
