package com.ixvera.blackwhiteforum.wallet.recharge.model;

import com.ixvera.blackwhiteforum.base.bean.WxPayModel;

/** The recharge's WeChat pay order: the same shape as WxPayModel (result, WxModel.ResultModle). */
public class WxModel extends WxPayModel {
}
