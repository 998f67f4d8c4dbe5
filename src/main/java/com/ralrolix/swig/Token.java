/*
 * Wraps a native token by its address and reads the token string through JNI. The wrapper frees
 * the native object only when it owns it.
 */
package com.ralrolix.swig;

public class Token {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Token(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Token obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Zeroing the address afterwards makes repeated calls, including the one from finalize, do
    // nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_Token(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getToken() {
    return NativeFunctionsJNI.Token_token_get(swigCPtr, this);
  }
}
