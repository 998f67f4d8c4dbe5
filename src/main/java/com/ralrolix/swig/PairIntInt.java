/*
 * Wraps a native pair of two ints reached through swigCPtr. It can be created empty, from two
 * values, or from another pair. Each accessor passes swigCPtr to a NativeFunctionsJNI call, and
 * every public constructor leaves this wrapper owning the new native object.
 */
package com.ralrolix.swig;

public class PairIntInt {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;
	
	protected PairIntInt(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	protected static long getCPtr(PairIntInt obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected void finalize() {
		delete();
	}
	
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				NativeFunctionsJNI.delete_PairIntInt(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public PairIntInt() {
		this(NativeFunctionsJNI.new_PairIntInt__SWIG_0(), true);
	}
	
	public PairIntInt(int first, int second) {
		this(NativeFunctionsJNI.new_PairIntInt__SWIG_1(first, second), true);
	}
	
	public PairIntInt(PairIntInt copy) {
		// getCPtr turns a null copy into address 0 here rather than throwing, and the new native
		// object belongs to this wrapper.
		this(NativeFunctionsJNI.new_PairIntInt__SWIG_2(getCPtr(copy), copy), true);
	}
	
	public void setFirst(int value) {
		NativeFunctionsJNI.PairIntInt_first_set(swigCPtr, this, value);
	}
	
	public int getFirst() {
		return NativeFunctionsJNI.PairIntInt_first_get(swigCPtr, this);
	}
	
	public void setSecond(int value) {
		NativeFunctionsJNI.PairIntInt_second_set(swigCPtr, this, value);
	}
	
	public int getSecond() {
		return NativeFunctionsJNI.PairIntInt_second_get(swigCPtr, this);
	}
	
}
