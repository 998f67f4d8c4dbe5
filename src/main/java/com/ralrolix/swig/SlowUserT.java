/*
 * Maps two native slow-user settings to Java constants with explicit codes 0 and 1. swigToEnum
 * converts codes back and throws IllegalArgumentException for any other code.
 */
package com.ralrolix.swig;

public enum SlowUserT {
	kFastestSlowUser(0), kSlowestSlowUser(1);

	public final int swigValue() {
		return swigValue;
	}

	public static SlowUserT swigToEnum(int swigValue) {
		SlowUserT[] swigValues = SlowUserT.class.getEnumConstants();
		if (swigValue < swigValues.length && swigValue >= 0
				&& swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (SlowUserT swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum " + SlowUserT.class
				+ " with value " + swigValue);
	}

	private SlowUserT() {
		this.swigValue = SwigNext.next++;
	}

	/**
	 * Both constants use this constructor, which also sets SwigNext.next to the code plus one, so
	 * a later constant declared without a value would take 2.
	 */
	private SlowUserT(int swigValue) {
		this.swigValue = swigValue;
		SwigNext.next = swigValue + 1;
	}

	private SlowUserT(SlowUserT swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue + 1;
	}

	private final int swigValue;

	private static class SwigNext {
		private static int next = 0;
	}
}
