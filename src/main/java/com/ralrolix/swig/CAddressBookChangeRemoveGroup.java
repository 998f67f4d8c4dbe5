/*
 * Wraps a native change record naming a single group, read through getGroupName(). It follows the
 * same ownership and delete() rules as the other change records.
 */
package com.ralrolix.swig;

public class CAddressBookChangeRemoveGroup extends CChange {
  private transient long swigCPtr;

  protected CAddressBookChangeRemoveGroup(long cPtr, boolean cMemoryOwn) {
    super(NativeFunctionsJNI.CAddressBookChangeRemoveGroup_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so native code receives a null pointer instead of a Java exception being
   * thrown here.
   */
  protected static long getCPtr(CAddressBookChangeRemoveGroup obj) {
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
        NativeFunctionsJNI.delete_CAddressBookChangeRemoveGroup(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String getGroupName() {
    return NativeFunctionsJNI.CAddressBookChangeRemoveGroup_groupName_get(swigCPtr, this);
  }
}
