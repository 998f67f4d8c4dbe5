package com.ralrolix.applicationlayer;

/**
 * Build constants of the application layer, in the form the build writes them (see
 * com.ralrolix.vsee.BuildConfig).
 */
public final class BuildConfig {
  public static final int VERSION_CODE = 122;
  public static final String VERSION_NAME = "1.22.0";
}
