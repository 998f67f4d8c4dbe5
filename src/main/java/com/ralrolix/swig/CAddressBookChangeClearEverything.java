/*
 * Wraps the native record of an address book change that carries no data of its own; only its type
 * and lifetime matter, and delete frees it through the derived pointer when owned before calling
 * the base delete.
 */
package com.ralrolix.swig;

public class CAddressBookChangeClearEverything extends CChange {
  private transient long swigCPtr;

  protected CAddressBookChangeClearEverything(long cPtr, boolean cMemoryOwn) {
    super(NativeFunctionsJNI.CAddressBookChangeClearEverything_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CAddressBookChangeClearEverything obj) {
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
        NativeFunctionsJNI.delete_CAddressBookChangeClearEverything(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
