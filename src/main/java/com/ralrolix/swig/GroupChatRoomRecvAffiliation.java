/*
 * Wraps a native record that holds a user's UID, a room affiliation, a room role and a
 * fromSubscription flag, and exposes each field to Java as a getter and setter pair. Each accessor
 * forwards to NativeFunctionsJNI with the stored native address. Enum fields cross the boundary as
 * their swigValue integers and come back through swigToEnum. An instance built by a public
 * constructor owns its native object, while one built from an existing address may only view it.
 * delete releases the native side at most once, and finalize calls delete as a fallback.
 */
package com.ralrolix.swig;

public class GroupChatRoomRecvAffiliation {
  /**
   * True only while this wrapper is responsible for freeing the native object. delete clears it
   * before freeing, so a second call cannot free the object again.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected GroupChatRoomRecvAffiliation(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, so native calls receive a zero address instead of failing in
   * Java.
   */
  protected static long getCPtr(GroupChatRoomRecvAffiliation obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit call and the finalizer cannot race on the flag. Afterwards the
   * address is 0, and every accessor passes that zero address to the native side.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_GroupChatRoomRecvAffiliation(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GroupChatRoomRecvAffiliation(UID uid, MUCRoomAffiliation affiliation, MUCRoomRole role) {
    this(NativeFunctionsJNI.new_GroupChatRoomRecvAffiliation__SWIG_0(UID.getCPtr(uid), uid, affiliation.swigValue(), role.swigValue()), true);
  }

  public GroupChatRoomRecvAffiliation(UID uid) {
    this(NativeFunctionsJNI.new_GroupChatRoomRecvAffiliation__SWIG_1(UID.getCPtr(uid), uid), true);
  }

  public void setUid(UID value) {
    NativeFunctionsJNI.GroupChatRoomRecvAffiliation_uid_set(swigCPtr, this, UID.getCPtr(value), value);
  }

  public UID getUid() {
    long cPtr = NativeFunctionsJNI.GroupChatRoomRecvAffiliation_uid_get(swigCPtr, this);
    // The UID wrapper is created with ownership false, so dropping it never frees the field it
    // points to.
    return (cPtr == 0) ? null : new UID(cPtr, false);
  }

  public void setAffiliation(MUCRoomAffiliation value) {
    NativeFunctionsJNI.GroupChatRoomRecvAffiliation_affiliation_set(swigCPtr, this, value.swigValue());
  }

  public MUCRoomAffiliation getAffiliation() {
    return MUCRoomAffiliation.swigToEnum(NativeFunctionsJNI.GroupChatRoomRecvAffiliation_affiliation_get(swigCPtr, this));
  }

  public void setRole(MUCRoomRole value) {
    NativeFunctionsJNI.GroupChatRoomRecvAffiliation_role_set(swigCPtr, this, value.swigValue());
  }

  public MUCRoomRole getRole() {
    return MUCRoomRole.swigToEnum(NativeFunctionsJNI.GroupChatRoomRecvAffiliation_role_get(swigCPtr, this));
  }

  public void setFromSubscription(boolean value) {
    NativeFunctionsJNI.GroupChatRoomRecvAffiliation_fromSubscription_set(swigCPtr, this, value);
  }

  public boolean getFromSubscription() {
    return NativeFunctionsJNI.GroupChatRoomRecvAffiliation_fromSubscription_get(swigCPtr, this);
  }

  public String toString() {
    // Requires uid, affiliation and role to be set. getUid returns null for a zero address, and
    // user() would then throw.
    return getUid().user() + " " + getAffiliation().toString() + " " + getRole().toString();
  }

}
