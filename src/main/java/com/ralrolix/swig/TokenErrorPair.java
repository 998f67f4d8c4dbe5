/*
 * Holds the address of a native token-and-error pair. It has no accessors, so Java code can only
 * pass it on by address or free it.
 */
package com.ralrolix.swig;

public class TokenErrorPair {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TokenErrorPair(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TokenErrorPair obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Only an owning wrapper frees the native pair; a borrowed one just forgets its address.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_TokenErrorPair(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
