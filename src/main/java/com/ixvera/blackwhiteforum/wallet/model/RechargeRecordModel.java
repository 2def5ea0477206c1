/*
 * Holds one wallet record as public fields. Serializable lets it travel in an Intent or Bundle.
 */
package com.ixvera.blackwhiteforum.wallet.model;

import java.io.Serializable;

public class RechargeRecordModel implements Serializable {

    public String id;
    public String userId;
    public String resourceId;
    public Integer type;
    public Double money;
    public String message;
    public String createTime;
    public int inOut;

}
