/*
 * Maps native stanza error conditions to Java constants and back. The 25 constants take codes 0 to
 * 24 in declaration order from the SwigNext counter, so reordering or inserting a constant shifts
 * the code of every constant after it.
 */
package com.ralrolix.swig;

public enum StanzaError {
	StanzaErrorBadRequest, StanzaErrorConflict, StanzaErrorFeatureNotImplemented, StanzaErrorForbidden, StanzaErrorGone, StanzaErrorInternalServerError, StanzaErrorItemNotFound, StanzaErrorJidMalformed, StanzaErrorNotAcceptable, StanzaErrorNotAllowed, StanzaErrorNotAuthorized, StanzaErrorNotModified, StanzaErrorPaymentRequired, StanzaErrorRecipientUnavailable, StanzaErrorRedirect, StanzaErrorRegistrationRequired, StanzaErrorRemoteServerNotFound, StanzaErrorRemoteServerTimeout, StanzaErrorResourceConstraint, StanzaErrorServiceUnavailable, StanzaErrorSubscribtionRequired, StanzaErrorUndefinedCondition, StanzaErrorUnexpectedRequest, StanzaErrorUnknownSender, StanzaErrorUndefined;

	public final int swigValue() {
		return swigValue;
	}

	/**
	 * Because each code equals its ordinal, the first check succeeds for any code from 0 to 24;
	 * for example, 6 returns StanzaErrorItemNotFound. Any other value gets no match in the scan
	 * either, and the method throws IllegalArgumentException.
	 */
	public static StanzaError swigToEnum(int swigValue) {
		StanzaError[] swigValues = StanzaError.class.getEnumConstants();
		if (swigValue < swigValues.length && swigValue >= 0
				&& swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (StanzaError swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum " + StanzaError.class
				+ " with value " + swigValue);
	}

	private StanzaError() {
		this.swigValue = SwigNext.next++;
	}

	private StanzaError(int swigValue) {
		this.swigValue = swigValue;
		SwigNext.next = swigValue + 1;
	}

	private StanzaError(StanzaError swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue + 1;
	}

	private final int swigValue;

	/**
	 * Holds the running code outside the enum, since enum constructors may not read the enum's own
	 * static fields.
	 */
	private static class SwigNext {
		private static int next = 0;
	}
}
