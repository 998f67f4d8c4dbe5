/*
 * Maps native stream-feature flags to Java constants, each a distinct power of two from 1 to 1024,
 * and back. Only a single flag value maps to a constant, so a combined value such as 3 makes
 * swigToEnum throw.
 */
package com.ralrolix.swig;

public enum StreamFeature {
	StreamFeatureBind(1), StreamFeatureUnbind(2), StreamFeatureSession(4), StreamFeatureStartTls(
			8), StreamFeatureIqRegister(16), StreamFeatureIqAuth(32), StreamFeatureCompressZlib(
			64), StreamFeatureCompressDclz(128), StreamFeatureStreamManagement(
			256), StreamFeatureClientStateIndication(512), StreamFeatureRosterVersioning(
			1024);

	public final int swigValue() {
		return swigValue;
	}

	/**
	 * Here codes do not match ordinals. For 4, swigValues[4] is StreamFeatureIqRegister with code
	 * 16, so the fast check fails and the scan returns StreamFeatureSession. The code 1024 passes
	 * the range check as well, because 1024 is not below the 11 constants, and it is also found by
	 * the scan.
	 */
	public static StreamFeature swigToEnum(int swigValue) {
		StreamFeature[] swigValues = StreamFeature.class.getEnumConstants();
		if (swigValue < swigValues.length && swigValue >= 0
				&& swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (StreamFeature swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum " + StreamFeature.class
				+ " with value " + swigValue);
	}

	private StreamFeature() {
		this.swigValue = SwigNext.next++;
	}

	private StreamFeature(int swigValue) {
		this.swigValue = swigValue;
		SwigNext.next = swigValue + 1;
	}

	private StreamFeature(StreamFeature swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue + 1;
	}

	private final int swigValue;

	private static class SwigNext {
		private static int next = 0;
	}
}
