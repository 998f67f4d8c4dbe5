/*
 * Wraps a native login-service object by its address. The constructors store that pointer and an
 * ownership flag, and delete() frees the native object only when the flag is set. Instance()
 * fetches a native instance and hands it to a LoginService wrapper.
 */
package com.ralrolix.swig;

public class VSeeLoginService {
	  private transient boolean swigCMemOwn;
	  private transient long swigCPtr;

	  protected VSeeLoginService(long cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  protected static long getCPtr(VSeeLoginService obj) {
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
	        NativeFunctionsJNI.delete_VSeeLoginService(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  public static LoginService Instance() {
	    long cPtr = NativeFunctionsJNI.VSeeLoginService_Instance();
	    // A zero address yields null; otherwise the new wrapper is created with ownership set to
	    // true.
	    return (cPtr == 0) ? null : new LoginService(cPtr, true);
	  }

	  public VSeeLoginService() {
	    this(NativeFunctionsJNI.new_VSeeLoginService(), true);
	  }

	}
