/*
 * Wraps a native meeting object behind a Java handle: every instance method passes the stored
 * native address, and usually this object too, to a matching NativeFunctionsJNI call and converts
 * the result back into Java types. VseeMeeting keeps two addresses, its own in swigCPtr and an
 * upcast one handed to VseeMeetingService, and frees its own native object only while
 * swigCMemOwnDerived is true. The nested structs (userMeetingInfo_t, meetingStateChange_t,
 * meetingOverrideInfo_t, consolidatedUserMeetingInfo_t) follow the same pointer-plus-ownership
 * pattern, and their fields live on the native side behind getters and setters. The nested enums
 * carry an int swigValue that crosses the JNI boundary, and swigToEnum maps native ints back to
 * constants.
 */
package com.ralrolix.swig;

public class VseeMeeting extends VseeMeetingService {
  /**
   * Native address of this object as a VseeMeeting; 0 once delete has run, after which nothing is
   * freed again.
   */
  private transient long swigCPtr;
  /**
   * Ownership flag kept separately from the base class's, because the base is always constructed
   * with true (see the constructor) while this flag records whether this wrapper really owns the
   * native object.
   */
  private transient boolean swigCMemOwnDerived;

  /**
   * cPtr is first converted by VseeMeeting_SWIGSmartPtrUpcast so the base class gets an address of
   * its own type. The base is told it owns that address regardless of cMemoryOwn; only the derived
   * flag reflects the caller's choice.
   */
  protected VseeMeeting(long cPtr, boolean cMemoryOwn) {
    super(NativeFunctionsJNI.VseeMeeting_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to address 0, so callers can pass null through to native code without a
   * NullPointerException here.
   */
  protected static long getCPtr(VseeMeeting obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Changes ownership on both levels together, so the derived and base flags cannot disagree about
   * who frees the native object.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  /**
   * Runs delete when the collector reclaims the wrapper, so an owned native object is released
   * even if delete was never called explicitly.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: the first call frees the native object (if owned) and zeroes
   * swigCPtr, and a second call finds 0 and skips straight to the base cleanup.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        // The flag is cleared before the native delete so that a concurrent or repeated path
        // through this method can never free the same address twice.
        swigCMemOwnDerived = false;
        NativeFunctionsJNI.delete_VseeMeeting(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Base cleanup runs after the derived pointer is released, which mirrors construction order in
    // reverse.
    super.delete();
  }

  /**
   * Creates a new native meeting and takes ownership of it (cMemoryOwn true), so delete or
   * finalize will free it.
   */
  public VseeMeeting() {
    this(NativeFunctionsJNI.new_VseeMeeting(), true);
  }

  /**
   * Constants declared without arguments get consecutive values from SwigNext.next starting at 0,
   * so MEETING_STARTING is 0, MEETING_RUNNING is 3 and MEETING_NONE is 6; these ints are what the
   * native side sends and receives.
   */
  public enum UserMeetingState {
    MEETING_STARTING,
    MEETING_CONNECTING,
    MEETING_WAITING_RESPONSE,
    MEETING_RUNNING,
    MEETING_ERROR,
    MEETING_ENDED,
    MEETING_NONE;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Converts a native int back to a constant, throwing IllegalArgumentException when no constant
     * carries that value.
     */
    public static UserMeetingState swigToEnum(int swigValue) {
      UserMeetingState[] swigValues = UserMeetingState.class.getEnumConstants();
      // Fast path: when values match declaration order the int doubles as an array index. For 3,
      // swigValues[3] is MEETING_RUNNING whose swigValue is 3, so it returns at once; for 7 or -1
      // the bounds checks fail and the scan below runs.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      // Slow path for enums whose values are not dense and ordered; a linear search over every
      // constant.
      for (UserMeetingState swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      // Reached for any int no constant carries, e.g. 7 for this seven-constant enum; callers such
      // as get_meetingState let this exception propagate.
      throw new IllegalArgumentException("No enum " + UserMeetingState.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private UserMeetingState() {
      // Enum constructors may not read the enum's own static fields, so the running counter lives
      // in the nested SwigNext class; each argument-free constant takes the current value and
      // advances it by one.
      this.swigValue = SwigNext.next++;
    }

    /**
     * An explicit value also resets the counter to value+1, so any later argument-free constant
     * continues from there instead of from the declaration position.
     */
    @SuppressWarnings("unused")
    private UserMeetingState(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    /**
     * Copies another constant's value, making the two share one int; the counter again continues
     * from that value plus one.
     */
    @SuppressWarnings("unused")
    private UserMeetingState(UserMeetingState swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Per-user meeting state, affiliation and role, stored in a native struct; Java reads and writes
   * each field through JNI rather than caching it.
   */
  public static class userMeetingInfo_t {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    /**
     * The wrapper frees the native struct in delete only when cMemoryOwn is true; wrappers built
     * with false merely view memory owned elsewhere.
     */
    protected userMeetingInfo_t(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(userMeetingInfo_t obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
      delete();
    }

    /**
     * Same release rule as VseeMeeting.delete: free only if owned, clear the flag first, then zero
     * the pointer so later calls do nothing.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          NativeFunctionsJNI.delete_VseeMeeting_userMeetingInfo_t(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Passing null throws NullPointerException on value.swigValue() before any native call is
     * made.
     */
    public void set_meetingState(UserMeetingState value) {
      NativeFunctionsJNI.VseeMeeting_userMeetingInfo_t__meetingState_set(swigCPtr, this, value.swigValue());
    }

    /**
     * Throws IllegalArgumentException through swigToEnum if the native field holds an int that no
     * UserMeetingState constant carries.
     */
    public UserMeetingState get_meetingState() {
      return UserMeetingState.swigToEnum(NativeFunctionsJNI.VseeMeeting_userMeetingInfo_t__meetingState_get(swigCPtr, this));
    }

    public void set_affiliation(VseeMeetingAffiliation value) {
      NativeFunctionsJNI.VseeMeeting_userMeetingInfo_t__affiliation_set(swigCPtr, this, value.swigValue());
    }

    public VseeMeetingAffiliation get_affiliation() {
      return VseeMeetingAffiliation.swigToEnum(NativeFunctionsJNI.VseeMeeting_userMeetingInfo_t__affiliation_get(swigCPtr, this));
    }

    public void set_role(VseeMeetingRole value) {
      NativeFunctionsJNI.VseeMeeting_userMeetingInfo_t__role_set(swigCPtr, this, value.swigValue());
    }

    public VseeMeetingRole get_role() {
      return VseeMeetingRole.swigToEnum(NativeFunctionsJNI.VseeMeeting_userMeetingInfo_t__role_get(swigCPtr, this));
    }

    /**
     * Allocates a fresh native struct and owns it.
     */
    public userMeetingInfo_t() {
      this(NativeFunctionsJNI.new_VseeMeeting_userMeetingInfo_t(), true);
    }

  }

  /**
   * Values run 0 to 11 in declaration order through the same counter scheme, e.g. LEFT_REASON_NONE
   * is 0 and LEFT_REASON_PHONE_UNAVAILABLE is 11.
   */
  public enum LeftMeetingReason {
    LEFT_REASON_NONE,
    LEFT_REASON_LOCAL_HANGUP,
    LEFT_REASON_LOCAL_REJECTED,
    LEFT_REASON_LOCAL_MISSED,
    LEFT_REASON_LOCAL_CANCEL,
    LEFT_REASON_REMOTE_HANGUP,
    LEFT_REASON_REMOTE_CANCEL,
    LEFT_REASON_REMOTE_REJECTED,
    LEFT_REASON_REMOTE_MISSED,
    LEFT_REASON_KICKED_FROM_MEETING,
    LEFT_REASON_NO_OTHER_PARTICIPANT,
    LEFT_REASON_PHONE_UNAVAILABLE;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Same lookup as UserMeetingState.swigToEnum: index fast path first, then a linear scan, then
     * IllegalArgumentException.
     */
    public static LeftMeetingReason swigToEnum(int swigValue) {
      LeftMeetingReason[] swigValues = LeftMeetingReason.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (LeftMeetingReason swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + LeftMeetingReason.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private LeftMeetingReason() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private LeftMeetingReason(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private LeftMeetingReason(LeftMeetingReason swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Values 0 to 3 in declaration order, with MEETING_ERROR_NONE as 0.
   */
  public enum MeetingErrorState {
    MEETING_ERROR_NONE,
    MEETING_ERROR_CONNECTION_TIMEOUT,
    MEETING_ERROR_USER_OFFLINE,
    MEETING_ERROR_CONNECTION_ERROR;

    public final int swigValue() {
      return swigValue;
    }

    public static MeetingErrorState swigToEnum(int swigValue) {
      MeetingErrorState[] swigValues = MeetingErrorState.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (MeetingErrorState swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + MeetingErrorState.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private MeetingErrorState() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private MeetingErrorState(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private MeetingErrorState(MeetingErrorState swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Native record of one state transition: old and new UserMeetingState plus the LeftMeetingReason
   * and MeetingErrorState attached to it.
   */
  public static class meetingStateChange_t {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected meetingStateChange_t(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(meetingStateChange_t obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
      delete();
    }

    /**
     * Frees the native record only when owned and then zeroes the pointer, so repeated calls are
     * harmless.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          NativeFunctionsJNI.delete_VseeMeeting_meetingStateChange_t(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Each enum setter sends swigValue() and each getter decodes with swigToEnum, so a null
     * argument or an unknown native int fails on the Java side.
     */
    public void setNewState(UserMeetingState value) {
      NativeFunctionsJNI.VseeMeeting_meetingStateChange_t_newState_set(swigCPtr, this, value.swigValue());
    }

    public UserMeetingState getNewState() {
      return UserMeetingState.swigToEnum(NativeFunctionsJNI.VseeMeeting_meetingStateChange_t_newState_get(swigCPtr, this));
    }

    public void setOldState(UserMeetingState value) {
      NativeFunctionsJNI.VseeMeeting_meetingStateChange_t_oldState_set(swigCPtr, this, value.swigValue());
    }

    public UserMeetingState getOldState() {
      return UserMeetingState.swigToEnum(NativeFunctionsJNI.VseeMeeting_meetingStateChange_t_oldState_get(swigCPtr, this));
    }

    public void setLeftReason(LeftMeetingReason value) {
      NativeFunctionsJNI.VseeMeeting_meetingStateChange_t_leftReason_set(swigCPtr, this, value.swigValue());
    }

    public LeftMeetingReason getLeftReason() {
      return LeftMeetingReason.swigToEnum(NativeFunctionsJNI.VseeMeeting_meetingStateChange_t_leftReason_get(swigCPtr, this));
    }

    public void setErrorState(MeetingErrorState value) {
      NativeFunctionsJNI.VseeMeeting_meetingStateChange_t_errorState_set(swigCPtr, this, value.swigValue());
    }

    public MeetingErrorState getErrorState() {
      return MeetingErrorState.swigToEnum(NativeFunctionsJNI.VseeMeeting_meetingStateChange_t_errorState_get(swigCPtr, this));
    }

    public meetingStateChange_t() {
      this(NativeFunctionsJNI.new_VseeMeeting_meetingStateChange_t(), true);
    }

  }

  /**
   * Native holder for two JID strings, an override URL and a hide flag; strings are converted at
   * each get and set call.
   */
  public static class meetingOverrideInfo_t {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected meetingOverrideInfo_t(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(meetingOverrideInfo_t obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          NativeFunctionsJNI.delete_VseeMeeting_meetingOverrideInfo_t(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * The String crosses JNI on each call; the Java side keeps no copy.
     */
    public void setMeetingJid(String value) {
      NativeFunctionsJNI.VseeMeeting_meetingOverrideInfo_t_meetingJid_set(swigCPtr, this, value);
    }

    public String getMeetingJid() {
      return NativeFunctionsJNI.VseeMeeting_meetingOverrideInfo_t_meetingJid_get(swigCPtr, this);
    }

    public void setVisitChatJid(String value) {
      NativeFunctionsJNI.VseeMeeting_meetingOverrideInfo_t_visitChatJid_set(swigCPtr, this, value);
    }

    public String getVisitChatJid() {
      return NativeFunctionsJNI.VseeMeeting_meetingOverrideInfo_t_visitChatJid_get(swigCPtr, this);
    }

    public void setOverrideUrl(String value) {
      NativeFunctionsJNI.VseeMeeting_meetingOverrideInfo_t_overrideUrl_set(swigCPtr, this, value);
    }

    public String getOverrideUrl() {
      return NativeFunctionsJNI.VseeMeeting_meetingOverrideInfo_t_overrideUrl_get(swigCPtr, this);
    }

    /**
     * Boolean field stored natively, read back by getHideMeetingInfo.
     */
    public void setHideMeetingInfo(boolean value) {
      NativeFunctionsJNI.VseeMeeting_meetingOverrideInfo_t_hideMeetingInfo_set(swigCPtr, this, value);
    }

    public boolean getHideMeetingInfo() {
      return NativeFunctionsJNI.VseeMeeting_meetingOverrideInfo_t_hideMeetingInfo_get(swigCPtr, this);
    }

    public meetingOverrideInfo_t() {
      this(NativeFunctionsJNI.new_VseeMeeting_meetingOverrideInfo_t(), true);
    }

  }

  /**
   * Adds a native map of per-UID meeting info on top of userMeetingInfo_t; it keeps its own
   * derived address in swigCPtr while the base keeps the upcast one.
   */
  public static class consolidatedUserMeetingInfo_t extends userMeetingInfo_t {
    private transient long swigCPtr;

    /**
     * The base receives the upcast address with the same ownership flag, so both levels start
     * agreeing on who frees the struct.
     */
    protected consolidatedUserMeetingInfo_t(long cPtr, boolean cMemoryOwn) {
      super(NativeFunctionsJNI.VseeMeeting_consolidatedUserMeetingInfo_t_SWIGUpcast(cPtr), cMemoryOwn);
      swigCPtr = cPtr;
    }

    protected static long getCPtr(consolidatedUserMeetingInfo_t obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
      delete();
    }

    /**
     * Uses the inherited swigCMemOwn; clearing it here before super.delete means the base sees
     * false and only zeroes its pointer, so the struct is freed once, through the derived delete.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          NativeFunctionsJNI.delete_VseeMeeting_consolidatedUserMeetingInfo_t(swigCPtr);
        }
        swigCPtr = 0;
      }
      super.delete();
    }

    /**
     * Passes only the map's native address; a null map yields whatever address its getCPtr gives
     * for null.
     */
    public void setMapUIDToMeetingInfo(SWIGTYPE_p_std__mapT_UID_VseeMeeting__userMeetingInfo_t_std__lessT_UID_t_t value) {
      NativeFunctionsJNI.VseeMeeting_consolidatedUserMeetingInfo_t_mapUIDToMeetingInfo_set(swigCPtr, this, SWIGTYPE_p_std__mapT_UID_VseeMeeting__userMeetingInfo_t_std__lessT_UID_t_t.getCPtr(value));
    }

    public SWIGTYPE_p_std__mapT_UID_VseeMeeting__userMeetingInfo_t_std__lessT_UID_t_t getMapUIDToMeetingInfo() {
      // Address of the native map field, or 0 when the native call reports none.
      long cPtr = NativeFunctionsJNI.VseeMeeting_consolidatedUserMeetingInfo_t_mapUIDToMeetingInfo_get(swigCPtr, this);
      // Returns null for address 0; otherwise the wrapper is built with ownership false, so
      // discarding it never frees the map.
      return (cPtr == 0) ? null : new SWIGTYPE_p_std__mapT_UID_VseeMeeting__userMeetingInfo_t_std__lessT_UID_t_t(cPtr, false);
    }

    /**
     * Both Update methods run native logic on this struct with no arguments beyond the struct
     * itself and return nothing to Java.
     */
    public void UpdateMeetingState() {
      NativeFunctionsJNI.VseeMeeting_consolidatedUserMeetingInfo_t_UpdateMeetingState(swigCPtr, this);
    }

    public void UpdateAffiliationRole() {
      NativeFunctionsJNI.VseeMeeting_consolidatedUserMeetingInfo_t_UpdateAffiliationRole(swigCPtr, this);
    }

    public consolidatedUserMeetingInfo_t() {
      this(NativeFunctionsJNI.new_VseeMeeting_consolidatedUserMeetingInfo_t(), true);
    }

  }

  /**
   * Values 0 to 2 in declaration order, with VSEE_MESH as 0.
   */
  public enum ConnectionType {
    VSEE_MESH,
    JITSI,
    INVITATION_XMPP;

    public final int swigValue() {
      return swigValue;
    }

    public static ConnectionType swigToEnum(int swigValue) {
      ConnectionType[] swigValues = ConnectionType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (ConnectionType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + ConnectionType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private ConnectionType() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private ConnectionType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private ConnectionType(ConnectionType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Hands the native address of a callback object to the meeting and returns the int the native
   * subscribe call produces.
   */
  public int SubscribeMeetingStateChange(SWIGTYPE_p_std__functionT_void_fUID_const_R_VseeMeeting__meetingStateChange_tF_t callback) {
    return NativeFunctionsJNI.VseeMeeting_SubscribeMeetingStateChange(swigCPtr, this, SWIGTYPE_p_std__functionT_void_fUID_const_R_VseeMeeting__meetingStateChange_tF_t.getCPtr(callback));
  }

  public int SubscribeMeetingStateUIDBareChange(SWIGTYPE_p_std__functionT_void_fUIDBare_const_R_VseeMeeting__meetingStateChange_tF_t callback) {
    return NativeFunctionsJNI.VseeMeeting_SubscribeMeetingStateUIDBareChange(swigCPtr, this, SWIGTYPE_p_std__functionT_void_fUIDBare_const_R_VseeMeeting__meetingStateChange_tF_t.getCPtr(callback));
  }

  /**
   * Takes an int Id, the same type the Subscribe methods return.
   */
  public void UnSubscribeMeetingStateChange(int Id) {
    NativeFunctionsJNI.VseeMeeting_UnSubscribeMeetingStateChange(swigCPtr, this, Id);
  }

  /**
   * The Java Processor is passed along with its address, which keeps it reachable for the duration
   * of the call.
   */
  public void SetXmppProcessor(Processor processor) {
    NativeFunctionsJNI.VseeMeeting_SetXmppProcessor(swigCPtr, this, Processor.getCPtr(processor), processor);
  }

  /**
   * Each UID argument is sent both as an address and as the Java object, the pattern used by every
   * UID parameter below.
   */
  public void OnReceiveMeetingRequest(UID from, String meetingId, String meetingJid, String meetingDomain, boolean is_video_call, boolean is_ad_hoc) {
    NativeFunctionsJNI.VseeMeeting_OnReceiveMeetingRequest(swigCPtr, this, UID.getCPtr(from), from, meetingId, meetingJid, meetingDomain, is_video_call, is_ad_hoc);
  }

  public void OnReceiveMeetingResponse(UID from, String meetingId, String meetingJid, String meetingDomain, String peerId, String parentChatRoomJid, boolean seen_on_your_other_device, boolean is_ad_hoc) {
    NativeFunctionsJNI.VseeMeeting_OnReceiveMeetingResponse(swigCPtr, this, UID.getCPtr(from), from, meetingId, meetingJid, meetingDomain, peerId, parentChatRoomJid, seen_on_your_other_device, is_ad_hoc);
  }

  public boolean IsInMeeting() {
    return NativeFunctionsJNI.VseeMeeting_IsInMeeting(swigCPtr, this);
  }

  public String MeetingJid() {
    return NativeFunctionsJNI.VseeMeeting_MeetingJid(swigCPtr, this);
  }

  public String MeetingId() {
    return NativeFunctionsJNI.VseeMeeting_MeetingId(swigCPtr, this);
  }

  /**
   * Static, so it needs no meeting instance and passes no native address.
   */
  public static String MeetingIdToJid(String vseeId) {
    return NativeFunctionsJNI.VseeMeeting_MeetingIdToJid(vseeId);
  }

  public String MUCNick() {
    return NativeFunctionsJNI.VseeMeeting_MUCNick(swigCPtr, this);
  }

  public void RejoinWithDifferentNick() {
    NativeFunctionsJNI.VseeMeeting_RejoinWithDifferentNick(swigCPtr, this);
  }

  public void MoveToBreakoutRoom(String breakoutRoomName) {
    NativeFunctionsJNI.VseeMeeting_MoveToBreakoutRoom(swigCPtr, this, breakoutRoomName);
  }

  public void JoinMeeting(String jsonJoinMeeting) {
    NativeFunctionsJNI.VseeMeeting_JoinMeeting(swigCPtr, this, jsonJoinMeeting);
  }

  public void JoinMeetingById(String meetingId) {
    NativeFunctionsJNI.VseeMeeting_JoinMeetingById(swigCPtr, this, meetingId);
  }

  /**
   * The boolean result comes from native code; errMsg is a native string handle passed by address.
   */
  public boolean JoinMeetingByIdOrUrl(String meetingId, SWIGTYPE_p_std__string errMsg) {
    return NativeFunctionsJNI.VseeMeeting_JoinMeetingByIdOrUrl(swigCPtr, this, meetingId, SWIGTYPE_p_std__string.getCPtr(errMsg));
  }

  public void StartMeeting() {
    NativeFunctionsJNI.VseeMeeting_StartMeeting(swigCPtr, this);
  }

  public boolean IsAdHocMeeting() {
    return NativeFunctionsJNI.VseeMeeting_IsAdHocMeeting(swigCPtr, this);
  }

  /**
   * Overload taking the fields separately; the other SetOverrideInfo takes a meetingOverrideInfo_t
   * that the caller fills first.
   */
  public void SetOverrideInfo(String meetingJid, String visitChatJid, boolean hideEventInfo) {
    NativeFunctionsJNI.VseeMeeting_SetOverrideInfo__SWIG_0(swigCPtr, this, meetingJid, visitChatJid, hideEventInfo);
  }

  public void SetOverrideInfo(meetingOverrideInfo_t senderJid) {
    NativeFunctionsJNI.VseeMeeting_SetOverrideInfo__SWIG_1(swigCPtr, this, meetingOverrideInfo_t.getCPtr(senderJid), senderJid);
  }

  /**
   * Wraps the returned native set with ownership true; the domainName overload does the same.
   */
  public SWIGTYPE_p_std__setT_std__shared_ptrT_VseeMeetingUser_t_t GetUsers() {
    return new SWIGTYPE_p_std__setT_std__shared_ptrT_VseeMeetingUser_t_t(NativeFunctionsJNI.VseeMeeting_GetUsers__SWIG_0(swigCPtr, this), true);
  }

  public SWIGTYPE_p_std__setT_std__shared_ptrT_VseeMeetingUser_t_t GetUsers(String domainName) {
    return new SWIGTYPE_p_std__setT_std__shared_ptrT_VseeMeetingUser_t_t(NativeFunctionsJNI.VseeMeeting_GetUsers__SWIG_1(swigCPtr, this, domainName), true);
  }

  /**
   * Overloads differ only in identifying the user by UID or by a String; the same split applies to
   * KickUser, SetAffiliation and SetRole.
   */
  public boolean CanKickUser(UID userFullJid) {
    return NativeFunctionsJNI.VseeMeeting_CanKickUser__SWIG_0(swigCPtr, this, UID.getCPtr(userFullJid), userFullJid);
  }

  public boolean CanKickUser(String userId) {
    return NativeFunctionsJNI.VseeMeeting_CanKickUser__SWIG_1(swigCPtr, this, userId);
  }

  public boolean KickUser(UID userFullJid) {
    return NativeFunctionsJNI.VseeMeeting_KickUser__SWIG_0(swigCPtr, this, UID.getCPtr(userFullJid), userFullJid);
  }

  public boolean KickUser(String userId) {
    return NativeFunctionsJNI.VseeMeeting_KickUser__SWIG_1(swigCPtr, this, userId);
  }

  public boolean MayMuteRemoteAudio() {
    return NativeFunctionsJNI.VseeMeeting_MayMuteRemoteAudio(swigCPtr, this);
  }

  public void MuteUserAudio(UID userFullJid) {
    NativeFunctionsJNI.VseeMeeting_MuteUserAudio(swigCPtr, this, UID.getCPtr(userFullJid), userFullJid);
  }

  public boolean CanMakeHost(UID userFullJid) {
    return NativeFunctionsJNI.VseeMeeting_CanMakeHost(swigCPtr, this, UID.getCPtr(userFullJid), userFullJid);
  }

  public void MakeHost(UID userFullJid) {
    NativeFunctionsJNI.VseeMeeting_MakeHost(swigCPtr, this, UID.getCPtr(userFullJid), userFullJid);
  }

  public boolean CanDialOut() {
    return NativeFunctionsJNI.VseeMeeting_CanDialOut(swigCPtr, this);
  }

  public void AddBreakoutRoom() {
    NativeFunctionsJNI.VseeMeeting_AddBreakoutRoom(swigCPtr, this);
  }

  public void RemoveBreakoutRoom(String breakoutRoomName) {
    NativeFunctionsJNI.VseeMeeting_RemoveBreakoutRoom(swigCPtr, this, breakoutRoomName);
  }

  public void MoveParticipantToBreakoutRoom(String participantVseeId, String breakoutRoomName) {
    NativeFunctionsJNI.VseeMeeting_MoveParticipantToBreakoutRoom(swigCPtr, this, participantVseeId, breakoutRoomName);
  }

  public boolean HasModeratorRights(UID userFullJid) {
    return NativeFunctionsJNI.VseeMeeting_HasModeratorRights(swigCPtr, this, UID.getCPtr(userFullJid), userFullJid);
  }

  /**
   * One overload sends a native set of UIDs to exclude; the other sends none.
   */
  public void MuteEveryoneElseAudio(SWIGTYPE_p_std__setT_UID_t exclude) {
    NativeFunctionsJNI.VseeMeeting_MuteEveryoneElseAudio__SWIG_0(swigCPtr, this, SWIGTYPE_p_std__setT_UID_t.getCPtr(exclude));
  }

  public void MuteEveryoneElseAudio() {
    NativeFunctionsJNI.VseeMeeting_MuteEveryoneElseAudio__SWIG_1(swigCPtr, this);
  }

  public boolean SupportRemoteAudioMute(UID userFullJid) {
    return NativeFunctionsJNI.VseeMeeting_SupportRemoteAudioMute(swigCPtr, this, UID.getCPtr(userFullJid), userFullJid);
  }

  /**
   * Callback registration mirrors SubscribeMeetingStateChange, returning an int and paired with
   * UnSubscribeAffiliationRoleChange.
   */
  public int SubscribeAffiliationRoleChange(SWIGTYPE_p_std__functionT_void_fUID_const_R_affiliationRoleChange_t_const_RF_t callback) {
    return NativeFunctionsJNI.VseeMeeting_SubscribeAffiliationRoleChange(swigCPtr, this, SWIGTYPE_p_std__functionT_void_fUID_const_R_affiliationRoleChange_t_const_RF_t.getCPtr(callback));
  }

  public int SubscribeAffiliationRoleUIDBareChange(SWIGTYPE_p_std__functionT_void_fUIDBare_const_R_affiliationRoleChange_t_const_RF_t callback) {
    return NativeFunctionsJNI.VseeMeeting_SubscribeAffiliationRoleUIDBareChange(swigCPtr, this, SWIGTYPE_p_std__functionT_void_fUIDBare_const_R_affiliationRoleChange_t_const_RF_t.getCPtr(callback));
  }

  public void UnSubscribeAffiliationRoleChange(int Id) {
    NativeFunctionsJNI.VseeMeeting_UnSubscribeAffiliationRoleChange(swigCPtr, this, Id);
  }

  /**
   * Native int decoded with VseeMeetingRole.swigToEnum, which throws for an unknown value;
   * UserAffiliation does the same with VseeMeetingAffiliation.
   */
  public VseeMeetingRole UserRole(UID userFullJid) {
    return VseeMeetingRole.swigToEnum(NativeFunctionsJNI.VseeMeeting_UserRole(swigCPtr, this, UID.getCPtr(userFullJid), userFullJid));
  }

  public VseeMeetingAffiliation UserAffiliation(UID userFullJid) {
    return VseeMeetingAffiliation.swigToEnum(NativeFunctionsJNI.VseeMeeting_UserAffiliation(swigCPtr, this, UID.getCPtr(userFullJid), userFullJid));
  }

  /**
   * A null affiliation throws NullPointerException on swigValue() before the native call is
   * reached.
   */
  public boolean SetAffiliation(UID userFullJid, VseeMeetingAffiliation affiliation) {
    return NativeFunctionsJNI.VseeMeeting_SetAffiliation__SWIG_0(swigCPtr, this, UID.getCPtr(userFullJid), userFullJid, affiliation.swigValue());
  }

  public boolean SetRole(UID userFullJid, VseeMeetingRole role) {
    return NativeFunctionsJNI.VseeMeeting_SetRole__SWIG_0(swigCPtr, this, UID.getCPtr(userFullJid), userFullJid, role.swigValue());
  }

  public boolean SetAffiliation(String userId, VseeMeetingAffiliation affiliation) {
    return NativeFunctionsJNI.VseeMeeting_SetAffiliation__SWIG_1(swigCPtr, this, userId, affiliation.swigValue());
  }

  public boolean SetRole(String userId, VseeMeetingRole role) {
    return NativeFunctionsJNI.VseeMeeting_SetRole__SWIG_1(swigCPtr, this, userId, role.swigValue());
  }

  public void HangUpUser(UID userFullJid) {
    NativeFunctionsJNI.VseeMeeting_HangUpUser__SWIG_0(swigCPtr, this, UID.getCPtr(userFullJid), userFullJid);
  }

  /**
   * Three overloads pick the user by UID, UIDBare or String id.
   */
  public void HangUpUser(UIDBare userId) {
    NativeFunctionsJNI.VseeMeeting_HangUpUser__SWIG_1(swigCPtr, this, UIDBare.getCPtr(userId), userId);
  }

  public void HangUpUser(String vseeId) {
    NativeFunctionsJNI.VseeMeeting_HangUpUser__SWIG_2(swigCPtr, this, vseeId);
  }

  public void LeaveMeeting() {
    NativeFunctionsJNI.VseeMeeting_LeaveMeeting(swigCPtr, this);
  }

  /**
   * Wraps the returned native handle with ownership true; GetUserByVseeId does the same.
   */
  public SWIGTYPE_p_std__shared_ptrT_VseeMeetingUser_t GetUser(UID userFullJid) {
    return new SWIGTYPE_p_std__shared_ptrT_VseeMeetingUser_t(NativeFunctionsJNI.VseeMeeting_GetUser(swigCPtr, this, UID.getCPtr(userFullJid), userFullJid), true);
  }

  public int GetNumUsers() {
    return NativeFunctionsJNI.VseeMeeting_GetNumUsers(swigCPtr, this);
  }

  /**
   * The returned userMeetingInfo_t owns its native struct, so its delete or finalize frees it
   * through delete_VseeMeeting_userMeetingInfo_t.
   */
  public userMeetingInfo_t GetUserMeetingInfo(UIDBare userJid) {
    return new userMeetingInfo_t(NativeFunctionsJNI.VseeMeeting_GetUserMeetingInfo(swigCPtr, this, UIDBare.getCPtr(userJid), userJid), true);
  }

  /**
   * Whole native map returned in a wrapper marked as owning it.
   */
  public SWIGTYPE_p_std__mapT_UIDBare_VseeMeeting__userMeetingInfo_t_std__lessT_UIDBare_t_t GetUserMeetingInfos() {
    return new SWIGTYPE_p_std__mapT_UIDBare_VseeMeeting__userMeetingInfo_t_std__lessT_UIDBare_t_t(NativeFunctionsJNI.VseeMeeting_GetUserMeetingInfos(swigCPtr, this), true);
  }

  public SWIGTYPE_p_std__shared_ptrT_VseeMeetingUser_t GetUserByVseeId(String vseeId) {
    return new SWIGTYPE_p_std__shared_ptrT_VseeMeetingUser_t(NativeFunctionsJNI.VseeMeeting_GetUserByVseeId(swigCPtr, this, vseeId), true);
  }

  /**
   * Returns the meeting's queue handle in a new wrapper constructed with ownership true.
   */
  public SWIGTYPE_p_std__shared_ptrT_vst__dispatch__sequential_queue_t DispatchQueue() {
    return new SWIGTYPE_p_std__shared_ptrT_vst__dispatch__sequential_queue_t(NativeFunctionsJNI.VseeMeeting_DispatchQueue(swigCPtr, this), true);
  }

  /**
   * Sends the native address of a task object to the meeting; no Java code runs as part of the
   * task here.
   */
  public void Dispatch(SWIGTYPE_p_std__functionT_void_fF_t task) {
    NativeFunctionsJNI.VseeMeeting_Dispatch(swigCPtr, this, SWIGTYPE_p_std__functionT_void_fF_t.getCPtr(task));
  }

  public void DialOut(String number) {
    NativeFunctionsJNI.VseeMeeting_DialOut(swigCPtr, this, number);
  }

  public boolean CanInviteOthersIntoMeeting() {
    return NativeFunctionsJNI.VseeMeeting_CanInviteOthersIntoMeeting(swigCPtr, this);
  }

  /**
   * Passes the id straight to native code and returns nothing.
   */
  public void SetTrackedUserOnJoin(String vseeId) {
    NativeFunctionsJNI.VseeMeeting_SetTrackedUserOnJoin(swigCPtr, this, vseeId);
  }

}
