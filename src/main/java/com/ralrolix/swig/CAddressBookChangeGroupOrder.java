/*
 * Wraps the native record of an address book group-order change with no getters of its own; delete
 * frees it only when owned, zeroes the pointer, then calls the base delete.
 */
package com.ralrolix.swig;

public class CAddressBookChangeGroupOrder extends CChange {
  private transient long swigCPtr;

  protected CAddressBookChangeGroupOrder(long cPtr, boolean cMemoryOwn) {
    super(NativeFunctionsJNI.CAddressBookChangeGroupOrder_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CAddressBookChangeGroupOrder obj) {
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
        NativeFunctionsJNI.delete_CAddressBookChangeGroupOrder(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
