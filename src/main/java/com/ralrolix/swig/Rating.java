/*
 * Maps satisfaction ratings 0 to 5 to Java constants and back.
 */
package com.ralrolix.swig;

public enum Rating {
	NoRating(0), VeryDissatisfied(1), Dissatisfied(2), Neutral(3), Satisfied(4), VerySatisfied(5);
	
	public final int swigValue() {
		return swigValue;
	}
	
	public static Rating swigToEnum(int swigValue) {
		Rating[] swigValues = Rating.class.getEnumConstants();
		// Each code equals its ordinal, so 3 returns index 3, Neutral, without the scan. A code of
		// 6 fails the range check, the scan finds nothing, and it throws.
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
			return swigValues[swigValue];
		}
		for (Rating swigEnum : swigValues) {
			if (swigEnum.swigValue == swigValue) {
				return swigEnum;
			}
		}
		throw new IllegalArgumentException("No enum " + Rating.class + " with value " + swigValue);
	}
	
	@SuppressWarnings("unused")
	private Rating() {
		this.swigValue = SwigNext.next++;
	}
	
	@SuppressWarnings("unused")
	private Rating(int swigValue) {
		this.swigValue = swigValue;
		// Keeps the counter one past the last explicit code, which here is 6 after VerySatisfied.
		SwigNext.next = swigValue + 1;
	}
	
	@SuppressWarnings("unused")
	private Rating(Rating swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue+1;
	}
	
	private final int swigValue;
	
	private static class SwigNext {
		private static int next = 0;
	}
	
}
