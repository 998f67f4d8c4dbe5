/*
 * Wraps a native record that pairs a country string with a StringVector of numbers. The public
 * constructor creates and owns an empty record, and delete or finalize frees it at most once.
 */
package com.ralrolix.swig;

public class JitsiPhoneNumberStruct {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected JitsiPhoneNumberStruct(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(JitsiPhoneNumberStruct obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_JitsiPhoneNumberStruct(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setCountry(String value) {
    NativeFunctionsJNI.JitsiPhoneNumberStruct_country_set(swigCPtr, this, value);
  }

  public String getCountry() {
    return NativeFunctionsJNI.JitsiPhoneNumberStruct_country_get(swigCPtr, this);
  }

  /**
   * The vector is passed by its native address, along with the Java object.
   */
  public void setNumbers(StringVector value) {
    NativeFunctionsJNI.JitsiPhoneNumberStruct_numbers_set(swigCPtr, this, StringVector.getCPtr(value), value);
  }

  /**
   * Returns a StringVector with ownership false, so dropping it never frees the numbers inside
   * this record. A zero address yields null.
   */
  public StringVector getNumbers() {
    long cPtr = NativeFunctionsJNI.JitsiPhoneNumberStruct_numbers_get(swigCPtr, this);
    return (cPtr == 0) ? null : new StringVector(cPtr, false);
  }

  public JitsiPhoneNumberStruct() {
    this(NativeFunctionsJNI.new_JitsiPhoneNumberStruct(), true);
  }

}
