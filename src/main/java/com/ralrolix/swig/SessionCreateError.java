/*
 * Maps native session-creation error codes to Java constants and back. None of the constants has
 * an explicit value, so the four take codes 0 to 3 in declaration order.
 */
package com.ralrolix.swig;

public enum SessionCreateError {
	ScErrorUnknownError, ScErrorInternalServerError, ScErrorForbidden, ScErrorConflict;

	public final int swigValue() {
		return swigValue;
	}

	/**
	 * First tries the constant whose ordinal equals the code, so 2 gives ScErrorForbidden at once.
	 * It then scans all constants, and throws IllegalArgumentException for a code with no match,
	 * such as 4 or -1.
	 */
	public static SessionCreateError swigToEnum(int swigValue) {
		SessionCreateError[] swigValues = SessionCreateError.class
				.getEnumConstants();
		if (swigValue < swigValues.length && swigValue >= 0
				&& swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (SessionCreateError swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum "
				+ SessionCreateError.class + " with value " + swigValue);
	}

	private SessionCreateError() {
		this.swigValue = SwigNext.next++;
	}

	private SessionCreateError(int swigValue) {
		this.swigValue = swigValue;
		SwigNext.next = swigValue + 1;
	}

	private SessionCreateError(SessionCreateError swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue + 1;
	}

	private final int swigValue;

	private static class SwigNext {
		private static int next = 0;
	}
}
