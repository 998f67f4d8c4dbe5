/*
 * Creating one allocates the native manager and, in the same constructor, registers this object
 * for callbacks. Each event method in this class only forwards the event's address back to the
 * native base handler, so an override that wants that default must call super.
 */
package com.ralrolix.swig;

/**
 * Receives the login service events. The app subclasses it, and native code calls the overriding
 * methods.
 */
public class VSeeLoginServiceCallbackManagerAndroid {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * This protected constructor only wraps an existing address and registers nothing for callbacks.
   */
  protected VSeeLoginServiceCallbackManagerAndroid(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VSeeLoginServiceCallbackManagerAndroid obj) {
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
        NativeFunctionsJNI.delete_VSeeLoginServiceCallbackManagerAndroid(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VSeeLoginServiceCallbackManagerAndroid() {
    this(NativeFunctionsJNI.new_VSeeLoginServiceCallbackManagerAndroid(), true);
    // This runs after this(...) has set swigCPtr, because registration passes that address along
    // with this object.
    NativeFunctionsJNI.VSeeLoginServiceCallbackManagerAndroid_director_connect(this, swigCPtr, true, true);
  }

  public void connect() {
    NativeFunctionsJNI.VSeeLoginServiceCallbackManagerAndroid_connect(swigCPtr, this);
  }

  /**
   * Each event is passed both as an address and as an object; a null event becomes address zero
   * through getCPtr.
   */
  public void eventXmppConnected(XMPPSetupEvent e) {
    NativeFunctionsJNI.VSeeLoginServiceCallbackManagerAndroid_eventXmppConnected(swigCPtr, this, XMPPSetupEvent.getCPtr(e), e);
  }

  public void eventAuthenticated(AuthenticatedEvent e) {
    NativeFunctionsJNI.VSeeLoginServiceCallbackManagerAndroid_eventAuthenticated(swigCPtr, this, AuthenticatedEvent.getCPtr(e), e);
  }

  public void eventLoginSuccess(LoginSucceededEvent e) {
    NativeFunctionsJNI.VSeeLoginServiceCallbackManagerAndroid_eventLoginSuccess(swigCPtr, this, LoginSucceededEvent.getCPtr(e), e);
  }

  public void eventUriFailed(UriFailedEvent e) {
    NativeFunctionsJNI.VSeeLoginServiceCallbackManagerAndroid_eventUriFailed(swigCPtr, this, UriFailedEvent.getCPtr(e), e);
  }

  public void eventLoginFailed(LoginFailedEvent e) {
    NativeFunctionsJNI.VSeeLoginServiceCallbackManagerAndroid_eventLoginFailed(swigCPtr, this, LoginFailedEvent.getCPtr(e), e);
  }
}
