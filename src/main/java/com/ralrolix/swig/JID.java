/*
 * Wraps a native JID that Java code can create itself. The public constructor makes an owned
 * native object, setJID passes a string into it, and bare, full, username and server read its
 * parts back.
 */
package com.ralrolix.swig;

public class JID {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected JID(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(JID obj) {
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
        NativeFunctionsJNI.delete_JID(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public JID() {
    this(NativeFunctionsJNI.new_JID(), true);
  }

  public boolean setJID(String jid) {
    // The boolean comes straight from native code; the Java side does no check of its own on the
    // string.
    return NativeFunctionsJNI.JID_setJID(swigCPtr, this, jid);
  }

  public String bare() {
    return NativeFunctionsJNI.JID_bare(swigCPtr, this);
  }

  public String full() {
    return NativeFunctionsJNI.JID_full(swigCPtr, this);
  }

  public String username() {
    return NativeFunctionsJNI.JID_username(swigCPtr, this);
  }

  public String server() {
    return NativeFunctionsJNI.JID_server(swigCPtr, this);
  }

  /**
   * Static, so it needs no native JID object and works on the given string alone.
   */
  public static String unescapeNode(String node) {
    return NativeFunctionsJNI.JID_unescapeNode(node);
  }
}
