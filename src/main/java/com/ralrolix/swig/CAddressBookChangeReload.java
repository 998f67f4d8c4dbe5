/*
 * Wraps the native record of an address book reload change with no data of its own; delete frees
 * it only when owned, zeroes the pointer, then calls the base delete.
 */
package com.ralrolix.swig;

public class CAddressBookChangeReload extends CChange {
  private transient long swigCPtr;

  protected CAddressBookChangeReload(long cPtr, boolean cMemoryOwn) {
    super(NativeFunctionsJNI.CAddressBookChangeReload_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CAddressBookChangeReload obj) {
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
        NativeFunctionsJNI.delete_CAddressBookChangeReload(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
