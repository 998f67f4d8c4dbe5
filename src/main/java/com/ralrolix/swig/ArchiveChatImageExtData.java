/*
 * Reads the address and alternate text of an image in an archived chat message from a native
 * record, each getter a fresh native call; delete frees the record only when owned, then zeroes
 * the pointer.
 */
package com.ralrolix.swig;

public class ArchiveChatImageExtData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ArchiveChatImageExtData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ArchiveChatImageExtData obj) {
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
        NativeFunctionsJNI.delete_ArchiveChatImageExtData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getImgUrl() {
    return NativeFunctionsJNI.ArchiveChatImageExtData_imgUrl_get(swigCPtr, this);
  }

  public String getImgAlt() {
    return NativeFunctionsJNI.ArchiveChatImageExtData_imgAlt_get(swigCPtr, this);
  }
}
