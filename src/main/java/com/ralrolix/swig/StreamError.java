/*
 * Maps native stream error conditions to Java constants and back. The 25 constants take codes 0 to
 * 24 in declaration order from the SwigNext counter, so the position of each constant is its
 * native code.
 */
package com.ralrolix.swig;

public enum StreamError {
	StreamErrorBadFormat, StreamErrorBadNamespacePrefix, StreamErrorConflict, StreamErrorConnectionTimeout, StreamErrorHostGone, StreamErrorHostUnknown, StreamErrorImproperAddressing, StreamErrorInternalServerError, StreamErrorInvalidFrom, StreamErrorInvalidId, StreamErrorInvalidNamespace, StreamErrorInvalidXml, StreamErrorNotAuthorized, StreamErrorPolicyViolation, StreamErrorRemoteConnectionFailed, StreamErrorResourceConstraint, StreamErrorRestrictedXml, StreamErrorSeeOtherHost, StreamErrorSystemShutdown, StreamErrorUndefinedCondition, StreamErrorUnsupportedEncoding, StreamErrorUnsupportedStanzaType, StreamErrorUnsupportedVersion, StreamErrorXmlNotWellFormed, StreamErrorUndefined;

	public final int swigValue() {
		return swigValue;
	}

	/**
	 * Codes and ordinals match, so 17 returns StreamErrorSeeOtherHost straight from the array. A
	 * code outside 0 to 24 finds nothing in the scan and throws IllegalArgumentException.
	 */
	public static StreamError swigToEnum(int swigValue) {
		StreamError[] swigValues = StreamError.class.getEnumConstants();
		if (swigValue < swigValues.length && swigValue >= 0
				&& swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (StreamError swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum " + StreamError.class
				+ " with value " + swigValue);
	}

	private StreamError() {
		this.swigValue = SwigNext.next++;
	}

	private StreamError(int swigValue) {
		this.swigValue = swigValue;
		SwigNext.next = swigValue + 1;
	}

	private StreamError(StreamError swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue + 1;
	}

	private final int swigValue;

	/**
	 * Keeps the counter in a nested class because enum constructors cannot touch the enum's own
	 * static fields.
	 */
	private static class SwigNext {
		private static int next = 0;
	}
}
