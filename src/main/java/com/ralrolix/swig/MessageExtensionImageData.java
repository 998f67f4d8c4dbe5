/*
 * Wraps a native image-attachment record, reading its URL and alt text through NativeFunctionsJNI
 * on each call. Only a wrapper built with ownership frees the native record, and it does so once,
 * in delete or at finalization.
 */
package com.ralrolix.swig;

public class MessageExtensionImageData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MessageExtensionImageData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MessageExtensionImageData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is cleared before the native free, so a second call cannot free the record
      // again.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_MessageExtensionImageData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getImageUrl() {
    return NativeFunctionsJNI.MessageExtensionImageData_imageUrl_get(swigCPtr, this);
  }

  public String getImageAlt() {
    return NativeFunctionsJNI.MessageExtensionImageData_imageAlt_get(swigCPtr, this);
  }
}
