/*
 * Serializable holder of two strings: a shelf status and a version.
 */
package com.ixvera.blackwhiteforum.base.bean;

import java.io.Serializable;

public class AppStatusData implements Serializable {

    public String shelf_status;
    public String version;

}
