/*
 * Wraps a native pair whose first part is a visit vector and whose second part is an Error, and
 * returns both as borrowed wrappers.
 */
package com.ralrolix.swig;

public class VisitVectorErrorPair {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VisitVectorErrorPair(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VisitVectorErrorPair obj) {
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
        NativeFunctionsJNI.delete_VisitVectorErrorPair(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VisitVector getFirst() {
    long cPtr = NativeFunctionsJNI.VisitVectorErrorPair_first_get(swigCPtr, this);
    // With ownership false, neither returned wrapper frees its native part on delete. A zero
    // address gives null, so callers should test each part for null.
    return (cPtr == 0) ? null : new VisitVector(cPtr, false);
  }

  public Error getSecond() {
    long cPtr = NativeFunctionsJNI.VisitVectorErrorPair_second_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Error(cPtr, false);
  }
}
