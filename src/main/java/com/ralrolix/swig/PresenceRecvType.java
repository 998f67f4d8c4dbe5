/*
 * Lists twelve native presence codes, numbered 0 through 11 in declaration order by the
 * no-argument constructor, and converts between codes and constants.
 */
package com.ralrolix.swig;

public enum PresenceRecvType {
	PRESENCE_AVAILABLE, PRESENCE_CHAT, PRESENCE_AWAY, PRESENCE_DND, PRESENCE_XA, PRESENCE_UNAVAILABLE, PRESENCE_PROBE, PRESENCE_ERROR, PRESENCE_INVALID, PRESENCE_INVISIBLE, PRESENCE_UNDELIVERABLE, PRESENCE_UNREGISTERED;
	
	public final int swigValue() {
		return swigValue;
	}
	
	public static PresenceRecvType swigToEnum(int swigValue) {
		PresenceRecvType[] swigValues = PresenceRecvType.class.getEnumConstants();
		// Here codes equal ordinals, so 0 to 11 return by direct index. A code of 12 or -1 fails
		// the range test, finds nothing in the scan and throws.
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
			return swigValues[swigValue];
		}
		for (PresenceRecvType swigEnum : swigValues) {
			if (swigEnum.swigValue == swigValue) {
				return swigEnum;
			}
		}
		throw new IllegalArgumentException("No enum " + PresenceRecvType.class + " with value " + swigValue);
	}
	
	@SuppressWarnings("unused")
	private PresenceRecvType() {
		this.swigValue = SwigNext.next++;
	}
	
	@SuppressWarnings("unused")
	private PresenceRecvType(int swigValue) {
		this.swigValue = swigValue;
		SwigNext.next = swigValue + 1;
	}
	
	@SuppressWarnings("unused")
	private PresenceRecvType(PresenceRecvType swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue+1;
	}
	
	private final int swigValue;
	
	/**
	 * Holds the counter outside the enum because enum constructors may not read the enum's own
	 * non-constant static fields.
	 */
	private static class SwigNext {
		private static int next = 0;
	}
	
}
