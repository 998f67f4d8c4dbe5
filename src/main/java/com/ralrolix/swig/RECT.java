/*
 * Wraps a native rectangle of four int edges: left, top, right and bottom. Each edge is read and
 * written separately through NativeFunctionsJNI using swigCPtr, and the no-argument constructor
 * creates and owns the native object.
 */
package com.ralrolix.swig;

public class RECT {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;
	
	protected RECT(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	/**
	 * Lets other wrappers pass this rectangle to native calls; a null rectangle becomes address 0.
	 */
	protected static long getCPtr(RECT obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected void finalize() {
		delete();
	}
	
	/**
	 * Synchronized so that two concurrent calls cannot both see a nonzero address and free it
	 * twice.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				NativeFunctionsJNI.delete_RECT(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public void setLeft(int value) {
		NativeFunctionsJNI.RECT_left_set(swigCPtr, this, value);
	}
	
	public int getLeft() {
		return NativeFunctionsJNI.RECT_left_get(swigCPtr, this);
	}
	
	public void setTop(int value) {
		NativeFunctionsJNI.RECT_top_set(swigCPtr, this, value);
	}
	
	public int getTop() {
		return NativeFunctionsJNI.RECT_top_get(swigCPtr, this);
	}
	
	public void setRight(int value) {
		NativeFunctionsJNI.RECT_right_set(swigCPtr, this, value);
	}
	
	public int getRight() {
		return NativeFunctionsJNI.RECT_right_get(swigCPtr, this);
	}
	
	public void setBottom(int value) {
		NativeFunctionsJNI.RECT_bottom_set(swigCPtr, this, value);
	}
	
	public int getBottom() {
		return NativeFunctionsJNI.RECT_bottom_get(swigCPtr, this);
	}
	
	public RECT() {
		this(NativeFunctionsJNI.new_RECT(), true);
	}
	
}
