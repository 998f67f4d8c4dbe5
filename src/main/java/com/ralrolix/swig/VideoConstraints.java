/*
 * Wraps a native video-constraints object with a single field, the maximum height, which is read
 * and written through NativeFunctionsJNI using the stored address.
 */
package com.ralrolix.swig;

public class VideoConstraints {
	  protected transient boolean swigCMemOwn;
	  private transient long swigCPtr;

	  protected VideoConstraints(long cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  protected static long getCPtr(VideoConstraints obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }

	  @SuppressWarnings("deprecation")
	protected void finalize() {
	    delete();
	  }

	  /**
	   * Frees the native object only if this wrapper owns it, then zeroes the address so that
	   * repeat calls and finalize() do nothing.
	   */
	  public synchronized void delete() {
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        NativeFunctionsJNI.delete_VideoConstraints(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  public void setMaxHeight(int value) {
	    NativeFunctionsJNI.VideoConstraints_maxHeight_set(swigCPtr, this, value);
	  }

	  public int getMaxHeight() {
	    return NativeFunctionsJNI.VideoConstraints_maxHeight_get(swigCPtr, this);
	  }

	  public VideoConstraints() {
	    this(NativeFunctionsJNI.new_VideoConstraints(), true);
	  }

	}
