/*
 * Relative endpoint paths, with no host, for wallet features: account balance, recharge menu and
 * WeChat or Alipay payment, account statements, withdrawals and their records, and binding payout
 * accounts and bank cards. The SMS code path sits here alongside the binding paths.
 */
package com.ixvera.blackwhiteforum;

import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;

public class WalletRequestApi extends BaseRequestApi {
    public static final String URL_QUERY_ACCOUNT = "/api/v1/account/queryAccount";//查询账户资金
    /**
     * Uses the same userExtend path group as the user API paths, but reads extended data rather
     * than messages.
     */
    public static final String URL_USER_EXTEND = "/api/v1/userExtend/getUserExtend";

    public static final String URL_QUERY_RECHARGE_MENU = "/api/v1/recharge/queryRechargeMenu";//查询充值菜单
    public static final String URL_RECHARGE_WXPAY = "/api/v1/recharge/wxPay";//微信充值
    public static final String URL_RECHARGE_ALIPAY = "/api/v1/recharge/aliPay";//支付宝

    public static final String URL_STATEMENT_BILL = "/api/v1/bill/statementBill/list";//账变

    public static final String URL_WITHDRAW_DATA = "/api/v1/withdraw/withdrawData";//获取提现参数
    public static final String URL_WITHDRAW_APPLY = "/api/v1/withdraw/withdrawApply";//提现
    public static final String URL_QUERY_WITHDRAWS = "/api/v1/withdraw/queryWithdraws";//提现记录

    public static final String URL_BIND_RECEIVABLES_INFO = "/api/v1/account/bindReceivablesInfo";//绑定微信、支付宝
    public static final String URL_BIND_BANK_CARD = "/api/v1/account/bindBankCard";//绑定银行卡
    public static final String URL_ALI_SEND = "/api/v1/sms/aliSend";//验证码

}
