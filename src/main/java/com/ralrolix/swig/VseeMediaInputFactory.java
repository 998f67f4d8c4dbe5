/*
 * Creates native media inputs, returned as shared-pointer wrappers, and sends a
 * VseeMediaInput.Change for a given input to native code, which reports success as a boolean. The
 * factory's own native object is freed at most once, and only if this wrapper owns it.
 */
package com.ralrolix.swig;

public class VseeMediaInputFactory {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VseeMediaInputFactory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VseeMediaInputFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_VseeMediaInputFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Every result is wrapped with true as the second argument; a zero address is not turned into
   * null.
   */
  public SWIGTYPE_p_std__shared_ptrT_VseeMediaInput_t Create() {
    return new SWIGTYPE_p_std__shared_ptrT_VseeMediaInput_t(NativeFunctionsJNI.VseeMediaInputFactory_Create(swigCPtr, this), true);
  }

  /**
   * A null input or change is passed as address 0 by getCPtr.
   */
  public boolean ApplyChange(SWIGTYPE_p_std__shared_ptrT_VseeMediaInput_t input, VseeMediaInput.Change change) {
    return NativeFunctionsJNI.VseeMediaInputFactory_ApplyChange(swigCPtr, this, SWIGTYPE_p_std__shared_ptrT_VseeMediaInput_t.getCPtr(input), VseeMediaInput.Change.getCPtr(change), change);
  }

}
