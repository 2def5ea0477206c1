/*
 * Update record from the version endpoint; its version is compared with the installed version
 * code.
 */
package com.ixvera.blackwhiteforum.settings.util.bean;

import java.io.Serializable;

public class UpdateBean implements Serializable {
    public String content;
    public String name;
    public String createTime;
    public Integer version;
    public String url;
    public Integer musted;
    public Integer type;
}
