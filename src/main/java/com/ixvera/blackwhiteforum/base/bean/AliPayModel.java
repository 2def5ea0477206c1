package com.ixvera.blackwhiteforum.base.bean;

import java.io.Serializable;

/**
 * Serializable payment response holder; payMoney is a boxed Double that may stay null.
 */
public class AliPayModel implements Serializable {

    public String result;
    public String orderId;
    public String orderNo;
    public Double payMoney;

}
