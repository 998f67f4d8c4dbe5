/*
 * Reads the url, name, size and type of a file attached to an archived chat message from a native
 * record, one native call per getter with nothing cached in Java. delete frees the record only
 * when this wrapper owns it.
 */
package com.ralrolix.swig;

public class ArchiveChatFileExtData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ArchiveChatFileExtData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ArchiveChatFileExtData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Zeroing the pointer after the optional free turns a second call, including the finalizer's,
   * into a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_ArchiveChatFileExtData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getFileUrl() {
    return NativeFunctionsJNI.ArchiveChatFileExtData_fileUrl_get(swigCPtr, this);
  }

  public String getFileName() {
    return NativeFunctionsJNI.ArchiveChatFileExtData_fileName_get(swigCPtr, this);
  }

  public long getFileSize() {
    return NativeFunctionsJNI.ArchiveChatFileExtData_fileSize_get(swigCPtr, this);
  }

  public String getFileType() {
    return NativeFunctionsJNI.ArchiveChatFileExtData_fileType_get(swigCPtr, this);
  }
}
