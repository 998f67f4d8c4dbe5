/*
 * Lists the data binding property ids; only _all is defined, with id 0.
 */
package com.ralrolix.vsee;

public class BR {
  public static final int _all = 0;
}
