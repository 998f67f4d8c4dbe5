/*
 * Thin JNI handle that starts and stops a native monitoring routine. Neither call returns a
 * result, so nothing in Java reports whether monitoring is running.
 */
package com.ralrolix.swig;

public class VolumeAndTrafficService {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VolumeAndTrafficService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VolumeAndTrafficService obj) {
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
        NativeFunctionsJNI.delete_VolumeAndTrafficService(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void StartMonitoring() {
    NativeFunctionsJNI.VolumeAndTrafficService_StartMonitoring(swigCPtr, this);
  }

  /**
   * Start and stop are separate native calls with no Java-side state, so calling either one twice
   * is passed straight through.
   */
  public void StopMonitoring() {
    NativeFunctionsJNI.VolumeAndTrafficService_StopMonitoring(swigCPtr, this);
  }
}
