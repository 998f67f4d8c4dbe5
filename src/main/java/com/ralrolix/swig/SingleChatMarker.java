/*
 * Wraps a native chat-marker record whose fields are read and written only through
 * NativeFunctionsJNI calls on the stored pointer, with the same ownership and delete() rules as
 * SearchResult. The message id comes back as a non-owning MessageID wrapper, and the nested
 * MessageDirection enum turns the direction into native integers and back.
 */
package com.ralrolix.swig;

import java.math.BigInteger;

public class SingleChatMarker {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected SingleChatMarker(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(SingleChatMarker obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * Marks the record unowned before freeing it and then zeroes the pointer, so repeated or
	 * concurrent calls free it at most once.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				NativeFunctionsJNI.delete_SingleChatMarker(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setId(MessageID value) {
		NativeFunctionsJNI.SingleChatMarker_id_set(swigCPtr, this,
				MessageID.getCPtr(value), value);
	}

	public MessageID getId() {
		long cPtr = NativeFunctionsJNI.SingleChatMarker_id_get(swigCPtr, this);
		// A zero pointer gives null; any other pointer is wrapped with ownership false, so the
		// MessageID does not free memory owned by this marker.
		return (cPtr == 0) ? null : new MessageID(cPtr, false);
	}

	/**
	 * Sends the direction's integer code, so a null value throws NullPointerException before the
	 * native call is made.
	 */
	public void setDirection(SingleChatMarker.MessageDirection value) {
		NativeFunctionsJNI.SingleChatMarker_direction_set(swigCPtr, this,
				value.swigValue());
	}

	/**
	 * If the native side returns a code other than 0 or 1, swigToEnum throws
	 * IllegalArgumentException.
	 */
	public SingleChatMarker.MessageDirection getDirection() {
		return SingleChatMarker.MessageDirection
				.swigToEnum(NativeFunctionsJNI.SingleChatMarker_direction_get(
						swigCPtr, this));
	}

	/**
	 * The timestamp is passed as a BigInteger, which, unlike long, can carry values above
	 * Long.MAX_VALUE.
	 */
	public void setTimestampMs(BigInteger value) {
		NativeFunctionsJNI.SingleChatMarker_timestampMs_set(swigCPtr, this,
				value);
	}

	public BigInteger getTimestampMs() {
		return NativeFunctionsJNI.SingleChatMarker_timestampMs_get(swigCPtr,
				this);
	}

	public void setMessageOrder(int value) {
		NativeFunctionsJNI.SingleChatMarker_messageOrder_set(swigCPtr, this,
				value);
	}

	public int getMessageOrder() {
		return NativeFunctionsJNI.SingleChatMarker_messageOrder_get(swigCPtr,
				this);
	}

	public void setThreadId(String value) {
		NativeFunctionsJNI.SingleChatMarker_threadId_set(swigCPtr, this, value);
	}

	public String getThreadId() {
		return NativeFunctionsJNI.SingleChatMarker_threadId_get(swigCPtr, this);

	}

	public void setSenderMessageId(String value) {
		NativeFunctionsJNI.SingleChatMarker_senderMessageId_set(swigCPtr, this,
				value);
	}

	public String getSenderMessageId() {
		return NativeFunctionsJNI.SingleChatMarker_senderMessageId_get(
				swigCPtr, this);

	}

	public void setRemoteVSeeId(String value) {
		NativeFunctionsJNI.SingleChatMarker_remoteVSeeId_set(swigCPtr, this,
				value);
	}

	public String getRemoteVSeeId() {
		return NativeFunctionsJNI.SingleChatMarker_remoteVSeeId_get(swigCPtr,
				this);
	}

	public void setMarker(String value) {
		NativeFunctionsJNI.SingleChatMarker_marker_set(swigCPtr, this, value);
	}

	public String getMarker() {
		return NativeFunctionsJNI.SingleChatMarker_marker_get(swigCPtr, this);

	}

	public void setServerAcked(boolean value) {
		NativeFunctionsJNI
				.SingleChatMarker_serverAcked_set(swigCPtr, this, value);
	}

	public boolean getServerAcked() {
		return NativeFunctionsJNI.SingleChatMarker_serverAcked_get(swigCPtr,
				this);

	}

	/**
	 * Creates a fresh native marker that this wrapper owns and frees on delete().
	 */
	public SingleChatMarker() {
		this(NativeFunctionsJNI.new_SingleChatMarker(), true);
	}

	/**
	 * MESSAGE_TO takes code 0 and MESSAGE_FROM takes code 1 through the counter in SwigNext.
	 */
	public static  enum MessageDirection {
		MESSAGE_TO, MESSAGE_FROM;

		public final int swigValue() {
			return swigValue;
		}

		/**
		 * For code 1 the ordinal check finds MESSAGE_FROM at once; the scan only matters if
		 * explicit values break the ordinal match.
		 */
		public static MessageDirection swigToEnum(int swigValue) {
			MessageDirection[] swigValues = MessageDirection.class
					.getEnumConstants();
			if (swigValue < swigValues.length && swigValue >= 0
					&& swigValues[swigValue].swigValue == swigValue)
				return swigValues[swigValue];
			for (MessageDirection swigEnum : swigValues)
				if (swigEnum.swigValue == swigValue)
					return swigEnum;
			throw new IllegalArgumentException("No enum "
					+ MessageDirection.class + " with value " + swigValue);
		}

		private MessageDirection() {
			this.swigValue = SwigNext.next++;
		}

		private MessageDirection(int swigValue) {
			this.swigValue = swigValue;
			SwigNext.next = swigValue + 1;
		}

		private MessageDirection(MessageDirection swigEnum) {
			this.swigValue = swigEnum.swigValue;
			SwigNext.next = this.swigValue + 1;
		}

		private final int swigValue;

		/**
		 * The counter lives in a nested class because Java does not let an enum constructor read
		 * the enum's own static fields.
		 */
		private static class SwigNext {
			private static int next = 0;
		}
	}
}
