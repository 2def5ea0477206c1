/*
 * Withdrawal settings that WithdrawalActivity reads. Balance, minimum amount and fee ratio arrive
 * as strings and are parsed there, and a bind flag of 0 is treated as not bound.
 */
package com.ixvera.blackwhiteforum.wallet.model;

import java.io.Serializable;

public class WithdrawDataModel implements Serializable {

    public String isBindMobile;
    public Integer bankIsBind;
    public String isPayPassword;
    public String serviceChargeRatio;
    public String lowestWithdrawalAmountNum;
    public String balance;
    public String withdrawRule;
    public Integer aliIsBind;
    public Integer wxIsBind;

}
