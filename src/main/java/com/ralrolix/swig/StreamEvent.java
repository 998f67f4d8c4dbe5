/*
 * Maps native stream progress events to Java constants and back. The 14 constants take codes 0 to
 * 13 in declaration order, so inserting a constant renumbers every event after it.
 */
package com.ralrolix.swig;

public enum StreamEvent {
	StreamEventConnecting, StreamEventEncryption, StreamEventCompression, StreamEventAuthentication, StreamEventSessionInit, StreamEventResourceBinding, StreamEventSMEnable, StreamEventSMResume, StreamEventSMResumed, StreamEventSMEnableFailed, StreamEventSMResumeFailed, StreamEventSessionCreation, StreamEventRoster, StreamEventFinished;

	public final int swigValue() {
		return swigValue;
	}

	/**
	 * For example, 12 returns StreamEventRoster through the ordinal check. Codes beyond 13 or
	 * below 0 fall through the scan and throw IllegalArgumentException.
	 */
	public static StreamEvent swigToEnum(int swigValue) {
		StreamEvent[] swigValues = StreamEvent.class.getEnumConstants();
		if (swigValue < swigValues.length && swigValue >= 0
				&& swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (StreamEvent swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum " + StreamEvent.class
				+ " with value " + swigValue);
	}

	private StreamEvent() {
		this.swigValue = SwigNext.next++;
	}

	private StreamEvent(int swigValue) {
		this.swigValue = swigValue;
		SwigNext.next = swigValue + 1;
	}

	private StreamEvent(StreamEvent swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue + 1;
	}

	private final int swigValue;

	private static class SwigNext {
		private static int next = 0;
	}
}
