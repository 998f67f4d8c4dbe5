/*
 * Holds the address of a native object with no fields of its own. The no-argument constructor
 * creates one that this wrapper owns, and delete frees it once, after which further calls do
 * nothing.
 */
package com.ralrolix.swig;

public class NoEvent {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;
	
	protected NoEvent(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	protected static long getCPtr(NoEvent obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected void finalize() {
		delete();
	}
	
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				NativeFunctionsJNI.delete_NoEvent(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public NoEvent() {
		this(NativeFunctionsJNI.new_NoEvent(), true);
	}
	
}
