/*
 * Wraps a native MUC presence record that exposes no fields. Java code can only pass it around and
 * release it through delete(), either directly or through finalize().
 */
package com.ralrolix.swig;

public class MUCPresence {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MUCPresence(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MUCPresence obj) {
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
        NativeFunctionsJNI.delete_MUCPresence(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
