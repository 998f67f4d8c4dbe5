/*
 * Wraps a native change object as a Java subclass of CChange, and each method forwards to a
 * NativeFunctionsJNI call with the stored handle. delete frees the native object at most once,
 * through this subclass's own deleter, and then lets the base zero its handle.
 */
package com.ralrolix.swig;

public class CAddressBookChangeResetStatus extends CChange {
  private transient long swigCPtr;

  protected CAddressBookChangeResetStatus(long cPtr, boolean cMemoryOwn) {
    super(NativeFunctionsJNI.CAddressBookChangeResetStatus_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CAddressBookChangeResetStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the shared flag first means the super.delete call below only zeroes the base
        // handle and does not free the object a second time.
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_CAddressBookChangeResetStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String GetType() {
    return NativeFunctionsJNI.CAddressBookChangeResetStatus_GetType(swigCPtr, this);
  }

  public static String StaticGetType() {
    return NativeFunctionsJNI.CAddressBookChangeResetStatus_StaticGetType();
  }

  public CAddressBookChangeResetStatus() {
    this(NativeFunctionsJNI.new_CAddressBookChangeResetStatus(), true);
  }

}
