/*
 * Holds the address of a native map object and offers nothing but freeing it. The free happens
 * once, and only when this wrapper owns the map.
 */
package com.ralrolix.swig;

public class UIDToCnxInfoMap {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected UIDToCnxInfoMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(UIDToCnxInfoMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_UIDToCnxInfoMap(swigCPtr);
      }
      // A borrowed wrapper just drops its address here.
      swigCPtr = 0;
    }
  }
}
