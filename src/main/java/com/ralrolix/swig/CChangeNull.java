/*
 * Java proxy for one native CChange subtype. GetType asks the native object for its type string,
 * while StaticGetType returns the subtype's string without needing any instance.
 */
package com.ralrolix.swig;

public class CChangeNull extends CChange {
  private transient long swigCPtr;

  protected CChangeNull(long cPtr, boolean cMemoryOwn) {
    // The base is given the upcast pointer and shares the ownership flag, so the object is freed
    // once through this class's deleter and the base then only zeroes its handle.
    super(NativeFunctionsJNI.CChangeNull_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CChangeNull obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_CChangeNull(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String GetType() {
    return NativeFunctionsJNI.CChangeNull_GetType(swigCPtr, this);
  }

  public static String StaticGetType() {
    return NativeFunctionsJNI.CChangeNull_StaticGetType();
  }

  public CChangeNull() {
    this(NativeFunctionsJNI.new_CChangeNull(), true);
  }

}
