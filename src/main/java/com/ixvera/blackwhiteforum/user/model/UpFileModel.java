/*
 * Serializable holder for a single url string, accessed as a public field.
 */
package com.ixvera.blackwhiteforum.user.model;

import java.io.Serializable;

public class UpFileModel implements Serializable {
    public String url;
}
