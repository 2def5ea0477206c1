package com.ixvera.blackwhiteforum.wallet.bind.model;

import java.io.Serializable;

/**
 * Upload response payload; its url replaces the local QR path before saving.
 */
public class UpFileModel implements Serializable {

    public String url;
}
