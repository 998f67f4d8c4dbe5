/*
 * Holds the address of a native message-archive service object plus a flag saying whether this
 * wrapper must free it. delete() runs at most one native free, and finalize() calls it as a
 * fallback.
 */
package com.ralrolix.swig;

public class VSeeMessageArchiveService {
	  private transient boolean swigCMemOwn;
	  private transient long swigCPtr;

	  protected VSeeMessageArchiveService(long cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  protected static long getCPtr(VSeeMessageArchiveService obj) {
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
	        NativeFunctionsJNI.delete_VSeeMessageArchiveService(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  public static MessageArchiveService Instance() {
	    long cPtr = NativeFunctionsJNI.VSeeMessageArchiveService_Instance();
	    // Returns null for a zero address; otherwise it returns a MessageArchiveService wrapper
	    // marked as owning the native object.
	    return (cPtr == 0) ? null : new MessageArchiveService(cPtr, true);
	  }

	  public VSeeMessageArchiveService() {
	    this(NativeFunctionsJNI.new_VSeeMessageArchiveService(), true);
	  }

	}
