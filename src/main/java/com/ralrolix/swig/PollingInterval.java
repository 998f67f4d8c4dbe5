/*
 * Wraps a native object with two BigInteger fields, an active and an inactive dashboard value,
 * which are read and written through NativeFunctionsJNI using swigCPtr.
 */
package com.ralrolix.swig;

import java.math.BigInteger;

public class PollingInterval {
	private transient long swigCPtr;
	/**
	 * Decides whether delete frees the native object. It is private, so code outside this class
	 * can change it only through swigSetCMemOwn.
	 */
	private transient boolean swigCMemOwn;
	
	protected PollingInterval(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	protected static long getCPtr(PollingInterval obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	/**
	 * Passing false hands the native object to another owner; delete then only clears swigCPtr and
	 * frees nothing.
	 */
	protected void swigSetCMemOwn(boolean own) {
		this.swigCMemOwn = own;
	}
	
	protected void finalize() {
		delete();
	}
	
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				NativeFunctionsJNI.delete_PollingInterval(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public void setActiveDashboard(BigInteger value) {
		NativeFunctionsJNI.PollingInterval_activeDashboard_set(swigCPtr, this, value);
	}
	
	public BigInteger getActiveDashboard() {
		return NativeFunctionsJNI.PollingInterval_activeDashboard_get(swigCPtr, this);
	}
	
	public void setInactiveDashboard(BigInteger value) {
		NativeFunctionsJNI.PollingInterval_inactiveDashboard_set(swigCPtr, this, value);
	}
	
	public BigInteger getInactiveDashboard() {
		return NativeFunctionsJNI.PollingInterval_inactiveDashboard_get(swigCPtr, this);
	}
	
	public PollingInterval() {
		this(NativeFunctionsJNI.new_PollingInterval(), true);
	}
	
}
