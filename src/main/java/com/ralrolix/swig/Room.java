/*
 * Wraps a native room record and reads its name through NativeFunctionsJNI on each call. Only an
 * owning wrapper frees the record, and only once.
 */
package com.ralrolix.swig;

public class Room {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Room(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Room obj) {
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
        NativeFunctionsJNI.delete_Room(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getName() {
    return NativeFunctionsJNI.Room_name_get(swigCPtr, this);
  }
}
