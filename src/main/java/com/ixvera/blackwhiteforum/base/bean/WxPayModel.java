package com.ixvera.blackwhiteforum.base.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A WeChat pay order from /api/v1/recharge/wxPay: result holds the fields of the WeChat PayReq. */
public class WxPayModel implements Serializable {
    public ResultModle result;

    public static class ResultModle implements Serializable {
        public String appid, partnerid, prepayid, noncestr, sign;
        @SerializedName("package")
        public String packageX;
        public long timestamp;
    }
}
