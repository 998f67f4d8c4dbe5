/*
 * Maps native stanza error types to six Java constants, numbered 0 to 5 in declaration order, and
 * back again through swigToEnum.
 */
package com.ralrolix.swig;

public enum StanzaErrorType {
	StanzaErrorTypeAuth, StanzaErrorTypeCancel, StanzaErrorTypeContinue, StanzaErrorTypeModify, StanzaErrorTypeWait, StanzaErrorTypeUndefined;

	public final int swigValue() {
		return swigValue;
	}

	/**
	 * For example, 3 returns StanzaErrorTypeModify through the ordinal check, while 6 or a
	 * negative code fails both lookups and throws IllegalArgumentException.
	 */
	public static StanzaErrorType swigToEnum(int swigValue) {
		StanzaErrorType[] swigValues = StanzaErrorType.class
				.getEnumConstants();
		if (swigValue < swigValues.length && swigValue >= 0
				&& swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (StanzaErrorType swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum "
				+ StanzaErrorType.class + " with value " + swigValue);
	}

	private StanzaErrorType() {
		this.swigValue = SwigNext.next++;
	}

	private StanzaErrorType(int swigValue) {
		this.swigValue = swigValue;
		SwigNext.next = swigValue + 1;
	}

	private StanzaErrorType(StanzaErrorType swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue + 1;
	}

	private final int swigValue;

	private static class SwigNext {
		private static int next = 0;
	}
}
