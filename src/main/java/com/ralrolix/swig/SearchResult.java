/*
 * Wraps a native search-result record as a Java object that holds only a raw pointer and an
 * ownership flag. Every getter and setter passes that pointer and this object to a
 * NativeFunctionsJNI call, so the string fields are stored on the native side alone. delete() and
 * finalize() free the native record once, and only when this wrapper owns it.
 */
package com.ralrolix.swig;

public class SearchResult {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	/**
	 * Adopts an existing pointer; with cMemoryOwn false, delete() only forgets the pointer and
	 * leaves the native record alone.
	 */
	protected SearchResult(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	/**
	 * A null wrapper becomes pointer 0 when it is handed to native calls.
	 */
	protected static long getCPtr(SearchResult obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * Clearing swigCMemOwn before the native free, and zeroing swigCPtr afterwards, turns a second
	 * call into a no-op, including finalize() after an explicit delete(); synchronized stops two
	 * threads from freeing the same record.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				NativeFunctionsJNI.delete_SearchResult(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setVseeId(String value) {
		NativeFunctionsJNI.SearchResult_vseeId_set(swigCPtr, this, value);
	}

	public String getVseeId() {
		return NativeFunctionsJNI.SearchResult_vseeId_get(swigCPtr, this);
	}

	public void setFirstName(String value) {
		NativeFunctionsJNI.SearchResult_firstName_set(swigCPtr, this, value);
	}

	public String getFirstName() {
		return NativeFunctionsJNI.SearchResult_firstName_get(swigCPtr, this);
	}

	public void setLastName(String value) {
		NativeFunctionsJNI.SearchResult_lastName_set(swigCPtr, this, value);
	}

	public String getLastName() {
		return NativeFunctionsJNI.SearchResult_lastName_get(swigCPtr, this);
	}

	public void setNickName(String value) {
		NativeFunctionsJNI.SearchResult_nickName_set(swigCPtr, this, value);
	}

	public String getNickName() {
		return NativeFunctionsJNI.SearchResult_nickName_get(swigCPtr, this);
	}

	public void setEmail(String value) {
		NativeFunctionsJNI.SearchResult_email_set(swigCPtr, this, value);
	}

	public String getEmail() {
		return NativeFunctionsJNI.SearchResult_email_get(swigCPtr, this);
	}

	public void setOrgName(String value) {
		NativeFunctionsJNI.SearchResult_orgName_set(swigCPtr, this, value);
	}

	public String getOrgName() {
		return NativeFunctionsJNI.SearchResult_orgName_get(swigCPtr, this);
	}

	public void setOrgUnit(String value) {
		NativeFunctionsJNI.SearchResult_orgUnit_set(swigCPtr, this, value);
	}

	public String getOrgUnit() {
		return NativeFunctionsJNI.SearchResult_orgUnit_get(swigCPtr, this);
	}

	/**
	 * Creates a fresh native record and takes ownership of it, so delete() or finalize() will free
	 * it.
	 */
	public SearchResult() {
		this(NativeFunctionsJNI.new_SearchResult(), true);
	}

}
