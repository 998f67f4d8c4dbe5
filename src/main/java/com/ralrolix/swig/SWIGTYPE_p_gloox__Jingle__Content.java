/*
 * Handle type whose single field is a native address; the boolean constructor argument is ignored,
 * so only cPtr decides the stored value.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_gloox__Jingle__Content {
  private transient long swigCPtr;

  protected SWIGTYPE_p_gloox__Jingle__Content(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_gloox__Jingle__Content() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_gloox__Jingle__Content obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
