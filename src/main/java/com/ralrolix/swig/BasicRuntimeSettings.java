/*
 * Reads and writes single fields of a native settings record: each getter or setter is one native
 * call on the held pointer, with no copy kept in Java, so a read returns whatever the native field
 * holds at that moment. Some fields, such as uriLogin and the disable flags for chat and file
 * sharing, have only getters here. delete frees the record only when the wrapper owns it.
 */
package com.ralrolix.swig;

public class BasicRuntimeSettings {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Built with cMemoryOwn false the wrapper only refers to the record, and delete then just zeroes
   * the pointer.
   */
  protected BasicRuntimeSettings(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BasicRuntimeSettings obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The first call clears the flag before freeing; any later call finds the pointer already zero
   * and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_BasicRuntimeSettings(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean getUriLogin() {
    return NativeFunctionsJNI.BasicRuntimeSettings_uriLogin_get(swigCPtr, this);
  }

  /**
   * The value is written straight to the native field, and getHideUsername reads the same field
   * back.
   */
  public void setHideUsername(boolean value) {
    NativeFunctionsJNI.BasicRuntimeSettings_hideUsername_set(swigCPtr, this, value);
  }

  public boolean getHideUsername() {
    return NativeFunctionsJNI.BasicRuntimeSettings_hideUsername_get(swigCPtr, this);
  }

  public boolean getRestoreLogin() {
    return NativeFunctionsJNI.BasicRuntimeSettings_restoreLogin_get(swigCPtr, this);
  }

  public void setDisableAddressbook(boolean value) {
    NativeFunctionsJNI.BasicRuntimeSettings_disableAddressbook_set(swigCPtr, this, value);
  }

  public boolean getDisableAddressbook() {
    return NativeFunctionsJNI.BasicRuntimeSettings_disableAddressbook_get(swigCPtr, this);
  }

  public void setShowCallButton(boolean value) {
    NativeFunctionsJNI.BasicRuntimeSettings_showCallButton_set(swigCPtr, this, value);
  }

  public boolean getShowCallButton() {
    return NativeFunctionsJNI.BasicRuntimeSettings_showCallButton_get(swigCPtr, this);
  }

  public void setShowChatButton(boolean value) {
    NativeFunctionsJNI.BasicRuntimeSettings_showChatButton_set(swigCPtr, this, value);
  }

  public boolean getShowChatButton() {
    return NativeFunctionsJNI.BasicRuntimeSettings_showChatButton_get(swigCPtr, this);
  }

  /**
   * This class has no getter for this field, so a value set here cannot be read back through it.
   */
  public void setShowAddContactButton(boolean value) {
    NativeFunctionsJNI.BasicRuntimeSettings_showAddContactButton_set(swigCPtr, this, value);
  }

  public void setDisableHistory(boolean value) {
    NativeFunctionsJNI.BasicRuntimeSettings_disableHistory_set(swigCPtr, this, value);
  }

  public boolean getDisableHistory() {
    return NativeFunctionsJNI.BasicRuntimeSettings_disableHistory_get(swigCPtr, this);
  }

  public boolean getDisableChat() {
    return NativeFunctionsJNI.BasicRuntimeSettings_disableChat_get(swigCPtr, this);
  }

  /**
   * Kept in its own native field apart from getDisableChat; this getter returns it without
   * checking that flag.
   */
  public String getDisableChatMsg() {
    return NativeFunctionsJNI.BasicRuntimeSettings_disableChatMsg_get(swigCPtr, this);
  }

  public boolean getDisableFileShare() {
    return NativeFunctionsJNI.BasicRuntimeSettings_disableFileShare_get(swigCPtr, this);
  }

  public boolean getDisablePriorityMessageSend() {
    return NativeFunctionsJNI.BasicRuntimeSettings_disablePriorityMessageSend_get(swigCPtr, this);
  }

  public boolean getDisableMucSubRoomSyncing() {
    return NativeFunctionsJNI.BasicRuntimeSettings_disableMucSubRoomSyncing_get(swigCPtr, this);
  }

  public boolean getGdpr_accepted() {
    return NativeFunctionsJNI.BasicRuntimeSettings_gdpr_accepted_get(swigCPtr, this);
  }

  public boolean getHideJoinUrl() {
    return NativeFunctionsJNI.BasicRuntimeSettings_hideJoinUrl_get(swigCPtr, this);
  }

  public boolean getDisableAccountOperations() {
    return NativeFunctionsJNI.BasicRuntimeSettings_disableAccountOperations_get(swigCPtr, this);
  }

  public boolean getDisableStatisticsWindow() {
    return NativeFunctionsJNI.BasicRuntimeSettings_disableStatisticsWindow_get(swigCPtr, this);
  }

  public boolean getEnablePhoneBridge() {
    return NativeFunctionsJNI.BasicRuntimeSettings_enablePhoneBridge_get(swigCPtr, this);
  }

  /**
   * This and the two setters after it have no getters in this class, so their values cannot be
   * read back through it.
   */
  public void setIgnoreUpdateNeeded(boolean value) {
    NativeFunctionsJNI.BasicRuntimeSettings_ignoreUpdateNeeded_set(swigCPtr, this, value);
  }

  public void setDisableSaveConfigUserSettings(boolean value) {
    NativeFunctionsJNI.BasicRuntimeSettings_disableSaveConfigUserSettings_set(swigCPtr, this, value);
  }

  public void setDisableCallSurvey(boolean value) {
    NativeFunctionsJNI.BasicRuntimeSettings_disableCallSurvey_set(swigCPtr, this, value);
  }
}
