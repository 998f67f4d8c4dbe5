/*
 * Holds the address of a native map object with no accessors. Java code can only pass it on by
 * address or free it.
 */
package com.ralrolix.swig;

public class UIDToWebrtcStatsInfoListMap {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected UIDToWebrtcStatsInfoListMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(UIDToWebrtcStatsInfoListMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the flag and then zeroing the address make later calls, such as the one from
        // finalize, return at once.
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_UIDToWebrtcStatsInfoListMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
