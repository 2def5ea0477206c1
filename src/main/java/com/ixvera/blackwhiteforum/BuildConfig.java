package com.ixvera.blackwhiteforum;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.ixvera.blackwhiteforum";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "server_online";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "1.0.2";
  // Field from build type: release
  public static final boolean LOG_DEBUG = true;
}
