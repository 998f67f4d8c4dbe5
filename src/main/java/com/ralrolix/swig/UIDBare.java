/*
 * Wraps a native bare id whose equality, hash and order all compare asString results. It shares
 * one ownership flag with its base and can be built empty, from user and server, or from a jid.
 */
package com.ralrolix.swig;

/**
 * A user id, user@server. Compared by value.
 */
public class UIDBare extends UIDBase implements com.ralrolix.kit.VSeeAccount {
  private transient long swigCPtr;

  protected UIDBare(long cPtr, boolean cMemoryOwn) {
    super(NativeFunctionsJNI.UIDBare_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(UIDBare obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the shared flag first means super.delete frees nothing natively and only zeroes
        // the base address.
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_UIDBare(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public UIDBare() {
    this(NativeFunctionsJNI.new_UIDBare__SWIG_0(), true);
  }

  public UIDBare(String user, String server) {
    this(NativeFunctionsJNI.new_UIDBare__SWIG_1(user, server), true);
  }

  public UIDBare(JID jid) {
    // The jid wrapper is passed together with its address, which keeps it reachable for the
    // duration of the native call.
    this(NativeFunctionsJNI.new_UIDBare__SWIG_2(JID.getCPtr(jid), jid), true);
  }

  public static UIDBare myself() {
    long cPtr = NativeFunctionsJNI.UIDBare_myself();
    return (cPtr == 0) ? null : new UIDBare(cPtr, true);
  }

  public UID toUID_THIS_INDICATES_SOMETHING_BROKEN() {
    long cPtr = NativeFunctionsJNI.UIDBare_toUID_THIS_INDICATES_SOMETHING_BROKEN(swigCPtr, this);
    return (cPtr == 0) ? null : new UID(cPtr, true);
  }

  public boolean isMyAccount() {
    return NativeFunctionsJNI.UIDBare_isMyAccount(swigCPtr, this);
  }

  public String asString() {
    return NativeFunctionsJNI.UIDBare_asString(swigCPtr, this);
  }

  /**
   * Equal when both name the same bare id, so that ids built apart from the same jid find the same
   * map entry.
   */
  public boolean equals(Object obj) {
    return (obj instanceof UIDBare) && asString().equals(((UIDBare) obj).asString());
  }

  public int hashCode() {
    return asString().hashCode();
  }

  /**
   * Unlike equals, this accepts any account and compares its asString result, so no cast is
   * needed.
   */
  public int compareTo(com.ralrolix.kit.VSeeAccount other) {
    return asString().compareTo(other.asString());
  }
}
