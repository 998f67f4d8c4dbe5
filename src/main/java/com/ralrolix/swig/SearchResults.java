/*
 * Wraps a native search-results record that holds a success flag and a UserVector of matches. Its
 * pointer, ownership and delete() rules are the same as in SearchResult.
 */
package com.ralrolix.swig;

public class SearchResults {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected SearchResults(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(SearchResults obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				NativeFunctionsJNI.delete_SearchResults(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setSuccess(boolean value) {
		NativeFunctionsJNI.SearchResults_success_set(swigCPtr, this, value);
	}

	public boolean getSuccess() {
		return NativeFunctionsJNI.SearchResults_success_get(swigCPtr, this);

	}

	public void setSearchResults(UserVector value) {
		NativeFunctionsJNI.SearchResults_searchResults_set(swigCPtr, this, UserVector.getCPtr(value), value);
	}

	public UserVector getSearchResults() {
		long cPtr = NativeFunctionsJNI.SearchResults_searchResults_get(swigCPtr, this);
		// A zero pointer gives null. Otherwise the returned UserVector is built with ownership
		// false, so it does not claim the vector that this record holds.
		return (cPtr == 0) ? null : new UserVector(cPtr, false);
	}

	public SearchResults() {
		this(NativeFunctionsJNI.new_SearchResults(), true);
	}

}
