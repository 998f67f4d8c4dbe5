/*
 * Maps two native integer codes, 1 and 2, to Java constants and back, with swigValue giving the
 * code and swigToEnum the reverse lookup.
 */
package com.ralrolix.swig;

public enum MessageSessionFilter {
	FilterMessageEvents(1), FilterChatStates(2);
	
	public final int swigValue() {
		return swigValue;
	}
	
	public static MessageSessionFilter swigToEnum(int swigValue) {
		MessageSessionFilter[] swigValues = MessageSessionFilter.class.getEnumConstants();
		// The fast path works only when a code equals its ordinal. Here swigToEnum(1) finds
		// ordinal 1 holding code 2, so it falls through to the scan, and 0 ends in the exception.
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
			return swigValues[swigValue];
		}
		for (MessageSessionFilter swigEnum : swigValues) {
			if (swigEnum.swigValue == swigValue) {
				return swigEnum;
			}
		}
		throw new IllegalArgumentException("No enum " + MessageSessionFilter.class + " with value " + swigValue);
	}
	
	@SuppressWarnings("unused")
	private MessageSessionFilter() {
		this.swigValue = SwigNext.next++;
	}
	
	@SuppressWarnings("unused")
	private MessageSessionFilter(int swigValue) {
		this.swigValue = swigValue;
		SwigNext.next = swigValue + 1;
	}
	
	@SuppressWarnings("unused")
	private MessageSessionFilter(MessageSessionFilter swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue+1;
	}
	
	private final int swigValue;
	
	private static class SwigNext {
		private static int next = 0;
	}
	
}
