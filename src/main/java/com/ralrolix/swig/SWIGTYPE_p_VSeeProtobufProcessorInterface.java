/*
 * Carries an opaque native address without accessors or delete, so it frees nothing; the
 * no-argument constructor holds address 0.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_VSeeProtobufProcessorInterface {
  private transient long swigCPtr;

  protected SWIGTYPE_p_VSeeProtobufProcessorInterface(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_VSeeProtobufProcessorInterface() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_VSeeProtobufProcessorInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
