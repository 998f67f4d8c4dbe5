/*
 * Holds an opaque native address with no accessors and never frees it; getCPtr maps null to 0, as
 * the no-argument constructor does.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_UnreadCount__UnreadType {
  private transient long swigCPtr;

  protected SWIGTYPE_p_UnreadCount__UnreadType(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_UnreadCount__UnreadType() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_UnreadCount__UnreadType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
