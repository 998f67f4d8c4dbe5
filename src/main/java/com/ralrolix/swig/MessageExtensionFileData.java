/*
 * Wraps a native file-attachment record and reads its URL, name, size and type from native memory
 * through NativeFunctionsJNI on each call, caching nothing in Java. The native record is freed by
 * delete or finalize, but only when this wrapper was built as its owner.
 */
package com.ralrolix.swig;

public class MessageExtensionFileData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MessageExtensionFileData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MessageExtensionFileData obj) {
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
        NativeFunctionsJNI.delete_MessageExtensionFileData(swigCPtr);
      }
      // Zeroing the address makes later delete calls, including the one from finalize, do nothing.
      swigCPtr = 0;
    }
  }

  public String getFileUrl() {
    return NativeFunctionsJNI.MessageExtensionFileData_fileUrl_get(swigCPtr, this);
  }

  public String getFileName() {
    return NativeFunctionsJNI.MessageExtensionFileData_fileName_get(swigCPtr, this);
  }

  public long getFileSize() {
    return NativeFunctionsJNI.MessageExtensionFileData_fileSize_get(swigCPtr, this);
  }

  public String getFileType() {
    return NativeFunctionsJNI.MessageExtensionFileData_fileType_get(swigCPtr, this);
  }
}
