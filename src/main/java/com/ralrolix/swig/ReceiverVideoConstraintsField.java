/*
 * Maps native constraint field codes, mostly single bits such as 4, 8 and 16, to Java constants
 * and back. swigToEnum accepts one exact code, not a combination of bits.
 */
package com.ralrolix.swig;

public enum ReceiverVideoConstraintsField {
	kVideoConstraintNone(0), kVideoConstraintSelectedSources(1), kVideoConstraintOnStageSources(2), kVideoConstraintsDefault(4), kVideoConstraintsLastN(8), kVideoConstraintsContraintsMap(16), kVideoConstraintOnStageEndpoints(256), kVideoConstraintSelectedEndpoints(512);
	
	public final int swigValue() {
		return swigValue;
	}
	
	public static ReceiverVideoConstraintsField swigToEnum(int swigValue) {
		ReceiverVideoConstraintsField[] swigValues = ReceiverVideoConstraintsField.class.getEnumConstants();
		// Index lookup hits only codes 0, 1 and 2. A code of 4 finds ordinal 4 holding code 8,
		// falls to the scan and returns kVideoConstraintsDefault, while 3 or a sum like 12 scans
		// without a match and throws.
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
			return swigValues[swigValue];
		}
		for (ReceiverVideoConstraintsField swigEnum : swigValues) {
			if (swigEnum.swigValue == swigValue) {
				return swigEnum;
			}
		}
		throw new IllegalArgumentException("No enum " + ReceiverVideoConstraintsField.class + " with value " + swigValue);
	}
	
	@SuppressWarnings("unused")
	private ReceiverVideoConstraintsField() {
		this.swigValue = SwigNext.next++;
	}
	
	@SuppressWarnings("unused")
	private ReceiverVideoConstraintsField(int swigValue) {
		this.swigValue = swigValue;
		SwigNext.next = swigValue + 1;
	}
	
	@SuppressWarnings("unused")
	private ReceiverVideoConstraintsField(ReceiverVideoConstraintsField swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue+1;
	}
	
	private final int swigValue;
	
	private static class SwigNext {
		private static int next = 0;
	}
	
}
