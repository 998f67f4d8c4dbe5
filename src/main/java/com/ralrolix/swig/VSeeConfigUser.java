/*
 * Wraps a native per-user settings object in the same way: the Java object keeps the native
 * address in swigCPtr, and each accessor forwards to NativeFunctionsJNI with that address and
 * this. The two static LogoutCleanup overloads call native code without any instance. Ownership
 * follows the flag set at construction, with delete() freeing owned memory once and finalize()
 * calling delete(). The nested SavedLayoutInfo class wraps a native record of four IntVector
 * fields and a boolean vector; its setters pass values down, and its getters return null for a
 * zero address.
 */
package com.ralrolix.swig;

import java.math.BigInteger;

public class VSeeConfigUser {
  /**
   * Native address, reset to 0 by delete(); it works together with swigCMemOwn to decide whether
   * delete() frees anything.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * With cMemoryOwn false the wrapper never frees the address it is given.
   */
  protected VSeeConfigUser(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to address 0 rather than throwing.
   */
  protected static long getCPtr(VSeeConfigUser obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Finalization falls back on delete(), which is a no-op if delete() was already called
   * explicitly.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: the owner flag is cleared before the native free and the address
   * is zeroed afterwards, so a second call does nothing, whether it comes from the caller or the
   * finalizer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_VSeeConfigUser(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VSeeConfigUser() {
    // Allocates a new native object and takes ownership of it.
    this(NativeFunctionsJNI.new_VSeeConfigUser(), true);
  }

  public void Reset() {
    NativeFunctionsJNI.VSeeConfigUser_Reset(swigCPtr, this);
  }

  /**
   * Static: needs no instance and passes no address, only the username.
   */
  public static void LogoutCleanup(String username) {
    NativeFunctionsJNI.VSeeConfigUser_LogoutCleanup__SWIG_0(username);
  }

  /**
   * Calls its own native entry point rather than the one-argument overload with a default.
   */
  public static void LogoutCleanup() {
    NativeFunctionsJNI.VSeeConfigUser_LogoutCleanup__SWIG_1();
  }

  public void SetAutoAccept(boolean on) {
    NativeFunctionsJNI.VSeeConfigUser_SetAutoAccept(swigCPtr, this, on);
  }

  public void SetAutoAcceptAll(boolean on) {
    NativeFunctionsJNI.VSeeConfigUser_SetAutoAcceptAll(swigCPtr, this, on);
  }

  public void SetHideOfflineContacts(boolean on) {
    NativeFunctionsJNI.VSeeConfigUser_SetHideOfflineContacts(swigCPtr, this, on);
  }

  public void SetMuteAlertsInCall(boolean on) {
    NativeFunctionsJNI.VSeeConfigUser_SetMuteAlertsInCall(swigCPtr, this, on);
  }

  public void SetAddressbook(RECT where) {
    // Passes where both as the raw address from RECT.getCPtr and as the object itself, so the RECT
    // stays referenced during the call.
    NativeFunctionsJNI.VSeeConfigUser_SetAddressbook(swigCPtr, this, RECT.getCPtr(where), where);
  }

  public void SetAddrBookGroupExpanded(String name, boolean exp, boolean erase) {
    NativeFunctionsJNI.VSeeConfigUser_SetAddrBookGroupExpanded__SWIG_0(swigCPtr, this, name, exp, erase);
  }

  public void SetAddrBookGroupExpanded(String name, boolean exp) {
    // A separate native overload without the erase argument; how erase is treated in this case is
    // decided natively.
    NativeFunctionsJNI.VSeeConfigUser_SetAddrBookGroupExpanded__SWIG_1(swigCPtr, this, name, exp);
  }

  public void SetAddrBookGroupExpandedErase(String name) {
    NativeFunctionsJNI.VSeeConfigUser_SetAddrBookGroupExpandedErase(swigCPtr, this, name);
  }

  public void SetCallSurveyLastShown(BigInteger timestamp) {
    // Takes a BigInteger, the same type callSurveyLastShown returns, so a value read back can be
    // passed straight in.
    NativeFunctionsJNI.VSeeConfigUser_SetCallSurveyLastShown(swigCPtr, this, timestamp);
  }

  public void SaveClinicToken(Token token) {
    // Passes the token both as a raw address and as the object, in the same way as SetAddressbook.
    NativeFunctionsJNI.VSeeConfigUser_SaveClinicToken(swigCPtr, this, Token.getCPtr(token), token);
  }

  public void RemoveClinicToken(String key) {
    NativeFunctionsJNI.VSeeConfigUser_RemoveClinicToken(swigCPtr, this, key);
  }

  public void SetClinicDashboardEnabled(boolean on) {
    NativeFunctionsJNI.VSeeConfigUser_SetClinicDashboardEnabled(swigCPtr, this, on);
  }

  public void MuteAllVideoFeed(boolean on) {
    // Paired with IsAllVideoFeedMuted, which reads the value back.
    NativeFunctionsJNI.VSeeConfigUser_MuteAllVideoFeed(swigCPtr, this, on);
  }

  public boolean IsAllVideoFeedMuted() {
    return NativeFunctionsJNI.VSeeConfigUser_IsAllVideoFeedMuted(swigCPtr, this);
  }

  public void SetFileViaChatDownloadDirectory(String path) {
    NativeFunctionsJNI.VSeeConfigUser_SetFileViaChatDownloadDirectory(swigCPtr, this, path);
  }

  public boolean autoAccept() {
    return NativeFunctionsJNI.VSeeConfigUser_autoAccept(swigCPtr, this);
  }

  public boolean autoAcceptAll() {
    return NativeFunctionsJNI.VSeeConfigUser_autoAcceptAll(swigCPtr, this);
  }

  public boolean hideOfflineContacts() {
    return NativeFunctionsJNI.VSeeConfigUser_hideOfflineContacts(swigCPtr, this);
  }

  public boolean muteAlertsInCall() {
    return NativeFunctionsJNI.VSeeConfigUser_muteAlertsInCall(swigCPtr, this);
  }

  public RECT addressbook() {
    // Returns a fresh RECT on every call, built with true as its ownership flag.
    return new RECT(NativeFunctionsJNI.VSeeConfigUser_addressbook(swigCPtr, this), true);
  }

  public boolean addrBookGroupExpanded(String name) {
    return NativeFunctionsJNI.VSeeConfigUser_addrBookGroupExpanded(swigCPtr, this, name);
  }

  public SWIGTYPE_p_std__mapT_std__string_bool_std__lessT_std__string_t_t addrBookGroupsExpanded() {
    // Each call wraps the returned map address in a new wrapper object.
    return new SWIGTYPE_p_std__mapT_std__string_bool_std__lessT_std__string_t_t(NativeFunctionsJNI.VSeeConfigUser_addrBookGroupsExpanded(swigCPtr, this), true);
  }

  public BigInteger callSurveyLastShown() {
    return NativeFunctionsJNI.VSeeConfigUser_callSurveyLastShown(swigCPtr, this);
  }

  public SWIGTYPE_p_std__mapT_std__string_std__shared_ptrT_Clinic__Token_t_std__lessT_std__string_t_t GetClinicTokens() {
    return new SWIGTYPE_p_std__mapT_std__string_std__shared_ptrT_Clinic__Token_t_std__lessT_std__string_t_t(NativeFunctionsJNI.VSeeConfigUser_GetClinicTokens(swigCPtr, this), true);
  }

  public boolean clinicDashboardEnabled() {
    return NativeFunctionsJNI.VSeeConfigUser_clinicDashboardEnabled(swigCPtr, this);
  }

  public String fileViaChatDownloadDirectory() {
    return NativeFunctionsJNI.VSeeConfigUser_fileViaChatDownloadDirectory(swigCPtr, this);
  }

  /**
   * Static nested, so it holds no reference to an outer instance; its address and ownership flag
   * are independent of any outer wrapper.
   */
  public static class SavedLayoutInfo {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected SavedLayoutInfo(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(SavedLayoutInfo obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    /**
     * Same once-only free as the outer class, but through its own native delete entry point.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          NativeFunctionsJNI.delete_VSeeConfigUser_SavedLayoutInfo(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void setWindowsPin(SWIGTYPE_p_std__vectorT_bool_t value) {
      // Passes only the raw address of value, whereas the IntVector setters also pass the object.
      NativeFunctionsJNI.VSeeConfigUser_SavedLayoutInfo_windowsPin_set(swigCPtr, this, SWIGTYPE_p_std__vectorT_bool_t.getCPtr(value));
    }

    public SWIGTYPE_p_std__vectorT_bool_t getWindowsPin() {
      long cPtr = NativeFunctionsJNI.VSeeConfigUser_SavedLayoutInfo_windowsPin_get(swigCPtr, this);
      // A zero address yields null instead of a wrapper around 0; otherwise the wrapper is built
      // with false as its ownership flag, the opposite of what the no-arg constructor passes.
      return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_bool_t(cPtr, false);
    }

    public void setX(IntVector value) {
      // The vector is handed over as address plus object, keeping it referenced until the native
      // call returns.
      NativeFunctionsJNI.VSeeConfigUser_SavedLayoutInfo_x_set(swigCPtr, this, IntVector.getCPtr(value), value);
    }

    public IntVector getX() {
      long cPtr = NativeFunctionsJNI.VSeeConfigUser_SavedLayoutInfo_x_get(swigCPtr, this);
      // Null on a zero address; otherwise a wrapper built with false as its ownership flag, as in
      // getWindowsPin.
      return (cPtr == 0) ? null : new IntVector(cPtr, false);
    }

    public void setY(IntVector value) {
      NativeFunctionsJNI.VSeeConfigUser_SavedLayoutInfo_y_set(swigCPtr, this, IntVector.getCPtr(value), value);
    }

    public IntVector getY() {
      long cPtr = NativeFunctionsJNI.VSeeConfigUser_SavedLayoutInfo_y_get(swigCPtr, this);
      // Same null and ownership handling as getX.
      return (cPtr == 0) ? null : new IntVector(cPtr, false);
    }

    public void setWidth(IntVector value) {
      NativeFunctionsJNI.VSeeConfigUser_SavedLayoutInfo_width_set(swigCPtr, this, IntVector.getCPtr(value), value);
    }

    public IntVector getWidth() {
      long cPtr = NativeFunctionsJNI.VSeeConfigUser_SavedLayoutInfo_width_get(swigCPtr, this);
      // Same null and ownership handling as getX.
      return (cPtr == 0) ? null : new IntVector(cPtr, false);
    }

    public void setHeight(IntVector value) {
      NativeFunctionsJNI.VSeeConfigUser_SavedLayoutInfo_height_set(swigCPtr, this, IntVector.getCPtr(value), value);
    }

    public IntVector getHeight() {
      long cPtr = NativeFunctionsJNI.VSeeConfigUser_SavedLayoutInfo_height_get(swigCPtr, this);
      // Same null and ownership handling as getX.
      return (cPtr == 0) ? null : new IntVector(cPtr, false);
    }

    public SavedLayoutInfo() {
      // Allocates a new native record and takes ownership, so delete() frees it.
      this(NativeFunctionsJNI.new_VSeeConfigUser_SavedLayoutInfo(), true);
    }

  }

}
