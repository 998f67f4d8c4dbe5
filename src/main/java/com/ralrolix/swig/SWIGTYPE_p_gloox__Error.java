/*
 * Stores a native address as a long and exposes it only through getCPtr, returning 0 for null.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_gloox__Error {
  private transient long swigCPtr;

  protected SWIGTYPE_p_gloox__Error(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_gloox__Error() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_gloox__Error obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
