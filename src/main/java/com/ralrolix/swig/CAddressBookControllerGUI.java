/*
 * Wraps a native address book controller and forwards group and contact edits (add, remove, move)
 * to native code by pointer. It has no base class, so it holds its own ownership flag and frees
 * the native object only when it owns it.
 */
package com.ralrolix.swig;

public class CAddressBookControllerGUI {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CAddressBookControllerGUI(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CAddressBookControllerGUI obj) {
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
        NativeFunctionsJNI.delete_CAddressBookControllerGUI(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void RemoveContactFromGroup(String user, String server, String group) {
    NativeFunctionsJNI.CAddressBookControllerGUI_RemoveContactFromGroup(swigCPtr, this, user, server, group);
  }

  /**
   * Sends both the source and the target group in one native call.
   */
  public void MoveContact(String user, String server, String fromGroup, String toGroup) {
    NativeFunctionsJNI.CAddressBookControllerGUI_MoveContact(swigCPtr, this, user, server, fromGroup, toGroup);
  }

  /**
   * The two AddContactToGroup overloads map to separate native entry points. This one also passes
   * a full name; the other omits it.
   */
  public void AddContactToGroup(String user, String server, String group, String fullName) {
    NativeFunctionsJNI.CAddressBookControllerGUI_AddContactToGroup__SWIG_0(swigCPtr, this, user, server, group, fullName);
  }

  public void AddContactToGroup(String user, String server, String group) {
    NativeFunctionsJNI.CAddressBookControllerGUI_AddContactToGroup__SWIG_1(swigCPtr, this, user, server, group);
  }

  public void AddGroup(String group) {
    NativeFunctionsJNI.CAddressBookControllerGUI_AddGroup(swigCPtr, this, group);
  }

  public void RemoveGroup(String group) {
    NativeFunctionsJNI.CAddressBookControllerGUI_RemoveGroup(swigCPtr, this, group);
  }
}
