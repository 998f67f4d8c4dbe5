/*
 * Holds an opaque native address and frees nothing; the boolean is ignored, and the no-argument
 * form stores 0.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_VseeNetInstr {
  private transient long swigCPtr;

  protected SWIGTYPE_p_VseeNetInstr(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_VseeNetInstr() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_VseeNetInstr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
