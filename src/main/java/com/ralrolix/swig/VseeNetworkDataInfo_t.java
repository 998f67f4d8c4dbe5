/*
 * Holds a pointer to a native network data info object and offers only lifecycle calls. delete,
 * which finalize also runs, frees the object once when owned and then zeroes the pointer, so later
 * calls do nothing.
 */
package com.ralrolix.swig;

public class VseeNetworkDataInfo_t {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VseeNetworkDataInfo_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VseeNetworkDataInfo_t obj) {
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
        NativeFunctionsJNI.delete_VseeNetworkDataInfo_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
