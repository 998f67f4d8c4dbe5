/*
 * Java mirror of native affiliation codes. Each constant carries an int swigValue, and swigToEnum
 * maps native ints back to constants.
 */
package com.ralrolix.swig;

public enum MUCRoomAffiliation {
  AffiliationNone,
  AffiliationOutcast,
  AffiliationMember,
  AffiliationOwner,
  AffiliationAdmin,
  AffiliationInvalid;

  public final int swigValue() {
    return swigValue;
  }

  public static MUCRoomAffiliation swigToEnum(int swigValue) {
    MUCRoomAffiliation[] swigValues = MUCRoomAffiliation.class.getEnumConstants();
    // Fast path: with default numbering, AffiliationOwner has value 3 and sits at index 3, so
    // swigToEnum(3) returns without a scan. The loop handles values that differ from the ordinal,
    // and any other value, such as -1, throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (MUCRoomAffiliation swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MUCRoomAffiliation.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private MUCRoomAffiliation() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private MUCRoomAffiliation(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private MUCRoomAffiliation(MUCRoomAffiliation swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
