/*
 * One recharge menu option. isSelect marks the option chosen in RechargeActivity's list.
 */
package com.ixvera.blackwhiteforum.wallet.recharge.model;

public class RechargeModel {

    public String productId;
    public Integer diamondNum;
    public String price;
    public String id;

    public boolean isSelect;

}
