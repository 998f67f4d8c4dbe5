/*
 * Wraps a native statistics record about a bridge channel: round-trip time, upload and download
 * packet loss and bitrate, and a server region. Every accessor forwards the stored native address
 * to a NativeFunctionsJNI call, so the data lives on the native side. An ownership flag decides
 * whether delete releases that memory.
 */
package com.ralrolix.swig;

public class JitsiBridgeChannelStats {
	/**
	 * Native address of the wrapped record; zero means none is held, for example after delete.
	 */
	private transient long swigCPtr;
	/**
	 * True when this wrapper must free the native record; the public constructor sets it.
	 */
	protected transient boolean swigCMemOwn;

	protected JitsiBridgeChannelStats(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	/**
	 * Null maps to address zero for native calls.
	 */
	protected static long getCPtr(JitsiBridgeChannelStats obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * Clears the flag before freeing so a later delete or finalize cannot free twice; the address
	 * is zeroed even when not owned.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				NativeFunctionsJNI.delete_JitsiBridgeChannelStats(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setJvbRTT(long value) {
		NativeFunctionsJNI.JitsiBridgeChannelStats_jvbRTT_set(swigCPtr, this,
				value);
	}

	public long getJvbRTT() {
		return NativeFunctionsJNI.JitsiBridgeChannelStats_jvbRTT_get(swigCPtr,
				this);
	}

	public void setUploadPacketLoss(long value) {
		NativeFunctionsJNI.JitsiBridgeChannelStats_uploadPacketLoss_set(
				swigCPtr, this, value);
	}

	public long getUploadPacketLoss() {
		return NativeFunctionsJNI
				.JitsiBridgeChannelStats_uploadPacketLoss_get(swigCPtr, this);
	}

	public void setDownloadPacketLoss(long value) {
		NativeFunctionsJNI.JitsiBridgeChannelStats_downloadPacketLoss_set(
				swigCPtr, this, value);
	}

	public long getDownloadPacketLoss() {
		return NativeFunctionsJNI
				.JitsiBridgeChannelStats_downloadPacketLoss_get(swigCPtr, this);
	}

	public void setUploadBitrate(long value) {
		NativeFunctionsJNI.JitsiBridgeChannelStats_uploadBitrate_set(
				swigCPtr, this, value);
	}

	public long getUploadBitrate() {
		return NativeFunctionsJNI
				.JitsiBridgeChannelStats_uploadBitrate_get(swigCPtr, this);
	}

	public void setDownloadBitrate(long value) {
		NativeFunctionsJNI.JitsiBridgeChannelStats_downloadBitrate_set(
				swigCPtr, this, value);
	}

	public long getDownloadBitrate() {
		return NativeFunctionsJNI
				.JitsiBridgeChannelStats_downloadBitrate_get(swigCPtr, this);
	}

	public void setServerRegion(String value) {
		NativeFunctionsJNI.JitsiBridgeChannelStats_serverRegion_set(
				swigCPtr, this, value);
	}

	public String getServerRegion() {
		return NativeFunctionsJNI
				.JitsiBridgeChannelStats_serverRegion_get(swigCPtr, this);
	}

	/**
	 * Allocates a fresh native record and takes ownership of it.
	 */
	public JitsiBridgeChannelStats() {
		this(NativeFunctionsJNI.new_JitsiBridgeChannelStats(), true);
	}

}
