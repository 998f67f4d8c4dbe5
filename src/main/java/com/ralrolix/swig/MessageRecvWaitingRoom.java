/*
 * Wraps a native object holding a call UUID string and an expire time, reached through the raw
 * address in swigCPtr. Each getter and setter passes that address and this wrapper to a
 * NativeFunctionsJNI call, so the native object must still exist when they run. delete, or
 * finalize after garbage collection, frees the object once, and only when this wrapper owns it.
 */
package com.ralrolix.swig;

import java.math.BigInteger;

public class MessageRecvWaitingRoom {
	/**
	 * Address of the native object; 0 means there is none, as after delete.
	 */
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;
	
	protected MessageRecvWaitingRoom(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	protected static long getCPtr(MessageRecvWaitingRoom obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected void finalize() {
		delete();
	}
	
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				NativeFunctionsJNI.delete_MessageRecvWaitingRoom(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public void setCallUUID(String value) {
		NativeFunctionsJNI.MessageRecvWaitingRoom_callUUID_set(swigCPtr, this, value);
	}
	
	public String getCallUUID() {
		return NativeFunctionsJNI.MessageRecvWaitingRoom_callUUID_get(swigCPtr, this);
	}
	
	public void setExpireTime(BigInteger value) {
		NativeFunctionsJNI.MessageRecvWaitingRoom_expireTime_set(swigCPtr, this, value);
	}
	
	public BigInteger getExpireTime() {
		return NativeFunctionsJNI.MessageRecvWaitingRoom_expireTime_get(swigCPtr, this);
	}
	
	public MessageRecvWaitingRoom() {
		this(NativeFunctionsJNI.new_MessageRecvWaitingRoom(), true);
	}
	
}
