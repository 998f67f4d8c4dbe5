/*
 * Java proxy for another native CChange subtype that can be created directly or wrapped around an
 * existing pointer. Its delete frees through the subtype's own native deleter before the base
 * clears its handle.
 */
package com.ralrolix.swig;

public class CChangeWakeFromSuspension extends CChange {
  private transient long swigCPtr;

  protected CChangeWakeFromSuspension(long cPtr, boolean cMemoryOwn) {
    // The upcast pointer goes to the base and the original one is kept here, since the two may
    // differ as addresses.
    super(NativeFunctionsJNI.CChangeWakeFromSuspension_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CChangeWakeFromSuspension obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_CChangeWakeFromSuspension(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Overrides the base method so the call goes to this subtype's native entry point with its own
   * handle.
   */
  public String GetType() {
    return NativeFunctionsJNI.CChangeWakeFromSuspension_GetType(swigCPtr, this);
  }

  public static String StaticGetType() {
    return NativeFunctionsJNI.CChangeWakeFromSuspension_StaticGetType();
  }

  public CChangeWakeFromSuspension() {
    this(NativeFunctionsJNI.new_CChangeWakeFromSuspension(), true);
  }

}
