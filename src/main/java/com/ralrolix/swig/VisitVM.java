/*
 * Wraps a native per-visit settings object: a tag with its timeout, an override URL, and flags for
 * hiding join info, for recording and for audio-only recording. Each value is read and written
 * through NativeFunctionsJNI using this object's native address.
 */
package com.ralrolix.swig;

import java.math.BigInteger;

public class VisitVM {
	  protected transient boolean swigCMemOwn;
	  private transient long swigCPtr;

	  protected VisitVM(long cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  protected static long getCPtr(VisitVM obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }

	  @SuppressWarnings("deprecation")
	protected void finalize() {
	    delete();
	  }

	  /**
	   * Only an owning wrapper frees the native object. The address is zeroed either way, so later
	   * accessor calls pass 0 to the native side.
	   */
	  public synchronized void delete() {
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        NativeFunctionsJNI.delete_VisitVM(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  public void setTag(String value) {
	    NativeFunctionsJNI.VisitVM_tag_set(swigCPtr, this, value);
	  }

	  public String getTag() {
	    return NativeFunctionsJNI.VisitVM_tag_get(swigCPtr, this);
	  }

	  public void setTagTimeout(BigInteger value) {
	    NativeFunctionsJNI.VisitVM_tagTimeout_set(swigCPtr, this, value);
	  }

	  public BigInteger getTagTimeout() {
	    return NativeFunctionsJNI.VisitVM_tagTimeout_get(swigCPtr, this);
	  }

	  public void setOverrideUrl(String value) {
	    NativeFunctionsJNI.VisitVM_overrideUrl_set(swigCPtr, this, value);
	  }

	  public String getOverrideUrl() {
	    return NativeFunctionsJNI.VisitVM_overrideUrl_get(swigCPtr, this);
	  }

	  public void setHideJoinInfo(boolean value) {
	    NativeFunctionsJNI.VisitVM_hideJoinInfo_set(swigCPtr, this, value);
	  }

	  public boolean getHideJoinInfo() {
	    return NativeFunctionsJNI.VisitVM_hideJoinInfo_get(swigCPtr, this);
	  }

	  public void setRecordingEnabled(boolean value) {
	    NativeFunctionsJNI.VisitVM_recordingEnabled_set(swigCPtr, this, value);
	  }

	  public boolean getRecordingEnabled() {
	    return NativeFunctionsJNI.VisitVM_recordingEnabled_get(swigCPtr, this);
	  }

	  public void setRecordingAudioOnly(boolean value) {
	    NativeFunctionsJNI.VisitVM_recordingAudioOnly_set(swigCPtr, this, value);
	  }

	  public boolean getRecordingAudioOnly() {
	    return NativeFunctionsJNI.VisitVM_recordingAudioOnly_get(swigCPtr, this);
	  }

	  /**
	   * A new VisitVM allocates and owns its own native object. Visit.getVm, by contrast, returns
	   * a different shared-pointer wrapper type rather than a VisitVM.
	   */
	  public VisitVM() {
	    this(NativeFunctionsJNI.new_VisitVM(), true);
	  }

	}
