/*
 * Plain holder for two int codes and two strings, with no behaviour.
 */
package com.ixvera.blackwhiteforum.settings.bean;

public class ClearStateModel {
    public int status;
    public String auditOpinion;
    public int type;
    public String reason;
}
