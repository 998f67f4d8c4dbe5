/*
 * Exposes native login operations on top of VSeeLoginService: identity setup, auto-login checks,
 * loading saved start data, starting a login, and querying or ending the session. StartLoginData
 * gathers a username, password, auth token and auth series, and is handed to StartLogin by native
 * address. The On methods forward success, failure, stop and setup notifications to the native
 * service. Each instance keeps its own address and ownership flag alongside the base wrapper's, so
 * the derived and base layers each release their own share on delete.
 */
package com.ralrolix.swig;

public class LoginService extends VSeeLoginService {
  /**
   * Tracks ownership of the derived native object separately from the base class's flag.
   */
  private transient boolean swigCMemOwnDerived;
  private transient long swigCPtr;

  protected LoginService(long cPtr, boolean cMemoryOwn) {
    // The base receives an address converted by LoginService_SWIGSmartPtrUpcast and is always
    // given ownership true, whatever cMemoryOwn says.
    super(NativeFunctionsJNI.LoginService_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LoginService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Keeps both flags in step, so changing ownership affects the derived and base parts together.
   */
  @SuppressWarnings("deprecation")
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the derived native object first, then calls the base delete. Each step is skipped once
   * its address is zero, so repeat calls do nothing further.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        NativeFunctionsJNI.delete_LoginService(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public LoginService() {
    this(NativeFunctionsJNI.new_LoginService(), true);
  }

  public VseeCallbackManager CallbackManager() {
    // The callback manager wrapper has ownership false, so dropping it never frees the native
    // manager.
    return new VseeCallbackManager(NativeFunctionsJNI.LoginService_CallbackManager(swigCPtr, this), false);
  }

  public void SetIdentity(String username, String domain) {
    NativeFunctionsJNI.LoginService_SetIdentity(swigCPtr, this, username, domain);
  }

  public void SetUIAvailable(boolean ui_available) {
    NativeFunctionsJNI.LoginService_SetUIAvailable(swigCPtr, this, ui_available);
  }

  public void ContactDirectory() {
    NativeFunctionsJNI.LoginService_ContactDirectory(swigCPtr, this);
  }

  public boolean CanAutoLogin() {
    return NativeFunctionsJNI.LoginService_CanAutoLogin(swigCPtr, this);
  }

  public void LoadStartLoginData() {
    NativeFunctionsJNI.LoginService_LoadStartLoginData(swigCPtr, this);
  }

  /**
   * The data travels by its native address together with the Java object; a null data yields
   * address 0 through getCPtr.
   */
  public void StartLogin(StartLoginData data) {
    NativeFunctionsJNI.LoginService_StartLogin(swigCPtr, this, StartLoginData.getCPtr(data), data);
  }

  public boolean IsLoggedIn() {
    return NativeFunctionsJNI.LoginService_IsLoggedIn(swigCPtr, this);
  }

  public void Logout() {
    NativeFunctionsJNI.LoginService_Logout(swigCPtr, this);
  }

  public void OnXMPPSetup() {
    NativeFunctionsJNI.LoginService_OnXMPPSetup(swigCPtr, this);
  }

  public void OnSuccess() {
    NativeFunctionsJNI.LoginService_OnSuccess(swigCPtr, this);
  }

  public void OnFailed(FailedReason reason) {
    // The failure reason crosses as its integer swigValue, so a null reason throws before the
    // native call.
    NativeFunctionsJNI.LoginService_OnFailed(swigCPtr, this, reason.swigValue());
  }

  public void OnStop() {
    NativeFunctionsJNI.LoginService_OnStop(swigCPtr, this);
  }

  /**
   * Holds login credentials in a native record. Each getter and setter goes straight to native
   * code, so no field value is kept in Java.
   */
  public static class StartLoginData {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected StartLoginData(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(StartLoginData obj) {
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
          NativeFunctionsJNI.delete_LoginService_StartLoginData(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void setUsername(String value) {
      NativeFunctionsJNI.LoginService_StartLoginData_username_set(swigCPtr, this, value);
    }

    public String getUsername() {
      return NativeFunctionsJNI.LoginService_StartLoginData_username_get(swigCPtr, this);
    }

    public void setPassword(String value) {
      NativeFunctionsJNI.LoginService_StartLoginData_password_set(swigCPtr, this, value);
    }

    public String getPassword() {
      return NativeFunctionsJNI.LoginService_StartLoginData_password_get(swigCPtr, this);
    }

    public void setAuthToken(String value) {
      NativeFunctionsJNI.LoginService_StartLoginData_authToken_set(swigCPtr, this, value);
    }

    public String getAuthToken() {
      return NativeFunctionsJNI.LoginService_StartLoginData_authToken_get(swigCPtr, this);
    }

    public void setAuthSeries(String value) {
      NativeFunctionsJNI.LoginService_StartLoginData_authSeries_set(swigCPtr, this, value);
    }

    public String getAuthSeries() {
      return NativeFunctionsJNI.LoginService_StartLoginData_authSeries_get(swigCPtr, this);
    }

    /**
     * Creates and owns a fresh native record, to be filled through the setters before being passed
     * to StartLogin.
     */
    public StartLoginData() {
      this(NativeFunctionsJNI.new_LoginService_StartLoginData(), true);
    }

  }

}
