/*
 * Wraps a native meeting-service object and several of its nested native types for Java code. Each
 * wrapper keeps a native address in swigCPtr, and each meeting method hands that address, together
 * with the wrapper itself, to a static call on NativeFunctionsJNI. Public no-argument constructors
 * allocate a new native object and own it, while the protected constructors adopt an existing
 * address with a caller-chosen ownership flag. delete, also reached from finalize, releases owned
 * memory at most once and zeroes the address. Nested enums convert between Java constants and
 * native ints through swigToEnum, and nested struct classes share the same address-and-ownership
 * lifecycle.
 */
package com.ralrolix.swig;

/**
 * The base class keeps its own address and ownership flag for the base view of the same native
 * object, so both layers must be released, which delete does in order.
 */
public class VseeJitsiMeetService extends VseeAPJitsiMeet {
  /**
   * Native address of the wrapped object, or 0 after delete. It is transient so that Java
   * serialization never carries a raw address into another process, where it would be meaningless.
   */
  private transient long swigCPtr;
  /**
   * Ownership flag for this class's address, kept apart from the base class's flag. Only while it
   * is true does delete pass the address to the native delete call.
   */
  private transient boolean swigCMemOwnDerived;

  protected VseeJitsiMeetService(long cPtr, boolean cMemoryOwn) {
    // The base class gets an address converted by the upcast call rather than cPtr itself, and it
    // is always told it owns that address, whatever cMemoryOwn says. This class's own ownership is
    // tracked separately in swigCMemOwnDerived.
    super(NativeFunctionsJNI.VseeJitsiMeetService_SWIGSmartPtrUpcast(cPtr),
          true);

    // Setting the fields after super returns is required, because Java runs the superclass
    // constructor before any field of this class can be assigned.
    this.swigCMemOwnDerived = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(VseeJitsiMeetService obj) {
    // A null wrapper maps to address 0, so methods that take an optional wrapper can pass null
    // through to the native side as 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    // Both flags change together, so giving up or taking ownership affects the derived and base
    // addresses alike; changing only one would leave delete releasing one side but not the other.
    this.swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    // Called by the garbage collector at an unspecified time, possibly on another thread, which is
    // one reason delete is synchronized. Calling delete explicitly releases the native memory at a
    // known point instead.
    delete();
  }

  public synchronized void delete() {
    // An address of 0 means the object was already deleted or never set, so a second delete skips
    // the native release and does nothing here beyond repeating super.delete().
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        // The flag is cleared before the native call, so a concurrent or repeated delete can never
        // pass the same address to the native delete call twice.
        swigCMemOwnDerived = false;
        NativeFunctionsJNI.delete_VseeJitsiMeetService(swigCPtr);
      }
      // The address is zeroed even when this wrapper did not own it, so later method calls pass 0
      // rather than an address whose memory someone else may have freed.
      swigCPtr = 0;
    }
    // Runs on every delete, including repeats, so the base class's separately owned address is
    // released too. It comes last so this class's own address is released first.
    super.delete();
  }

  /**
   * Java-side mirror of a native int; each constant carries the int in swigValue, and swigToEnum
   * maps an int back to a constant.
   */
  public enum TransportReplaceStage {
    TRANSPORT_REPLACE_NONE,
    TRANSPORT_REPLACE_PENDING_RESET,
    TRANSPORT_REPLACE_PENDING_RESUME,
    TRANSPORT_REPLACE_WAITING_RESUME_COMPLETE;

    public final int swigValue() {
      return swigValue;
    }

    public static TransportReplaceStage swigToEnum(int swigValue) {
      // getEnumConstants returns the constants in declaration order, so index i holds the i-th
      // declared constant.
      TransportReplaceStage[] swigValues = TransportReplaceStage.class.getEnumConstants();
      // Fast path: when values run 0, 1, 2, 3 in declaration order, the int is also the array
      // index. swigToEnum(2) reads index 2, finds TRANSPORT_REPLACE_PENDING_RESUME whose swigValue
      // is 2, and returns it without a scan. The bounds test comes first so that a negative or
      // too-large int never indexes the array.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      // Slow path for ints that do not equal their index, checking each constant in turn; it
      // matters only if constants with explicit values are declared.
      for (TransportReplaceStage swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      // An int with no matching constant, such as 7 here, raises IllegalArgumentException, and
      // every getter below that converts a native int through swigToEnum passes that exception on.
      throw new IllegalArgumentException("No enum " + TransportReplaceStage.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private TransportReplaceStage() {
      // Constants declared without a value take the shared counter and advance it, so the four
      // constants here get 0, 1, 2 and 3.
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private TransportReplaceStage(int swigValue) {
      this.swigValue = swigValue;
      // An explicit value resets the counter to value+1, so a following constant without a value
      // continues from there; for example an explicit 10 followed by a plain constant gives 11.
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private TransportReplaceStage(TransportReplaceStage swigEnum) {
      this.swigValue = swigEnum.swigValue;
      // Copies another constant's value and, like the int form, continues counting from it.
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter sits in a nested class because Java does not let an enum constructor read or
     * write a non-constant static field of its own enum, while a static field of another class is
     * allowed.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Java view of a native struct recording a user and a time, with the same address, ownership and
   * delete rules as the outer class but without a base class.
   */
  public static class lastSpokenUser_t {

    public lastSpokenUser_t() {
      // Allocates a fresh native struct and owns it, so delete or finalize passes it to the native
      // delete call.
      this(NativeFunctionsJNI.new_VseeJitsiMeetService_lastSpokenUser_t(), true);
    }

    protected lastSpokenUser_t(long cPtr, boolean cMemoryOwn) {
      // Adopts an existing address; with cMemoryOwn false, delete only zeroes the address and
      // leaves the memory alone.
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(lastSpokenUser_t obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    /**
     * Idempotent in the same way as the outer delete: the flag is cleared before the native call
     * and the address is zeroed afterwards.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          NativeFunctionsJNI.delete_VseeJitsiMeetService_lastSpokenUser_t(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void setUid(UID value) {
      // Both value's address and value itself are passed. Passing the Java objects, this included,
      // keeps them reachable while the native call runs, so a finalizer cannot release their
      // memory mid-call.
      NativeFunctionsJNI.VseeJitsiMeetService_lastSpokenUser_t_uid_set(swigCPtr, this, UID.getCPtr(value), value);
    }

    public UID getUid() {
      long cPtr = NativeFunctionsJNI.VseeJitsiMeetService_lastSpokenUser_t_uid_get(swigCPtr, this);
      // Address 0 gives null. Otherwise the UID is built with ownership false, unlike the owned
      // UIDs returned by GetDominantSpeaker and GetMeetingMemberUID.
      return (cPtr == 0) ? null : new UID(cPtr, false);
    }

    /**
     * BigInteger carries the time, so a value outside the range of a Java long can still be
     * passed.
     */
    public void setLastSpokenTimeEpochSeconds(java.math.BigInteger value) {
      NativeFunctionsJNI.VseeJitsiMeetService_lastSpokenUser_t_lastSpokenTimeEpochSeconds_set(swigCPtr, this, value);
    }

    public java.math.BigInteger getLastSpokenTimeEpochSeconds() {
      return NativeFunctionsJNI.VseeJitsiMeetService_lastSpokenUser_t_lastSpokenTimeEpochSeconds_get(swigCPtr, this);
    }

    private transient long swigCPtr;
    /**
     * Protected rather than private, so subclasses can see and change whether delete releases the
     * native memory.
     */
    protected transient boolean swigCMemOwn;
  }

  /**
   * Same int mapping as TransportReplaceStage: the four constants get values 0 to 3 in order, and
   * UserMeetingStatus converts through this enum's swigToEnum.
   */
  public enum MeetingStatusType {
    MEETING_STATUS_ACTIVE,
    MEETING_STATUS_WAITING,
    MEETING_STATUS_AWAY,
    MEETING_STATUS_UNAVAILABLE;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Example: swigToEnum(1) takes the fast path and returns MEETING_STATUS_WAITING;
     * swigToEnum(-1) fails the bounds test, matches nothing in the scan, and throws.
     */
    public static MeetingStatusType swigToEnum(int swigValue) {
      MeetingStatusType[] swigValues = MeetingStatusType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (MeetingStatusType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + MeetingStatusType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private MeetingStatusType() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private MeetingStatusType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private MeetingStatusType(MeetingStatusType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Java view of a native per-feed video record. Each accessor reads or writes one field through
   * the native side, so a value read here reflects the native struct at the moment of the call.
   */
  public static class VideoInfo_t {

    public VideoInfo_t() {
      // Owns the struct it allocates; the protected constructor below can instead adopt an address
      // without owning it.
      this(NativeFunctionsJNI.new_VseeJitsiMeetService_VideoInfo_t(), true);
    }

    protected VideoInfo_t(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(VideoInfo_t obj) {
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
          NativeFunctionsJNI.delete_VseeJitsiMeetService_VideoInfo_t(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * The feed id travels as a Java short, the same type used by AddBroadcastTrack, SetVideoMuted
     * and the other feed-id methods below.
     */
    public void setFeedId(short value) {
      NativeFunctionsJNI.VseeJitsiMeetService_VideoInfo_t_feedId_set(swigCPtr, this, value);
    }

    public short getFeedId() {
      return NativeFunctionsJNI.VseeJitsiMeetService_VideoInfo_t_feedId_get(swigCPtr, this);
    }

    public void setFeedType(FeedType_t value) {
      // The constant's int is sent, not the constant, so a null value throws NullPointerException
      // before any native call is made.
      NativeFunctionsJNI.VseeJitsiMeetService_VideoInfo_t_feedType_set(swigCPtr, this, value.swigValue());
    }

    public FeedType_t getFeedType() {
      // The stored int is converted back; an int with no matching FeedType_t constant raises
      // IllegalArgumentException from swigToEnum.
      return FeedType_t.swigToEnum(NativeFunctionsJNI.VseeJitsiMeetService_VideoInfo_t_feedType_get(swigCPtr, this));
    }

    public void setVideoTrack(SWIGTYPE_p_rtc__scoped_refptrT_webrtc__VideoTrackInterface_t value) {
      NativeFunctionsJNI.VseeJitsiMeetService_VideoInfo_t_videoTrack_set(swigCPtr, this, SWIGTYPE_p_rtc__scoped_refptrT_webrtc__VideoTrackInterface_t.getCPtr(value));
    }

    public SWIGTYPE_p_rtc__scoped_refptrT_webrtc__VideoTrackInterface_t getVideoTrack() {
      // Each call builds a new wrapper with ownership true from the address the native getter
      // returns, with no zero check, so every returned wrapper is separately subject to its own
      // delete.
      return new SWIGTYPE_p_rtc__scoped_refptrT_webrtc__VideoTrackInterface_t(NativeFunctionsJNI.VseeJitsiMeetService_VideoInfo_t_videoTrack_get(swigCPtr, this), true);
    }

    public void setMsid(String value) {
      NativeFunctionsJNI.VseeJitsiMeetService_VideoInfo_t_msid_set(swigCPtr, this, value);
    }

    public String getMsid() {
      return NativeFunctionsJNI.VseeJitsiMeetService_VideoInfo_t_msid_get(swigCPtr, this);
    }

    public void setSourceName(String value) {
      NativeFunctionsJNI.VseeJitsiMeetService_VideoInfo_t_sourceName_set(swigCPtr, this, value);
    }

    public String getSourceName() {
      return NativeFunctionsJNI.VseeJitsiMeetService_VideoInfo_t_sourceName_get(swigCPtr, this);
    }

    public void setBMuted(boolean value) {
      NativeFunctionsJNI.VseeJitsiMeetService_VideoInfo_t_bMuted_set(swigCPtr, this, value);
    }

    public boolean getBMuted() {
      // Reads the muted field; its setter is setBMuted above.
      return NativeFunctionsJNI.VseeJitsiMeetService_VideoInfo_t_bMuted_get(swigCPtr, this);
    }

    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
  }

  /**
   * Holds only a native address with the standard lifecycle and no accessors, so from Java it can
   * just be created, passed by address and deleted. The three classes that follow have the same
   * shape.
   */
  public static class feedId_field {

    public feedId_field() {
      // Even this accessor-free class allocates native memory on construction, so unreleased
      // instances keep it until delete or finalize runs.
      this(NativeFunctionsJNI.new_VseeJitsiMeetService_feedId_field(), true);
    }

    protected feedId_field(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(feedId_field obj) {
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
          NativeFunctionsJNI.delete_VseeJitsiMeetService_feedId_field(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
  }

  public static class lastSpokenTimeField {

    public lastSpokenTimeField() {
      // Same lifecycle as feedId_field: allocated and owned here, released once by delete.
      this(NativeFunctionsJNI.new_VseeJitsiMeetService_lastSpokenTimeField(), true);
    }

    protected lastSpokenTimeField(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(lastSpokenTimeField obj) {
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
          NativeFunctionsJNI.delete_VseeJitsiMeetService_lastSpokenTimeField(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
  }

  public static class lastSpokenUIDField {

    public lastSpokenUIDField() {
      // Same lifecycle as feedId_field, with its own native constructor and destructor entry
      // points.
      this(NativeFunctionsJNI.new_VseeJitsiMeetService_lastSpokenUIDField(), true);
    }

    protected lastSpokenUIDField(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(lastSpokenUIDField obj) {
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
          NativeFunctionsJNI.delete_VseeJitsiMeetService_lastSpokenUIDField(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
  }

  public static class sourceName_field {

    public sourceName_field() {
      // Same lifecycle as feedId_field; nothing in Java reads or writes its contents.
      this(NativeFunctionsJNI.new_VseeJitsiMeetService_sourceName_field(), true);
    }

    protected sourceName_field(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(sourceName_field obj) {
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
          NativeFunctionsJNI.delete_VseeJitsiMeetService_sourceName_field(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
  }

  public VseeJitsiMeetService() {
    // Allocates a new native service and owns it, so the base class and this class each release
    // their address when delete runs.
    this(NativeFunctionsJNI.new_VseeJitsiMeetService(), true);
  }

  public void JoinMeeting(String roomName, String displayName, boolean videoMuted, String initialFocusResource) {
    // The four-argument and three-argument forms go to separate native entry points (SWIG_0 and
    // SWIG_1), so a maintainer adding parameters must keep both paths in step.
    NativeFunctionsJNI.VseeJitsiMeetService_JoinMeeting__SWIG_0(swigCPtr, this, roomName, displayName, videoMuted, initialFocusResource);
  }

  public void JoinMeeting(String roomName, String displayName, boolean videoMuted) {
    NativeFunctionsJNI.VseeJitsiMeetService_JoinMeeting__SWIG_1(swigCPtr, this, roomName, displayName, videoMuted);
  }

  public void LeaveMeeting(boolean swapServer) {
    // With no argument, LeaveMeeting calls a different native entry point rather than passing a
    // fixed value for swapServer from Java.
    NativeFunctionsJNI.VseeJitsiMeetService_LeaveMeeting__SWIG_0(swigCPtr, this, swapServer);
  }

  public void LeaveMeeting() {
    NativeFunctionsJNI.VseeJitsiMeetService_LeaveMeeting__SWIG_1(swigCPtr, this);
  }

  public void StartBroadcast() {
    NativeFunctionsJNI.VseeJitsiMeetService_StartBroadcast(swigCPtr, this);
  }

  public void StopBroadcast() {
    NativeFunctionsJNI.VseeJitsiMeetService_StopBroadcast(swigCPtr, this);
  }

  public void RejoinWithDifferentNick(String newNick) {
    NativeFunctionsJNI.VseeJitsiMeetService_RejoinWithDifferentNick(swigCPtr, this, newNick);
  }

  public SWIGTYPE_p_VseeAutoRefT_VseeTransportWebRTC_t GetEndpoint() {
    // Returns a new wrapper built with ownership true around the address the native call gives
    // back.
    return new SWIGTYPE_p_VseeAutoRefT_VseeTransportWebRTC_t(NativeFunctionsJNI.VseeJitsiMeetService_GetEndpoint(swigCPtr, this), true);
  }

  public void InsertDtmf(String digits, int duration, int interval) {
    // Three overloads let duration and interval be left out; each form reaches its own native
    // entry point rather than passing Java-side defaults.
    NativeFunctionsJNI.VseeJitsiMeetService_InsertDtmf__SWIG_0(swigCPtr, this, digits, duration, interval);
  }

  public void InsertDtmf(String digits, int duration) {
    NativeFunctionsJNI.VseeJitsiMeetService_InsertDtmf__SWIG_1(swigCPtr, this, digits, duration);
  }

  public void InsertDtmf(String digits) {
    NativeFunctionsJNI.VseeJitsiMeetService_InsertDtmf__SWIG_2(swigCPtr, this, digits);
  }

  public SWIGTYPE_p_gloox__Jingle__SessionHandler JingleSessionHandler() {
    long cPtr = NativeFunctionsJNI.VseeJitsiMeetService_JingleSessionHandler(swigCPtr, this);
    // Address 0 gives null. A non-zero address is wrapped with ownership false, so deleting the
    // returned wrapper does not free the handler.
    return (cPtr == 0) ? null : new SWIGTYPE_p_gloox__Jingle__SessionHandler(cPtr, false);
  }

  public void AddBroadcastTrack(short feedId, FeedType_t feedType) {
    // The feed type travels as its int swigValue, so a null feedType throws NullPointerException
    // before any native call is made.
    NativeFunctionsJNI.VseeJitsiMeetService_AddBroadcastTrack(swigCPtr, this, feedId, feedType.swigValue());
  }

  public void RemoveBroadcastTrack(short feedId) {
    NativeFunctionsJNI.VseeJitsiMeetService_RemoveBroadcastTrack(swigCPtr, this, feedId);
  }

  public void OnSample(short feedId, SWIGTYPE_p_VseeEncodedVideoSample sample) {
    // Only the sample's address is passed, without the sample object itself, unlike the UID and
    // JID parameters elsewhere.
    NativeFunctionsJNI.VseeJitsiMeetService_OnSample(swigCPtr, this, feedId, SWIGTYPE_p_VseeEncodedVideoSample.getCPtr(sample));
  }

  public void Dispatch(SWIGTYPE_p_std__functionT_void_fF_t f) {
    // Hands the function object's address to the service; getCPtr is used on the wrapper rather
    // than on a Java lambda.
    NativeFunctionsJNI.VseeJitsiMeetService_Dispatch(swigCPtr, this, SWIGTYPE_p_std__functionT_void_fF_t.getCPtr(f));
  }

  public static boolean isJitsiRoomJid(JID jid) {
    // Static, so it needs no service instance and passes no swigCPtr; the JID is still passed both
    // by address and as an object.
    return NativeFunctionsJNI.VseeJitsiMeetService_isJitsiRoomJid(JID.getCPtr(jid), jid);
  }

  public static boolean isJitsiFocusJid(JID jid) {
    return NativeFunctionsJNI.VseeJitsiMeetService_isJitsiFocusJid(JID.getCPtr(jid), jid);
  }

  public static JID focusServer() {
    // Builds a new JID with ownership true around the returned address, so the caller should
    // delete it when done.
    return new JID(NativeFunctionsJNI.VseeJitsiMeetService_focusServer(), true);
  }

  public void GetPhoneBridgeInfo(SWIGTYPE_p_std__functionT_void_fstd__string_const_R_std__string_const_R_std__string_const_RF_t onInfo, SWIGTYPE_p_std__functionT_void_fstd__string_const_RF_t onError) {
    // Both callbacks are passed by address only; the Java wrappers are not passed along with them.
    NativeFunctionsJNI.VseeJitsiMeetService_GetPhoneBridgeInfo(swigCPtr, this, SWIGTYPE_p_std__functionT_void_fstd__string_const_R_std__string_const_R_std__string_const_RF_t.getCPtr(onInfo), SWIGTYPE_p_std__functionT_void_fstd__string_const_RF_t.getCPtr(onError));
  }

  public static SWIGTYPE_p_std__vectorT_JitsiPhoneNumberStruct_t DialInPhoneNumbers() {
    // Static and needs no instance; the returned wrapper is created with ownership true.
    return new SWIGTYPE_p_std__vectorT_JitsiPhoneNumberStruct_t(NativeFunctionsJNI.VseeJitsiMeetService_DialInPhoneNumbers(), true);
  }

  public static String DialInPinNumber(String room) {
    return NativeFunctionsJNI.VseeJitsiMeetService_DialInPinNumber(room);
  }

  public boolean IsInterestedInJingleSession(String sid) {
    return NativeFunctionsJNI.VseeJitsiMeetService_IsInterestedInJingleSession(swigCPtr, this, sid);
  }

  public String GetRemoteIceCandidate() {
    return NativeFunctionsJNI.VseeJitsiMeetService_GetRemoteIceCandidate(swigCPtr, this);
  }

  public int GetBridgeChannelDisconnectCount() {
    return NativeFunctionsJNI.VseeJitsiMeetService_GetBridgeChannelDisconnectCount(swigCPtr, this);
  }

  public String GetBridgeChannel() {
    return NativeFunctionsJNI.VseeJitsiMeetService_GetBridgeChannel(swigCPtr, this);
  }

  public String MeetingJid() {
    return NativeFunctionsJNI.VseeJitsiMeetService_MeetingJid(swigCPtr, this);
  }

  public String VisitChatJid() {
    return NativeFunctionsJNI.VseeJitsiMeetService_VisitChatJid(swigCPtr, this);
  }

  public void SetOverrideInfo(VseeMeeting.meetingOverrideInfo_t info) {
    NativeFunctionsJNI.VseeJitsiMeetService_SetOverrideInfo(swigCPtr, this, VseeMeeting.meetingOverrideInfo_t.getCPtr(info), info);
  }

  public boolean HaveOverrideInfo() {
    return NativeFunctionsJNI.VseeJitsiMeetService_HaveOverrideInfo(swigCPtr, this);
  }

  public String MeetingUrl() {
    return NativeFunctionsJNI.VseeJitsiMeetService_MeetingUrl(swigCPtr, this);
  }

  public boolean HideMeetingInfo() {
    return NativeFunctionsJNI.VseeJitsiMeetService_HideMeetingInfo(swigCPtr, this);
  }

  public boolean IsMemberNick(JID memNick) {
    return NativeFunctionsJNI.VseeJitsiMeetService_IsMemberNick(swigCPtr, this, JID.getCPtr(memNick), memNick);
  }

  public boolean IsConnectedToVideoBridge() {
    return NativeFunctionsJNI.VseeJitsiMeetService_IsConnectedToVideoBridge(swigCPtr, this);
  }

  public boolean IsSendingMediaToVideoBridge() {
    return NativeFunctionsJNI.VseeJitsiMeetService_IsSendingMediaToVideoBridge(swigCPtr, this);
  }

  public boolean IsUserConnectedToVideoBridge(UID uid) {
    return NativeFunctionsJNI.VseeJitsiMeetService_IsUserConnectedToVideoBridge(swigCPtr, this, UID.getCPtr(uid), uid);
  }

  public boolean IsUserConnectedToBridgeChannel(UID uid) {
    return NativeFunctionsJNI.VseeJitsiMeetService_IsUserConnectedToBridgeChannel(swigCPtr, this, UID.getCPtr(uid), uid);
  }

  public SWIGTYPE_p_boost__container__flat_setT_UID_t GetUsers() {
    // The returned set is wrapped with ownership true, so each call gives the caller a separate
    // wrapper to delete.
    return new SWIGTYPE_p_boost__container__flat_setT_UID_t(NativeFunctionsJNI.VseeJitsiMeetService_GetUsers(swigCPtr, this), true);
  }

  public boolean IsUserInLastN(UID uid) {
    return NativeFunctionsJNI.VseeJitsiMeetService_IsUserInLastN(swigCPtr, this, UID.getCPtr(uid), uid);
  }

  public UID GetDominantSpeaker() {
    // Unlike getUid above, the UID is built with ownership true and without a check for address 0.
    return new UID(NativeFunctionsJNI.VseeJitsiMeetService_GetDominantSpeaker(swigCPtr, this), true);
  }

  public void SetOwnersList(SWIGTYPE_p_std__setT_std__string_t owners) {
    NativeFunctionsJNI.VseeJitsiMeetService_SetOwnersList(swigCPtr, this, SWIGTYPE_p_std__setT_std__string_t.getCPtr(owners));
  }

  public SWIGTYPE_p_std__setT_std__string_t GetOwnersList() {
    // Paired with SetOwnersList; the getter's result comes back in a new wrapper created with
    // ownership true.
    return new SWIGTYPE_p_std__setT_std__string_t(NativeFunctionsJNI.VseeJitsiMeetService_GetOwnersList(swigCPtr, this), true);
  }

  public String GetFocusResource() {
    return NativeFunctionsJNI.VseeJitsiMeetService_GetFocusResource(swigCPtr, this);
  }

  public void SetLastN(int lastN) {
    // Paired with GetLastN below; both go straight through to the native service with no check on
    // lastN in Java.
    NativeFunctionsJNI.VseeJitsiMeetService_SetLastN(swigCPtr, this, lastN);
  }

  public int GetLastN() {
    return NativeFunctionsJNI.VseeJitsiMeetService_GetLastN(swigCPtr, this);
  }

  public void setMaxHeight(int height) {
    // Related to getDEFAULT_MAX_HEIGHT and getMAX_HEIGHT_MINIMUM below; this Java method does no
    // range check against them.
    NativeFunctionsJNI.VseeJitsiMeetService_setMaxHeight(swigCPtr, this, height);
  }

  public void SetWindowJitsiStatus(UID uid) {
    NativeFunctionsJNI.VseeJitsiMeetService_SetWindowJitsiStatus(swigCPtr, this, UID.getCPtr(uid), uid);
  }

  public SWIGTYPE_p_boost__container__flat_setT_UID_t GetUsersConnectedToVideoBridge() {
    return new SWIGTYPE_p_boost__container__flat_setT_UID_t(NativeFunctionsJNI.VseeJitsiMeetService_GetUsersConnectedToVideoBridge(swigCPtr, this), true);
  }

  public void SetVideoMuted(short feedId, boolean muted) {
    // SetVideoMuted, SetVideoFeedInfo and RemoveVideoFeedInfo all identify a feed by a short id;
    // SetVideoFeedInfo also sends the feed type as its int.
    NativeFunctionsJNI.VseeJitsiMeetService_SetVideoMuted(swigCPtr, this, feedId, muted);
  }

  public void SetVideoFeedInfo(short feedID, FeedType_t feedType, boolean muted) {
    NativeFunctionsJNI.VseeJitsiMeetService_SetVideoFeedInfo(swigCPtr, this, feedID, feedType.swigValue(), muted);
  }

  public void RemoveVideoFeedInfo(short feedID) {
    NativeFunctionsJNI.VseeJitsiMeetService_RemoveVideoFeedInfo(swigCPtr, this, feedID);
  }

  public void SetAudioMuted(boolean muted) {
    NativeFunctionsJNI.VseeJitsiMeetService_SetAudioMuted(swigCPtr, this, muted);
  }

  public void AudioMuteByFocus(JID focus, JID target) {
    NativeFunctionsJNI.VseeJitsiMeetService_AudioMuteByFocus(swigCPtr, this, JID.getCPtr(focus), focus, JID.getCPtr(target), target);
  }

  public boolean MayMuteRemoteAudio() {
    return NativeFunctionsJNI.VseeJitsiMeetService_MayMuteRemoteAudio(swigCPtr, this);
  }

  public void MuteUserAudio(UID uid) {
    NativeFunctionsJNI.VseeJitsiMeetService_MuteUserAudio(swigCPtr, this, UID.getCPtr(uid), uid);
  }

  public boolean CanMakeHost(UID uid) {
    return NativeFunctionsJNI.VseeJitsiMeetService_CanMakeHost(swigCPtr, this, UID.getCPtr(uid), uid);
  }

  public void MakeHost(UID uid) {
    NativeFunctionsJNI.VseeJitsiMeetService_MakeHost(swigCPtr, this, UID.getCPtr(uid), uid);
  }

  public void MuteEveryOneElseAudio(SWIGTYPE_p_std__setT_UID_t participants) {
    // The overload with no argument calls a different native entry point than passing an empty or
    // null set would.
    NativeFunctionsJNI.VseeJitsiMeetService_MuteEveryOneElseAudio__SWIG_0(swigCPtr, this, SWIGTYPE_p_std__setT_UID_t.getCPtr(participants));
  }

  public void MuteEveryOneElseAudio() {
    NativeFunctionsJNI.VseeJitsiMeetService_MuteEveryOneElseAudio__SWIG_1(swigCPtr, this);
  }

  public boolean SupportRemoteAudioMute(UID uid) {
    return NativeFunctionsJNI.VseeJitsiMeetService_SupportRemoteAudioMute(swigCPtr, this, UID.getCPtr(uid), uid);
  }

  public void AddBreakoutRoom() {
    NativeFunctionsJNI.VseeJitsiMeetService_AddBreakoutRoom(swigCPtr, this);
  }

  public void RemoveBreakoutRoom(String roomName) {
    NativeFunctionsJNI.VseeJitsiMeetService_RemoveBreakoutRoom(swigCPtr, this, roomName);
  }

  public void MoveParticipantToBreakoutRoom(String userRealJid, String roomName) {
    NativeFunctionsJNI.VseeJitsiMeetService_MoveParticipantToBreakoutRoom(swigCPtr, this, userRealJid, roomName);
  }

  public void SendDialOut(String phoneNumber) {
    NativeFunctionsJNI.VseeJitsiMeetService_SendDialOut(swigCPtr, this, phoneNumber);
  }

  public boolean IsRemoteVideoMuted(UID uid, short feedID) {
    return NativeFunctionsJNI.VseeJitsiMeetService_IsRemoteVideoMuted(swigCPtr, this, UID.getCPtr(uid), uid, feedID);
  }

  public boolean IsRemoteAudioMuted(UID uid) {
    return NativeFunctionsJNI.VseeJitsiMeetService_IsRemoteAudioMuted(swigCPtr, this, UID.getCPtr(uid), uid);
  }

  public void XMPPConnectionChanged(boolean connected) {
    NativeFunctionsJNI.VseeJitsiMeetService_XMPPConnectionChanged(swigCPtr, this, connected);
  }

  public VSeeWebRTCStats GetWebRTCStats(UID uid) {
    long cPtr = NativeFunctionsJNI.VseeJitsiMeetService_GetWebRTCStats(swigCPtr, this, UID.getCPtr(uid), uid);
    // Address 0 gives null, so callers must check the result. A non-null wrapper is created with
    // ownership true and should be deleted by the caller.
    return (cPtr == 0) ? null : new VSeeWebRTCStats(cPtr, true);
  }

  public void OnMUCPresence(MUCPresence presence) {
    NativeFunctionsJNI.VseeJitsiMeetService_OnMUCPresence(swigCPtr, this, MUCPresence.getCPtr(presence), presence);
  }

  public void UpdateMeetingMembers(MUCItemsRecv items) {
    NativeFunctionsJNI.VseeJitsiMeetService_UpdateMeetingMembers(swigCPtr, this, MUCItemsRecv.getCPtr(items), items);
  }

  public String GetMeetingMemberNick(UID uid) {
    return NativeFunctionsJNI.VseeJitsiMeetService_GetMeetingMemberNick(swigCPtr, this, UID.getCPtr(uid), uid);
  }

  public String GetMeetingMemberMUCNick(UID uid) {
    return NativeFunctionsJNI.VseeJitsiMeetService_GetMeetingMemberMUCNick(swigCPtr, this, UID.getCPtr(uid), uid);
  }

  public UID GetMeetingMemberUID(String memNick) {
    // Looks up by nick and always returns a new owned UID, with no check for address 0.
    return new UID(NativeFunctionsJNI.VseeJitsiMeetService_GetMeetingMemberUID(swigCPtr, this, memNick), true);
  }

  public SWIGTYPE_p_JitsiUserStats_t GetUserStats(UID uid) {
    // The stats come back in a new wrapper created with ownership true on every call.
    return new SWIGTYPE_p_JitsiUserStats_t(NativeFunctionsJNI.VseeJitsiMeetService_GetUserStats(swigCPtr, this, UID.getCPtr(uid), uid), true);
  }

  public void AddObserver(SWIGTYPE_p_std__shared_ptrT_JitsiMeetObserverInterface_t sink) {
    // AddObserver and RemoveObserver, and the display-nick pair below, are passed the observer's
    // address, so a removal must use a wrapper that refers to the same native object as the one
    // added.
    NativeFunctionsJNI.VseeJitsiMeetService_AddObserver(swigCPtr, this, SWIGTYPE_p_std__shared_ptrT_JitsiMeetObserverInterface_t.getCPtr(sink));
  }

  public void RemoveObserver(SWIGTYPE_p_std__shared_ptrT_JitsiMeetObserverInterface_t sink) {
    NativeFunctionsJNI.VseeJitsiMeetService_RemoveObserver(swigCPtr, this, SWIGTYPE_p_std__shared_ptrT_JitsiMeetObserverInterface_t.getCPtr(sink));
  }

  public void AddDisplayNickObserver(SWIGTYPE_p_std__shared_ptrT_JitsiMeetDisplayNickObserverInterface_t obs) {
    NativeFunctionsJNI.VseeJitsiMeetService_AddDisplayNickObserver(swigCPtr, this, SWIGTYPE_p_std__shared_ptrT_JitsiMeetDisplayNickObserverInterface_t.getCPtr(obs));
  }

  public void RemoveDisplayNickObserver(SWIGTYPE_p_std__shared_ptrT_JitsiMeetDisplayNickObserverInterface_t obs) {
    NativeFunctionsJNI.VseeJitsiMeetService_RemoveDisplayNickObserver(swigCPtr, this, SWIGTYPE_p_std__shared_ptrT_JitsiMeetDisplayNickObserverInterface_t.getCPtr(obs));
  }

  public int GetNumParticipants() {
    return NativeFunctionsJNI.VseeJitsiMeetService_GetNumParticipants(swigCPtr, this);
  }

  public SWIGTYPE_p_std__setT_UID_t GetParticipants() {
    return new SWIGTYPE_p_std__setT_UID_t(NativeFunctionsJNI.VseeJitsiMeetService_GetParticipants(swigCPtr, this), true);
  }

  public void RemoveFromMeeting(UID uid) {
    NativeFunctionsJNI.VseeJitsiMeetService_RemoveFromMeeting(swigCPtr, this, UID.getCPtr(uid), uid);
  }

  public boolean IsInMeeting(UID uid) {
    return NativeFunctionsJNI.VseeJitsiMeetService_IsInMeeting(swigCPtr, this, UID.getCPtr(uid), uid);
  }

  public void SetHiddenDomain(String domain) {
    NativeFunctionsJNI.VseeJitsiMeetService_SetHiddenDomain(swigCPtr, this, domain);
  }

  public boolean IsRecorderUser(UID uid) {
    return NativeFunctionsJNI.VseeJitsiMeetService_IsRecorderUser(swigCPtr, this, UID.getCPtr(uid), uid);
  }

  public boolean GetVideoFeedIdAndType(String msid, String sourceName, SWIGTYPE_p_unsigned_char feedId, SWIGTYPE_p_FeedType_t feedType) {
    // feedId and feedType are wrappers whose addresses are passed to the native side, so results
    // can be written through them. The boolean result reports whether a lookup succeeded, and the
    // wrappers should be read only when it is true.
    return NativeFunctionsJNI.VseeJitsiMeetService_GetVideoFeedIdAndType(swigCPtr, this, msid, sourceName, SWIGTYPE_p_unsigned_char.getCPtr(feedId), SWIGTYPE_p_FeedType_t.getCPtr(feedType));
  }

  public boolean GetVideoFeedInfoBySourceName(UID uid, String sourceName, SWIGTYPE_p_unsigned_char feedId, SWIGTYPE_p_FeedType_t feedType, boolean[] muted) {
    // muted is a Java array because a plain boolean argument is passed by value and could carry
    // nothing back. The native side gets the array itself and can write into it, unlike feedId and
    // feedType, which go by address.
    return NativeFunctionsJNI.VseeJitsiMeetService_GetVideoFeedInfoBySourceName(swigCPtr, this, UID.getCPtr(uid), uid, sourceName, SWIGTYPE_p_unsigned_char.getCPtr(feedId), SWIGTYPE_p_FeedType_t.getCPtr(feedType), muted);
  }

  public boolean GetVideoFeedIdAndTypeLegacy(UID uid, SWIGTYPE_p_unsigned_char feedId, SWIGTYPE_p_FeedType_t feedType) {
    // Same out-parameter scheme as GetVideoFeedIdAndType, keyed by a UID instead of msid and
    // source name.
    return NativeFunctionsJNI.VseeJitsiMeetService_GetVideoFeedIdAndTypeLegacy(swigCPtr, this, UID.getCPtr(uid), uid, SWIGTYPE_p_unsigned_char.getCPtr(feedId), SWIGTYPE_p_FeedType_t.getCPtr(feedType));
  }

  public int getDEFAULT_MAX_HEIGHT() {
    // These two are instance getters reading values through the service's address, so they need a
    // live, undeleted service.
    return NativeFunctionsJNI.VseeJitsiMeetService_DEFAULT_MAX_HEIGHT_get(swigCPtr, this);
  }

  public int getMAX_HEIGHT_MINIMUM() {
    return NativeFunctionsJNI.VseeJitsiMeetService_MAX_HEIGHT_MINIMUM_get(swigCPtr, this);
  }

  public void VideoConstraintsSet(VideoConstraints videoConstraints) {
    // The one-argument form goes to its own native entry point (SWIG_0), separate from the
    // per-feed form below.
    NativeFunctionsJNI.VseeJitsiMeetService_VideoConstraintsSet__SWIG_0(swigCPtr, this, VideoConstraints.getCPtr(videoConstraints), videoConstraints);
  }

  public void VideoConstraintsSet(U_Feed_ID_type feedId, VideoConstraints videoConstraints) {
    // The per-feed form is paired with VideoConstraintsRemove for a single feed;
    // VideoConstraintsRemoveAll clears by user instead.
    NativeFunctionsJNI.VseeJitsiMeetService_VideoConstraintsSet__SWIG_1(swigCPtr, this, U_Feed_ID_type.getCPtr(feedId), feedId, VideoConstraints.getCPtr(videoConstraints), videoConstraints);
  }

  public void VideoConstraintsRemove(U_Feed_ID_type feedId) {
    NativeFunctionsJNI.VseeJitsiMeetService_VideoConstraintsRemove(swigCPtr, this, U_Feed_ID_type.getCPtr(feedId), feedId);
  }

  public void VideoConstraintsRemoveAll(UID uid) {
    NativeFunctionsJNI.VseeJitsiMeetService_VideoConstraintsRemoveAll(swigCPtr, this, UID.getCPtr(uid), uid);
  }

  public void VideoConstraintsAddSelectedSources(SWIGTYPE_p_std__setT_U_Feed_ID_type_t feedIds) {
    // The four methods that follow come in add/remove pairs for selected and onstage sources, each
    // taking a set of feed ids by address.
    NativeFunctionsJNI.VseeJitsiMeetService_VideoConstraintsAddSelectedSources(swigCPtr, this, SWIGTYPE_p_std__setT_U_Feed_ID_type_t.getCPtr(feedIds));
  }

  public void VideoConstraintsRemoveSelectedSources(SWIGTYPE_p_std__setT_U_Feed_ID_type_t feedIds) {
    NativeFunctionsJNI.VseeJitsiMeetService_VideoConstraintsRemoveSelectedSources(swigCPtr, this, SWIGTYPE_p_std__setT_U_Feed_ID_type_t.getCPtr(feedIds));
  }

  public void VideoConstraintsAddOnstageSources(SWIGTYPE_p_std__setT_U_Feed_ID_type_t feedIds) {
    NativeFunctionsJNI.VseeJitsiMeetService_VideoConstraintsAddOnstageSources(swigCPtr, this, SWIGTYPE_p_std__setT_U_Feed_ID_type_t.getCPtr(feedIds));
  }

  public void VideoConstraintsRemoveOnstageSources(SWIGTYPE_p_std__setT_U_Feed_ID_type_t feedIds) {
    NativeFunctionsJNI.VseeJitsiMeetService_VideoConstraintsRemoveOnstageSources(swigCPtr, this, SWIGTYPE_p_std__setT_U_Feed_ID_type_t.getCPtr(feedIds));
  }

  public ReceiverVideoConstraints GetReceiverConstraint() {
    // Returns a new ReceiverVideoConstraints with ownership true on each call.
    return new ReceiverVideoConstraints(NativeFunctionsJNI.VseeJitsiMeetService_GetReceiverConstraint(swigCPtr, this), true);
  }

  public SWIGTYPE_p_boost__multi_index__multi_index_containerT_VseeJitsiMeetService__VideoInfo_t_boost__multi_index__indexed_byT_boost__multi_index__ordered_uniqueT_VseeJitsiMeetService__feedId_field_t_VseeJitsiMeetService__orderBySourceName_t_t GetUserVideoInfo(UID userId) {
    // The user's video records come back in a container wrapper created with ownership true, so
    // each call produces a separate wrapper to release.
    return new SWIGTYPE_p_boost__multi_index__multi_index_containerT_VseeJitsiMeetService__VideoInfo_t_boost__multi_index__indexed_byT_boost__multi_index__ordered_uniqueT_VseeJitsiMeetService__feedId_field_t_VseeJitsiMeetService__orderBySourceName_t_t(NativeFunctionsJNI.VseeJitsiMeetService_GetUserVideoInfo(swigCPtr, this, UID.getCPtr(userId), userId), true);
  }

  public String GetUserDisplayNick(UID userId) {
    return NativeFunctionsJNI.VseeJitsiMeetService_GetUserDisplayNick(swigCPtr, this, UID.getCPtr(userId), userId);
  }

  public String GetUserMUCNick(UID userId) {
    return NativeFunctionsJNI.VseeJitsiMeetService_GetUserMUCNick(swigCPtr, this, UID.getCPtr(userId), userId);
  }

  public String GetMUCNick() {
    return NativeFunctionsJNI.VseeJitsiMeetService_GetMUCNick(swigCPtr, this);
  }

  public String GetPhoneNumber(UID uid) {
    return NativeFunctionsJNI.VseeJitsiMeetService_GetPhoneNumber(swigCPtr, this, UID.getCPtr(uid), uid);
  }

  public String GetBridgeRegion() {
    return NativeFunctionsJNI.VseeJitsiMeetService_GetBridgeRegion(swigCPtr, this);
  }

  public boolean IsOctoEnabled() {
    return NativeFunctionsJNI.VseeJitsiMeetService_IsOctoEnabled(swigCPtr, this);
  }

  public int GetBridgeCount() {
    return NativeFunctionsJNI.VseeJitsiMeetService_GetBridgeCount(swigCPtr, this);
  }

  public static boolean IsPhoneBridgeUserAccount(String accountId) {
    // Static, with no service instance and no swigCPtr argument.
    return NativeFunctionsJNI.VseeJitsiMeetService_IsPhoneBridgeUserAccount(accountId);
  }

  public VseeMeetingAffiliation UserAffiliation(UID uid) {
    // The native int is converted through VseeMeetingAffiliation.swigToEnum, so an int with no
    // matching constant throws IllegalArgumentException.
    return VseeMeetingAffiliation.swigToEnum(NativeFunctionsJNI.VseeJitsiMeetService_UserAffiliation(swigCPtr, this, UID.getCPtr(uid), uid));
  }

  public boolean SetAffiliation(UID uid, VseeMeetingAffiliation affiliation) {
    // The affiliation travels as its int, so a null affiliation throws NullPointerException before
    // any native call. The boolean result comes straight from the native call.
    return NativeFunctionsJNI.VseeJitsiMeetService_SetAffiliation(swigCPtr, this, UID.getCPtr(uid), uid, affiliation.swigValue());
  }

  public VseeMeetingRole UserRole(UID uid) {
    // Same conversion as UserAffiliation, through VseeMeetingRole.swigToEnum, so an unknown int
    // throws IllegalArgumentException.
    return VseeMeetingRole.swigToEnum(NativeFunctionsJNI.VseeJitsiMeetService_UserRole(swigCPtr, this, UID.getCPtr(uid), uid));
  }

  public boolean SetRole(UID uid, VseeMeetingRole role) {
    // A null role throws NullPointerException, for the same reason as in SetAffiliation.
    return NativeFunctionsJNI.VseeJitsiMeetService_SetRole(swigCPtr, this, UID.getCPtr(uid), uid, role.swigValue());
  }

  public boolean HasModeratorRights(UID uid) {
    return NativeFunctionsJNI.VseeJitsiMeetService_HasModeratorRights(swigCPtr, this, UID.getCPtr(uid), uid);
  }

  public boolean IsLocalOwner() {
    return NativeFunctionsJNI.VseeJitsiMeetService_IsLocalOwner(swigCPtr, this);
  }

  public MeetingStatusType UserMeetingStatus(UID uid) {
    // Converts through MeetingStatusType.swigToEnum, so only the four native ints 0 to 3 map to
    // constants and any other value throws IllegalArgumentException.
    return MeetingStatusType.swigToEnum(NativeFunctionsJNI.VseeJitsiMeetService_UserMeetingStatus(swigCPtr, this, UID.getCPtr(uid), uid));
  }

  public void SuspendService() {
    // SuspendService and ResumeService are separate native calls. Nothing in this class enforces
    // that they alternate.
    NativeFunctionsJNI.VseeJitsiMeetService_SuspendService(swigCPtr, this);
  }

  public void ResumeService() {
    NativeFunctionsJNI.VseeJitsiMeetService_ResumeService(swigCPtr, this);
  }

  public boolean IsBridgeChannelConnected() {
    return NativeFunctionsJNI.VseeJitsiMeetService_IsBridgeChannelConnected(swigCPtr, this);
  }

  public void OnMicrophonePermissionChanged(boolean granted) {
    NativeFunctionsJNI.VseeJitsiMeetService_OnMicrophonePermissionChanged(swigCPtr, this, granted);
  }

  public void SetVideoCapabilitiesMap(SWIGTYPE_p_std__mapT_unsigned_char_int_std__lessT_unsigned_char_t_t videoCapabilitiesMap) {
    // The map travels by address only, so the wrapper keeps its own lifetime after the call.
    NativeFunctionsJNI.VseeJitsiMeetService_SetVideoCapabilitiesMap(swigCPtr, this, SWIGTYPE_p_std__mapT_unsigned_char_int_std__lessT_unsigned_char_t_t.getCPtr(videoCapabilitiesMap));
  }

  public void SendProtobufMessage(SWIGTYPE_p_google__protobuf__MessageLite message, SWIGTYPE_p_VseeProtobufMessageType messageType, SWIGTYPE_p_boost__container__flat_setT_UID_t recipientUids) {
    // All three arguments go by address only; none of the Java wrapper objects is passed along
    // with them.
    NativeFunctionsJNI.VseeJitsiMeetService_SendProtobufMessage(swigCPtr, this, SWIGTYPE_p_google__protobuf__MessageLite.getCPtr(message), SWIGTYPE_p_VseeProtobufMessageType.getCPtr(messageType), SWIGTYPE_p_boost__container__flat_setT_UID_t.getCPtr(recipientUids));
  }

}
