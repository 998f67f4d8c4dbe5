/*
 * Mirrors a native visit record, holding no visit data in Java. Every accessor passes this
 * object's native address to NativeFunctionsJNI, which reads or writes the matching native field.
 * type, status and start travel as BigInteger, text fields as String, and linked records (member,
 * provider, room, account, platform, meeting, last action) as wrapper objects. A few methods, such
 * as the detail URL and the checked-out test, get their result from a native call on the whole
 * record.
 */
package com.ralrolix.swig;

import java.math.BigInteger;

public class Visit {
	  /**
	   * Native address of the record; it becomes zero once delete() has run.
	   */
	  private transient long swigCPtr;
	  /**
	   * When true, delete() must free the native record; swigSetCMemOwn can change this from the
	   * package or a subclass.
	   */
	  private transient boolean swigCMemOwn;

	  protected Visit(long cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  protected static long getCPtr(Visit obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }

	  protected void swigSetCMemOwn(boolean own) {
	    swigCMemOwn = own;
	  }

	  @SuppressWarnings("deprecation")
	protected void finalize() {
	    delete();
	  }

	  /**
	   * The ownership flag is cleared before the native free and the address zeroed after it, so a
	   * second call or finalize() after an explicit delete() frees nothing.
	   */
	  public synchronized void delete() {
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        NativeFunctionsJNI.delete_Visit(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  public void setId(String value) {
	    NativeFunctionsJNI.Visit_id_set(swigCPtr, this, value);
	  }

	  public String getId() {
	    return NativeFunctionsJNI.Visit_id_get(swigCPtr, this);
	  }

	  public void setMemberId(String value) {
	    NativeFunctionsJNI.Visit_memberId_set(swigCPtr, this, value);
	  }

	  public String getMemberId() {
	    return NativeFunctionsJNI.Visit_memberId_get(swigCPtr, this);
	  }

	  public void setAccountCode(String value) {
	    NativeFunctionsJNI.Visit_accountCode_set(swigCPtr, this, value);
	  }

	  public String getAccountCode() {
	    return NativeFunctionsJNI.Visit_accountCode_get(swigCPtr, this);
	  }

	  public void setType(BigInteger value) {
	    NativeFunctionsJNI.Visit_type_set(swigCPtr, this, value);
	  }

	  public BigInteger getType() {
	    return NativeFunctionsJNI.Visit_type_get(swigCPtr, this);
	  }

	  public void setStatus(BigInteger value) {
	    NativeFunctionsJNI.Visit_status_set(swigCPtr, this, value);
	  }

	  public BigInteger getStatus() {
	    return NativeFunctionsJNI.Visit_status_get(swigCPtr, this);
	  }

	  public void setRoomId(String value) {
	    NativeFunctionsJNI.Visit_roomId_set(swigCPtr, this, value);
	  }

	  public String getRoomId() {
	    return NativeFunctionsJNI.Visit_roomId_get(swigCPtr, this);
	  }

	  /**
	   * Object setters pass the wrapper along with its address, which keeps the wrapper reachable
	   * during the native call; a null value sends address 0.
	   */
	  public void setMember(User value) {
	    NativeFunctionsJNI.Visit_member_set(swigCPtr, this, User.getCPtr(value), value);
	  }

	  /**
	   * Each call builds a new User wrapper marked as owning, so two calls give two distinct Java
	   * objects; returns null when the native side returns address 0.
	   */
	  public User getMember() {
	    long cPtr = NativeFunctionsJNI.Visit_member_get(swigCPtr, this);
	    return (cPtr == 0) ? null : new User(cPtr, true);
	  }

	  public void setIsExclusive(boolean value) {
	    NativeFunctionsJNI.Visit_isExclusive_set(swigCPtr, this, value);
	  }

	  public boolean getIsExclusive() {
	    return NativeFunctionsJNI.Visit_isExclusive_get(swigCPtr, this);
	  }

	  public void setShowWarningForGroupCall(boolean value) {
	    NativeFunctionsJNI.Visit_showWarningForGroupCall_set(swigCPtr, this, value);
	  }

	  public boolean getShowWarningForGroupCall() {
	    return NativeFunctionsJNI.Visit_showWarningForGroupCall_get(swigCPtr, this);
	  }

	  public void setProvider(User value) {
	    NativeFunctionsJNI.Visit_provider_set(swigCPtr, this, User.getCPtr(value), value);
	  }

	  public User getProvider() {
	    long cPtr = NativeFunctionsJNI.Visit_provider_get(swigCPtr, this);
	    return (cPtr == 0) ? null : new User(cPtr, true);
	  }

	  public void setRoom(Room value) {
	    NativeFunctionsJNI.Visit_room_set(swigCPtr, this, Room.getCPtr(value), value);
	  }

	  public Room getRoom() {
	    long cPtr = NativeFunctionsJNI.Visit_room_get(swigCPtr, this);
	    return (cPtr == 0) ? null : new Room(cPtr, true);
	  }

	  public void setAccount(Account value) {
	    NativeFunctionsJNI.Visit_account_set(swigCPtr, this, Account.getCPtr(value), value);
	  }

	  public Account getAccount() {
	    long cPtr = NativeFunctionsJNI.Visit_account_get(swigCPtr, this);
	    return (cPtr == 0) ? null : new Account(cPtr, true);
	  }

	  public void setPlatform(Platform value) {
	    NativeFunctionsJNI.Visit_platform_set(swigCPtr, this, Platform.getCPtr(value), value);
	  }

	  public Platform getPlatform() {
	    long cPtr = NativeFunctionsJNI.Visit_platform_get(swigCPtr, this);
	    return (cPtr == 0) ? null : new Platform(cPtr, true);
	  }

	  public void setMeeting(Meeting value) {
	    NativeFunctionsJNI.Visit_meeting_set(swigCPtr, this, Meeting.getCPtr(value), value);
	  }

	  public Meeting getMeeting() {
	    long cPtr = NativeFunctionsJNI.Visit_meeting_get(swigCPtr, this);
	    return (cPtr == 0) ? null : new Meeting(cPtr, true);
	  }

	  public void setLastAction(VisitAction value) {
	    NativeFunctionsJNI.Visit_lastAction_set(swigCPtr, this, VisitAction.getCPtr(value), value);
	  }

	  public VisitAction getLastAction() {
	    long cPtr = NativeFunctionsJNI.Visit_lastAction_get(swigCPtr, this);
	    return (cPtr == 0) ? null : new VisitAction(cPtr, true);
	  }

	  /**
	   * Unlike the other object setters, only the address is passed, not the wrapper itself.
	   */
	  public void setVm(SWIGTYPE_p_std__shared_ptrT_Clinic__VisitVM_t value) {
	    NativeFunctionsJNI.Visit_vm_set(swigCPtr, this, SWIGTYPE_p_std__shared_ptrT_Clinic__VisitVM_t.getCPtr(value));
	  }

	  /**
	   * The returned wrapper is non-owning, unlike those from getMember or getRoom.
	   */
	  public SWIGTYPE_p_std__shared_ptrT_Clinic__VisitVM_t getVm() {
	    long cPtr = NativeFunctionsJNI.Visit_vm_get(swigCPtr, this);
	    return (cPtr == 0) ? null : new SWIGTYPE_p_std__shared_ptrT_Clinic__VisitVM_t(cPtr, false);
	  }

	  /**
	   * The result comes entirely from a native call that receives host and this record's address.
	   */
	  public String getVisitDetailURL(String host) {
	    return NativeFunctionsJNI.Visit_getVisitDetailURL(swigCPtr, this, host);
	  }

	  /**
	   * The text of the last action comes from a native helper rather than from a VisitAction
	   * wrapper.
	   */
	  public String getLastActionString() {
	    return NativeFunctionsJNI.Visit_getLastActionString(swigCPtr, this);
	  }

	  /**
	   * Computed by the native side from this record; no Java field backs it.
	   */
	  public boolean isCheckedOut() {
	    return NativeFunctionsJNI.Visit_isCheckedOut(swigCPtr, this);
	  }

	  public void setStart(BigInteger value) {
	    NativeFunctionsJNI.Visit_start_set(swigCPtr, this, value);
	  }

	  public BigInteger getStart() {
	    return NativeFunctionsJNI.Visit_start_get(swigCPtr, this);
	  }

	  /**
	   * The public constructor allocates a fresh native visit and takes ownership of it.
	   */
	  public Visit() {
	    this(NativeFunctionsJNI.new_Visit(), true);
	  }

	}
