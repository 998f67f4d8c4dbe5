/*
 * Wraps a native group chat room occupant: a UID plus status, affiliation and role. Each of the
 * last three is stored natively as an int and converted to its Java enum on every read.
 */
package com.ralrolix.swig;

public class GroupChatRoomOccupant {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected GroupChatRoomOccupant(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GroupChatRoomOccupant obj) {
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
        NativeFunctionsJNI.delete_GroupChatRoomOccupant(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public UID getUid() {
    long cPtr = NativeFunctionsJNI.GroupChatRoomOccupant_uid_get(swigCPtr, this);
    return (cPtr == 0) ? null : new UID(cPtr, false);
  }

  public PresenceRecvType getStatus() {
    return PresenceRecvType.swigToEnum(NativeFunctionsJNI.GroupChatRoomOccupant_status_get(swigCPtr, this));
  }

  public MUCRoomAffiliation getAffiliation() {
    // MUCRoomAffiliation.swigToEnum throws IllegalArgumentException if native code returns a value
    // with no matching constant, for example 7, since its six constants are numbered 0 to 5.
    return MUCRoomAffiliation.swigToEnum(NativeFunctionsJNI.GroupChatRoomOccupant_affiliation_get(swigCPtr, this));
  }

  public MUCRoomRole getRole() {
    return MUCRoomRole.swigToEnum(NativeFunctionsJNI.GroupChatRoomOccupant_role_get(swigCPtr, this));
  }
}
