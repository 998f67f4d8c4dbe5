/*
 * Typed carrier for a native address, created by package code or subclasses through the protected
 * constructors and unwrapped through getCPtr.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_gloox__Jingle__PluginList {
  private transient long swigCPtr;

  protected SWIGTYPE_p_gloox__Jingle__PluginList(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_gloox__Jingle__PluginList() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_gloox__Jingle__PluginList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
