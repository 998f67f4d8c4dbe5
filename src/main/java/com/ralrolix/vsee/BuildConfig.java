package com.ralrolix.vsee;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralrolix.vsee.release";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "vsee";
  public static final Integer VERSION_CODE = 50557;
  public static final String VERSION_NAME = "4.17.1";
  public static final Integer BUILT_YEAR = 2023;
  public static final boolean STAGING_SERVER = false;
}
