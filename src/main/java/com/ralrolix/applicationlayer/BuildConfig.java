package com.ralrolix.applicationlayer;

/**
 * Build constants of the application layer, in the form the build writes them (see
 * com.ralrolix.vsee.BuildConfig). Its version name, 1.22.0, is logged beside VERSION_CODE.
 */
public final class BuildConfig {
  public static final int VERSION_CODE = 122;
}
