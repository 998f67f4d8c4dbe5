/*
 * Lists four sign-up stages, each carrying an int code passed to and from native code; swigToEnum
 * maps a code back to its constant.
 */
package com.ralrolix.swig;

public enum VSeeSignUpState {
	  signup_Initial,
	  signup_Activate,
	  signup_Details,
	  signup_Complete;

	  public final int swigValue() {
	    return swigValue;
	  }

	  public static VSeeSignUpState swigToEnum(int swigValue) {
	    VSeeSignUpState[] swigValues = VSeeSignUpState.class.getEnumConstants();
	    // With the default numbering, a code equals its ordinal, so swigToEnum(2) returns
	    // signup_Details at once. Out-of-range or mismatched codes fall through to a linear scan
	    // and then to IllegalArgumentException.
	    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
	      return swigValues[swigValue];
	    for (VSeeSignUpState swigEnum : swigValues)
	      if (swigEnum.swigValue == swigValue)
	        return swigEnum;
	    throw new IllegalArgumentException("No enum " + VSeeSignUpState.class + " with value " + swigValue);
	  }

	  @SuppressWarnings("unused")
	  private VSeeSignUpState() {
	    // The counter sits in a nested class because enum constructors may not read the enum's own
	    // static fields; it numbers the constants 0 to 3.
	    this.swigValue = SwigNext.next++;
	  }

	  @SuppressWarnings("unused")
	  private VSeeSignUpState(int swigValue) {
	    this.swigValue = swigValue;
	    SwigNext.next = swigValue+1;
	  }

	  @SuppressWarnings("unused")
	  private VSeeSignUpState(VSeeSignUpState swigEnum) {
	    this.swigValue = swigEnum.swigValue;
	    SwigNext.next = this.swigValue+1;
	  }

	  private final int swigValue;

	  private static class SwigNext {
	    private static int next = 0;
	  }
	}
