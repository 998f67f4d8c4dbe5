/*
 * Wraps a native object with one boolean flag for disabling account operations, which is set and
 * read through NativeFunctionsJNI on swigCPtr.
 */
package com.ralrolix.swig;

public class PreservedSettings {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;
	
	protected PreservedSettings(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	protected static long getCPtr(PreservedSettings obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected void finalize() {
		delete();
	}
	
	public synchronized void delete() {
		if (swigCPtr != 0) {
			// Ownership is dropped before the native call, so even if that call throws, a later
			// delete or finalize will not free the object again.
			if (swigCMemOwn) {
				swigCMemOwn = false;
				NativeFunctionsJNI.delete_PreservedSettings(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public void setDisableAccountOperations(boolean value) {
		NativeFunctionsJNI.PreservedSettings_disableAccountOperations_set(swigCPtr, this, value);
	}
	
	public boolean getDisableAccountOperations() {
		return NativeFunctionsJNI.PreservedSettings_disableAccountOperations_get(swigCPtr, this);
	}
	
	public PreservedSettings() {
		this(NativeFunctionsJNI.new_PreservedSettings(), true);
	}
	
}
