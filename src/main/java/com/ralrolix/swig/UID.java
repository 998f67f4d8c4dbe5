/*
 * Wraps a native full endpoint id whose equality, hash and order all come from the full jid string
 * read through the base class. Base and subclass each hold their own address of one native object
 * but share a single ownership flag.
 */
package com.ralrolix.swig;

/**
 * An endpoint id, user@server/resource. Compared and ordered by value.
 */
public class UID extends UIDBase implements com.ralrolix.kit.VSeeEndpoint {
  private transient long swigCPtr;

  protected UID(long cPtr, boolean cMemoryOwn) {
    super(NativeFunctionsJNI.UID_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(UID obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the shared flag here makes super.delete skip its own native free, so the object
        // is freed only once.
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_UID(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public UID(String user, String server, String resource) {
    this(NativeFunctionsJNI.new_UID(user, server, resource), true);
  }

  public static UID myself() {
    long cPtr = NativeFunctionsJNI.UID_myself();
    return (cPtr == 0) ? null : new UID(cPtr, true);
  }

  public UIDBare getAccount() {
    long cPtr = NativeFunctionsJNI.UID_getAccount(swigCPtr, this);
    // The returned bare id is owned by its new wrapper and freed on that wrapper's delete.
    return (cPtr == 0) ? null : new UIDBare(cPtr, true);
  }

  public UIDBare Bare() {
    long cPtr = NativeFunctionsJNI.UID_Bare(swigCPtr, this);
    return (cPtr == 0) ? null : new UIDBare(cPtr, true);
  }

  public String user() {
    return NativeFunctionsJNI.UID_user(swigCPtr, this);
  }

  public boolean is_my_account() {
    return NativeFunctionsJNI.UID_is_my_account(swigCPtr, this);
  }

  public boolean isMyEndpoint() {
    return NativeFunctionsJNI.UID_isMyEndpoint(swigCPtr, this);
  }

  /**
   * The argument is cast to UID, so it must be one. The order is plain string order of the full
   * ids, for example "a@s/r" before "b@s/r".
   */
  public int compareTo(com.ralrolix.kit.VSeeEndpoint other) {
    return jid().full().compareTo(((UID) other).jid().full());
  }

  /**
   * Equal when both name the same full id (user, server and resource).
   */
  public boolean equals(Object obj) {
    return (obj instanceof UID) && jid().full().equals(((UID) obj).jid().full());
  }

  public int hashCode() {
    return jid().full().hashCode();
  }
}
