/*
 * Wraps a native volume-and-traffic object by its address and an ownership flag. Instance()
 * returns a VolumeAndTrafficService wrapper around a native instance.
 */
package com.ralrolix.swig;

public class VolumeAndTraffic {
	  private transient long swigCPtr;
	  private transient boolean swigCMemOwn;

	  protected VolumeAndTraffic(long cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  protected static long getCPtr(VolumeAndTraffic obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }

	  protected void swigSetCMemOwn(boolean own) {
	    swigCMemOwn = own;
	  }

	  @SuppressWarnings("deprecation")
	protected void finalize() {
	    delete();
	  }

	  public synchronized void delete() {
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        NativeFunctionsJNI.delete_VolumeAndTraffic(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  public static VolumeAndTrafficService Instance() {
	    long cPtr = NativeFunctionsJNI.VolumeAndTraffic_Instance();
	    // Unlike the login and message-archive accessors, this wrapper is marked non-owning, so
	    // deleting it never frees the native instance; a zero address gives null.
	    return (cPtr == 0) ? null : new VolumeAndTrafficService(cPtr, false);
	  }

	  public VolumeAndTraffic() {
	    this(NativeFunctionsJNI.new_VolumeAndTraffic(), true);
	  }

	}
