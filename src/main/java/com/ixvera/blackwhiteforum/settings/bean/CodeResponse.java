/*
 * Extends BaseResponse with a data field whose nested CodeData carries one code string.
 */
package com.ixvera.blackwhiteforum.settings.bean;

import com.ixvera.network.bean.BaseResponse;

import java.io.Serializable;

public class CodeResponse extends BaseResponse {

    public CodeData data;

    public class CodeData implements Serializable {
        public String code;
    }
}
