/*
 * Serializable public-field data holder with no methods; Integer fields such as number and inOut
 * may be null.
 */
package com.ixvera.blackwhiteforum.court.model;

import java.io.Serializable;

public class SmartSubDetailsModel implements Serializable {

    public String createTime;
    public Integer number;
    public String id;
    public String message;
    public Integer type;
    public Integer inOut;
    public String userId;
    public String resourceId;
}
