/*
 * Wraps a native message archive object in a Java handle. Every public instance method passes its
 * arguments, with the stored native pointer and the wrapper itself, to one static entry in
 * NativeFunctionsJNI, and returns whatever that call returns. Native objects that come back are
 * wrapped in new Java proxies constructed with true as the ownership argument. Java wrapper
 * arguments cross as raw pointers from their getCPtr methods. The shared state is this class's
 * native pointer and ownership flag, kept alongside the base class's own pointer and flag;
 * delete() releases this layer first and then the base layer, and afterwards the methods forward a
 * zero pointer.
 */
package com.ralrolix.swig;

import java.math.BigInteger;

/**
 * Extends VSeeMessageArchiveService, so the same native object is reached through two layers, each
 * holding its own pointer; the base layer receives a converted pointer in the constructor.
 */
public class MessageArchiveService extends VSeeMessageArchiveService {
  /**
   * Address of the native object, passed first to every forwarding call; zero means none is held.
   * Being transient, it is skipped by Java serialization.
   */
  private transient long swigCPtr;
  /**
   * True when delete() must free the native object for this layer; kept apart from the base
   * class's own ownership flag, which the constructor always sets to true.
   */
  private transient boolean swigCMemOwnDerived;

  /**
   * Java requires the base constructor to run first, so the base receives the pointer returned by
   * the upcast call for cPtr, not cPtr itself, always with ownership true; only then are this
   * layer's flag and pointer set from the arguments.
   */
  protected MessageArchiveService(long cPtr, boolean cMemoryOwn) {
    super(NativeFunctionsJNI.MessageArchiveService_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives other wrappers the raw pointer for native calls, returning zero for null so callers need
   * no null check; after delete() it also returns zero, because delete() clears the field.
   */
  protected static long getCPtr(MessageArchiveService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Updates both layers at once, this flag and the base flag through the overridden method, so
   * delete() releases or keeps both halves together.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  /**
   * Calls delete() when the garbage collector finalizes the object, covering wrappers never
   * deleted explicitly; the annotation silences the deprecation warning newer Java releases give
   * for finalize.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // A non-owning wrapper only forgets the pointer; the native delete runs just for an owner.
      if (swigCMemOwnDerived) {
        // Clearing the flag before the native call means a repeated delete() can never free the
        // same object a second time.
        swigCMemOwnDerived = false;
        NativeFunctionsJNI.delete_MessageArchiveService(swigCPtr);
      }
      // Zeroing the pointer makes every later delete() skip this block; for example, an explicit
      // delete() followed by finalize() frees the native object once.
      swigCPtr = 0;
    }
    // The base layer is released last and on every call, even when this block was skipped, so the
    // base's own state decides whether anything is left to free.
    super.delete();
  }

  /**
   * Creates a native archive and owns it, so delete() or finalization will free it; the new
   * pointer goes through the protected constructor, which also derives the base pointer.
   */
  public MessageArchiveService() {
    this(NativeFunctionsJNI.new_MessageArchiveService(), true);
  }

  /**
   * Forwards the group id, name and persistence flag unchanged; GetGroupChatPersistent and
   * GetGroupChatName below take the same sGID string as their only argument.
   */
  public void SetGroupChatInfo(String sGID, String strName, boolean bPersist) {
    NativeFunctionsJNI.MessageArchiveService_SetGroupChatInfo(swigCPtr, this, sGID, strName, bPersist);
  }

  public boolean GetGroupChatPersistent(String sGID) {
    return NativeFunctionsJNI.MessageArchiveService_GetGroupChatPersistent(swigCPtr, this, sGID);
  }

  public String GetGroupChatName(String sGID) {
    return NativeFunctionsJNI.MessageArchiveService_GetGroupChatName(swigCPtr, this, sGID);
  }

  /**
   * The list is an out-parameter: the native call gets its pointer to fill plus the Java object
   * itself, which stays referenced for the whole call, and the method returns nothing.
   */
  public void GetNewPriorityMessages(ResultChatMessageList messageList, String chatId) {
    NativeFunctionsJNI.MessageArchiveService_GetNewPriorityMessages(swigCPtr, this, ResultChatMessageList.getCPtr(messageList), messageList, chatId);
  }

  /**
   * Timestamps cross the boundary as BigInteger, which holds values beyond the range of long
   * without wrapping; the boolean is forwarded as is.
   */
  public BigInteger GetLastDisplayedChatMarkerTimestamp(String chatId, boolean bIsGroupChat) {
    return NativeFunctionsJNI.MessageArchiveService_GetLastDisplayedChatMarkerTimestamp(swigCPtr, this, chatId, bIsGroupChat);
  }

  /**
   * The pointer the native call returns is wrapped in a new SingleChatMarker with true as second
   * argument, the same ownership convention this class's own constructor follows.
   */
  public SingleChatMarker GetLastAcknowledgedChatMarker(String chatId, boolean bGroupChat) {
    return new SingleChatMarker(NativeFunctionsJNI.MessageArchiveService_GetLastAcknowledgedChatMarker(swigCPtr, this, chatId, bGroupChat), true);
  }

  public boolean IsPriorityMessageAcknowledged(String messageId) {
    return NativeFunctionsJNI.MessageArchiveService_IsPriorityMessageAcknowledged(swigCPtr, this, messageId);
  }

  /**
   * Same wrapping as GetLastAcknowledgedChatMarker, through a separate native entry.
   */
  public SingleChatMarker GetLastDisplayedChatMarker(String chatId, boolean bIsGroupChat) {
    return new SingleChatMarker(NativeFunctionsJNI.MessageArchiveService_GetLastDisplayedChatMarker(swigCPtr, this, chatId, bIsGroupChat), true);
  }

  /**
   * Both BigInteger bounds are forwarded unchanged and in order; the returned list pointer is
   * wrapped with true like the single markers above.
   */
  public GroupChatMarkerList GetGroupChatMarkerBetweenTimestamp(String chatId, BigInteger nFromTimestampMS, BigInteger nToTimestampMS) {
    return new GroupChatMarkerList(NativeFunctionsJNI.MessageArchiveService_GetGroupChatMarkerBetweenTimestamp(swigCPtr, this, chatId, nFromTimestampMS, nToTimestampMS), true);
  }

  public BigInteger GetLastMessageTimestampMS(String chatId, boolean bIsGroupChat) {
    return NativeFunctionsJNI.MessageArchiveService_GetLastMessageTimestampMS(swigCPtr, this, chatId, bIsGroupChat);
  }

  /**
   * Two overloads with separate native entries: this one passes the MessageID as pointer plus
   * object, the one below takes no argument at all, and Java picks by argument count.
   */
  public BigInteger GetMessageTimestampMS(MessageID MID) {
    return NativeFunctionsJNI.MessageArchiveService_GetMessageTimestampMS__SWIG_0(swigCPtr, this, MessageID.getCPtr(MID), MID);
  }

  public BigInteger GetMessageTimestampMS() {
    return NativeFunctionsJNI.MessageArchiveService_GetMessageTimestampMS__SWIG_1(swigCPtr, this);
  }

  /**
   * Fills the given list through its pointer like GetNewPriorityMessages, but without a chat id.
   */
  public void GetClinicUnacknowledgedMessages(ResultChatMessageList result) {
    NativeFunctionsJNI.MessageArchiveService_GetClinicUnacknowledgedMessages(swigCPtr, this, ResultChatMessageList.getCPtr(result), result);
  }

  public void GetClinicNewPriorityMessages(ResultChatMessageList result) {
    NativeFunctionsJNI.MessageArchiveService_GetClinicNewPriorityMessages(swigCPtr, this, ResultChatMessageList.getCPtr(result), result);
  }

  /**
   * Seven overloads reach seven native entries, __SWIG_0 to __SWIG_6: three anchored on a
   * MessageID, three on a BigInteger timestamp, and one with no anchor. Shorter forms drop
   * trailing flags and call their own entry instead of passing a value for them; for example
   * GetSingleChatMessages(list, jid, 20) reaches __SWIG_3.
   */
  public void GetSingleChatMessages(ResultChatMessageList result, String sBareJid, int nCount, MessageID lastMessageId, boolean bForward, boolean bExcludeLast) {
    NativeFunctionsJNI.MessageArchiveService_GetSingleChatMessages__SWIG_0(swigCPtr, this, ResultChatMessageList.getCPtr(result), result, sBareJid, nCount, MessageID.getCPtr(lastMessageId), lastMessageId, bForward, bExcludeLast);
  }

  public void GetSingleChatMessages(ResultChatMessageList result, String sBareJid, int nCount, MessageID lastMessageId, boolean bForward) {
    NativeFunctionsJNI.MessageArchiveService_GetSingleChatMessages__SWIG_1(swigCPtr, this, ResultChatMessageList.getCPtr(result), result, sBareJid, nCount, MessageID.getCPtr(lastMessageId), lastMessageId, bForward);
  }

  public void GetSingleChatMessages(ResultChatMessageList result, String sBareJid, int nCount, MessageID lastMessageId) {
    NativeFunctionsJNI.MessageArchiveService_GetSingleChatMessages__SWIG_2(swigCPtr, this, ResultChatMessageList.getCPtr(result), result, sBareJid, nCount, MessageID.getCPtr(lastMessageId), lastMessageId);
  }

  public void GetSingleChatMessages(ResultChatMessageList result, String sBareJid, int nCount) {
    NativeFunctionsJNI.MessageArchiveService_GetSingleChatMessages__SWIG_3(swigCPtr, this, ResultChatMessageList.getCPtr(result), result, sBareJid, nCount);
  }

  /**
   * The overload is chosen by static type: a MessageID in fourth place selects the forms above, a
   * BigInteger these ones. A bare null literal in that position fits both and does not compile
   * without a cast.
   */
  public void GetSingleChatMessages(ResultChatMessageList result, String sBareJid, int nCount, BigInteger lastTimestamp, boolean bForward, boolean bExcludeLast) {
    NativeFunctionsJNI.MessageArchiveService_GetSingleChatMessages__SWIG_4(swigCPtr, this, ResultChatMessageList.getCPtr(result), result, sBareJid, nCount, lastTimestamp, bForward, bExcludeLast);
  }

  public void GetSingleChatMessages(ResultChatMessageList result, String sBareJid, int nCount, BigInteger lastTimestamp, boolean bForward) {
    NativeFunctionsJNI.MessageArchiveService_GetSingleChatMessages__SWIG_5(swigCPtr, this, ResultChatMessageList.getCPtr(result), result, sBareJid, nCount, lastTimestamp, bForward);
  }

  public void GetSingleChatMessages(ResultChatMessageList result, String sBareJid, int nCount, BigInteger lastTimestamp) {
    NativeFunctionsJNI.MessageArchiveService_GetSingleChatMessages__SWIG_6(swigCPtr, this, ResultChatMessageList.getCPtr(result), result, sBareJid, nCount, lastTimestamp);
  }

  /**
   * Mirrors the GetSingleChatMessages overloads one for one, with the same argument order and the
   * same MessageID and BigInteger split, but each reaches a group chat native entry.
   */
  public void GetGroupChatMessages(ResultChatMessageList result, String sBareJid, int nCount, MessageID lastMessageId, boolean bForward, boolean bExcludeLast) {
    NativeFunctionsJNI.MessageArchiveService_GetGroupChatMessages__SWIG_0(swigCPtr, this, ResultChatMessageList.getCPtr(result), result, sBareJid, nCount, MessageID.getCPtr(lastMessageId), lastMessageId, bForward, bExcludeLast);
  }

  public void GetGroupChatMessages(ResultChatMessageList result, String sBareJid, int nCount, MessageID lastMessageId, boolean bForward) {
    NativeFunctionsJNI.MessageArchiveService_GetGroupChatMessages__SWIG_1(swigCPtr, this, ResultChatMessageList.getCPtr(result), result, sBareJid, nCount, MessageID.getCPtr(lastMessageId), lastMessageId, bForward);
  }

  public void GetGroupChatMessages(ResultChatMessageList result, String sBareJid, int nCount, MessageID lastMessageId) {
    NativeFunctionsJNI.MessageArchiveService_GetGroupChatMessages__SWIG_2(swigCPtr, this, ResultChatMessageList.getCPtr(result), result, sBareJid, nCount, MessageID.getCPtr(lastMessageId), lastMessageId);
  }

  public void GetGroupChatMessages(ResultChatMessageList result, String sBareJid, int nCount) {
    NativeFunctionsJNI.MessageArchiveService_GetGroupChatMessages__SWIG_3(swigCPtr, this, ResultChatMessageList.getCPtr(result), result, sBareJid, nCount);
  }

  public void GetGroupChatMessages(ResultChatMessageList result, String sBareJid, int nCount, BigInteger lastTimestamp, boolean bForward, boolean bExcludeLast) {
    NativeFunctionsJNI.MessageArchiveService_GetGroupChatMessages__SWIG_4(swigCPtr, this, ResultChatMessageList.getCPtr(result), result, sBareJid, nCount, lastTimestamp, bForward, bExcludeLast);
  }

  public void GetGroupChatMessages(ResultChatMessageList result, String sBareJid, int nCount, BigInteger lastTimestamp, boolean bForward) {
    NativeFunctionsJNI.MessageArchiveService_GetGroupChatMessages__SWIG_5(swigCPtr, this, ResultChatMessageList.getCPtr(result), result, sBareJid, nCount, lastTimestamp, bForward);
  }

  public void GetGroupChatMessages(ResultChatMessageList result, String sBareJid, int nCount, BigInteger lastTimestamp) {
    NativeFunctionsJNI.MessageArchiveService_GetGroupChatMessages__SWIG_6(swigCPtr, this, ResultChatMessageList.getCPtr(result), result, sBareJid, nCount, lastTimestamp);
  }

  /**
   * Both callbacks are opaque native function wrappers; only their raw pointers are forwarded, not
   * the Java objects, and the int result from the native side is returned unchanged.
   */
  public int GetSyncRecentMessages(SWIGTYPE_p_std__functionT_void_fint_std__vectorT_ResultChatMessage_t_const_R_unsigned_long_longF_t success_callback, SWIGTYPE_p_std__functionT_void_fint_std__string_const_RF_t error_callback) {
    return NativeFunctionsJNI.MessageArchiveService_GetSyncRecentMessages(swigCPtr, this, SWIGTYPE_p_std__functionT_void_fint_std__vectorT_ResultChatMessage_t_const_R_unsigned_long_longF_t.getCPtr(success_callback), SWIGTYPE_p_std__functionT_void_fint_std__string_const_RF_t.getCPtr(error_callback));
  }

  /**
   * Count first and BigInteger timestamp last, after the callbacks. The success callback type
   * differs from the one in GetSyncRecentMessages, so a callback built for one cannot be passed to
   * the other.
   */
  public int GetSyncSingleChatMessagesBeforeTimestamp(String sBareJid, int nCount, SWIGTYPE_p_std__functionT_void_fint_std__vectorT_ResultChatMessage_t_const_RF_t success_callback, SWIGTYPE_p_std__functionT_void_fint_std__string_const_RF_t error_callback, BigInteger nLastTimestamp) {
    return NativeFunctionsJNI.MessageArchiveService_GetSyncSingleChatMessagesBeforeTimestamp(swigCPtr, this, sBareJid, nCount, SWIGTYPE_p_std__functionT_void_fint_std__vectorT_ResultChatMessage_t_const_RF_t.getCPtr(success_callback), SWIGTYPE_p_std__functionT_void_fint_std__string_const_RF_t.getCPtr(error_callback), nLastTimestamp);
  }

  /**
   * Takes the same callback types as GetSyncRecentMessages, with the room id in front.
   */
  public int GetSyncRecentMUCChatMessages(String mucBareJid, SWIGTYPE_p_std__functionT_void_fint_std__vectorT_ResultChatMessage_t_const_R_unsigned_long_longF_t success_callback, SWIGTYPE_p_std__functionT_void_fint_std__string_const_RF_t error_callback) {
    return NativeFunctionsJNI.MessageArchiveService_GetSyncRecentMUCChatMessages(swigCPtr, this, mucBareJid, SWIGTYPE_p_std__functionT_void_fint_std__vectorT_ResultChatMessage_t_const_R_unsigned_long_longF_t.getCPtr(success_callback), SWIGTYPE_p_std__functionT_void_fint_std__string_const_RF_t.getCPtr(error_callback));
  }

  /**
   * Room counterpart of GetSyncSingleChatMessagesBeforeTimestamp, with the same argument order and
   * callback types.
   */
  public int GetSyncMUCChatMessagesBeforeTimestamp(String mucBareJid, int nCount, SWIGTYPE_p_std__functionT_void_fint_std__vectorT_ResultChatMessage_t_const_RF_t success_callback, SWIGTYPE_p_std__functionT_void_fint_std__string_const_RF_t error_callback, BigInteger nLastTimestamp) {
    return NativeFunctionsJNI.MessageArchiveService_GetSyncMUCChatMessagesBeforeTimestamp(swigCPtr, this, mucBareJid, nCount, SWIGTYPE_p_std__functionT_void_fint_std__vectorT_ResultChatMessage_t_const_RF_t.getCPtr(success_callback), SWIGTYPE_p_std__functionT_void_fint_std__string_const_RF_t.getCPtr(error_callback), nLastTimestamp);
  }

  /**
   * Marker sync for rooms, and for single chats below, uses the callback types of the
   * before-timestamp forms and takes no count or timestamp.
   */
  public int GetSyncMUCChatMarkers(String mucBareJid, SWIGTYPE_p_std__functionT_void_fint_std__vectorT_ResultChatMessage_t_const_RF_t success_callback, SWIGTYPE_p_std__functionT_void_fint_std__string_const_RF_t error_callback) {
    return NativeFunctionsJNI.MessageArchiveService_GetSyncMUCChatMarkers(swigCPtr, this, mucBareJid, SWIGTYPE_p_std__functionT_void_fint_std__vectorT_ResultChatMessage_t_const_RF_t.getCPtr(success_callback), SWIGTYPE_p_std__functionT_void_fint_std__string_const_RF_t.getCPtr(error_callback));
  }

  public int GetSyncSingleChatMarkers(String chatId, SWIGTYPE_p_std__functionT_void_fint_std__vectorT_ResultChatMessage_t_const_RF_t success_callback, SWIGTYPE_p_std__functionT_void_fint_std__string_const_RF_t error_callback) {
    return NativeFunctionsJNI.MessageArchiveService_GetSyncSingleChatMarkers(swigCPtr, this, chatId, SWIGTYPE_p_std__functionT_void_fint_std__vectorT_ResultChatMessage_t_const_RF_t.getCPtr(success_callback), SWIGTYPE_p_std__functionT_void_fint_std__string_const_RF_t.getCPtr(error_callback));
  }

  /**
   * Each delete method has three overloads: both callbacks, success only, or none. Each shape
   * reaches its own native entry rather than passing a zero pointer for a callback left out.
   */
  public void DeleteSingleChatMessages(String sBareJid, SWIGTYPE_p_std__functionT_void_fstd__string_const_RF_t success_callback, SWIGTYPE_p_std__functionT_void_fstd__string_const_R_std__string_const_RF_t error_callback) {
    NativeFunctionsJNI.MessageArchiveService_DeleteSingleChatMessages__SWIG_0(swigCPtr, this, sBareJid, SWIGTYPE_p_std__functionT_void_fstd__string_const_RF_t.getCPtr(success_callback), SWIGTYPE_p_std__functionT_void_fstd__string_const_R_std__string_const_RF_t.getCPtr(error_callback));
  }

  public void DeleteSingleChatMessages(String sBareJid, SWIGTYPE_p_std__functionT_void_fstd__string_const_RF_t success_callback) {
    NativeFunctionsJNI.MessageArchiveService_DeleteSingleChatMessages__SWIG_1(swigCPtr, this, sBareJid, SWIGTYPE_p_std__functionT_void_fstd__string_const_RF_t.getCPtr(success_callback));
  }

  public void DeleteSingleChatMessages(String sBareJid) {
    NativeFunctionsJNI.MessageArchiveService_DeleteSingleChatMessages__SWIG_2(swigCPtr, this, sBareJid);
  }

  /**
   * Same three shapes as DeleteSingleChatMessages, keyed by a room id.
   */
  public void DeleteMUCMessages(String mucBareJid, SWIGTYPE_p_std__functionT_void_fstd__string_const_RF_t success_callback, SWIGTYPE_p_std__functionT_void_fstd__string_const_R_std__string_const_RF_t error_callback) {
    NativeFunctionsJNI.MessageArchiveService_DeleteMUCMessages__SWIG_0(swigCPtr, this, mucBareJid, SWIGTYPE_p_std__functionT_void_fstd__string_const_RF_t.getCPtr(success_callback), SWIGTYPE_p_std__functionT_void_fstd__string_const_R_std__string_const_RF_t.getCPtr(error_callback));
  }

  public void DeleteMUCMessages(String mucBareJid, SWIGTYPE_p_std__functionT_void_fstd__string_const_RF_t success_callback) {
    NativeFunctionsJNI.MessageArchiveService_DeleteMUCMessages__SWIG_1(swigCPtr, this, mucBareJid, SWIGTYPE_p_std__functionT_void_fstd__string_const_RF_t.getCPtr(success_callback));
  }

  public void DeleteMUCMessages(String mucBareJid) {
    NativeFunctionsJNI.MessageArchiveService_DeleteMUCMessages__SWIG_2(swigCPtr, this, mucBareJid);
  }

  /**
   * Forwards the int unchanged; no range check happens on the Java side.
   */
  public void StopSyncRequest(int nRequestID) {
    NativeFunctionsJNI.MessageArchiveService_StopSyncRequest(swigCPtr, this, nRequestID);
  }

  public void ResetMessageIDMap() {
    NativeFunctionsJNI.MessageArchiveService_ResetMessageIDMap(swigCPtr, this);
  }

  /**
   * The returned list pointer is wrapped in a new RecentChatList with true; GetHiddenChats below
   * returns the same type the same way.
   */
  public RecentChatList GetRecentChats() {
    return new RecentChatList(NativeFunctionsJNI.MessageArchiveService_GetRecentChats(swigCPtr, this), true);
  }

  /**
   * This lookup takes sBareJid and the next takes sGID; each has its own native entry.
   */
  public boolean IsInRecentChats(String sBareJid) {
    return NativeFunctionsJNI.MessageArchiveService_IsInRecentChats(swigCPtr, this, sBareJid);
  }

  public boolean IsGroupChatInRecentChats(String sGID) {
    return NativeFunctionsJNI.MessageArchiveService_IsGroupChatInRecentChats(swigCPtr, this, sGID);
  }

  /**
   * The three-argument form forwards the group flag; the two-argument form reaches a separate
   * entry without it.
   */
  public void AddRecentChat(String sBareJid, BigInteger ullTimestampMS, boolean bGroupChat) {
    NativeFunctionsJNI.MessageArchiveService_AddRecentChat__SWIG_0(swigCPtr, this, sBareJid, ullTimestampMS, bGroupChat);
  }

  public void AddRecentChat(String sBareJid, BigInteger ullTimestampMS) {
    NativeFunctionsJNI.MessageArchiveService_AddRecentChat__SWIG_1(swigCPtr, this, sBareJid, ullTimestampMS);
  }

  /**
   * Same pair of shapes as AddRecentChat, without a timestamp.
   */
  public void IfUnknownAddRecentChat(String sBareJid, boolean bGroupChat) {
    NativeFunctionsJNI.MessageArchiveService_IfUnknownAddRecentChat__SWIG_0(swigCPtr, this, sBareJid, bGroupChat);
  }

  public void IfUnknownAddRecentChat(String sBareJid) {
    NativeFunctionsJNI.MessageArchiveService_IfUnknownAddRecentChat__SWIG_1(swigCPtr, this, sBareJid);
  }

  public void RemoveRecentChat(String sGID) {
    NativeFunctionsJNI.MessageArchiveService_RemoveRecentChat(swigCPtr, this, sGID);
  }

  /**
   * With or without the group flag, like IfUnknownAddRecentChat.
   */
  public void IfUnknownHideChat(String chatId, boolean bGroupChat) {
    NativeFunctionsJNI.MessageArchiveService_IfUnknownHideChat__SWIG_0(swigCPtr, this, chatId, bGroupChat);
  }

  public void IfUnknownHideChat(String chatId) {
    NativeFunctionsJNI.MessageArchiveService_IfUnknownHideChat__SWIG_1(swigCPtr, this, chatId);
  }

  public RecentChatList GetHiddenChats() {
    return new RecentChatList(NativeFunctionsJNI.MessageArchiveService_GetHiddenChats(swigCPtr, this), true);
  }

  /**
   * The returned pointer is wrapped in a new RecentChat with true and no check on the Java side,
   * so whatever pointer comes back, zero included, is wrapped.
   */
  public RecentChat GetHiddenChat(String chatId) {
    return new RecentChat(NativeFunctionsJNI.MessageArchiveService_GetHiddenChat(swigCPtr, this, chatId), true);
  }

  /**
   * The member set comes back as an opaque wrapper around a native pointer, constructed with true
   * like the other returned objects.
   */
  public SWIGTYPE_p_std__setT_std__string_t GetAllChatRoomMembers(String mucId) {
    return new SWIGTYPE_p_std__setT_std__string_t(NativeFunctionsJNI.MessageArchiveService_GetAllChatRoomMembers(swigCPtr, this, mucId), true);
  }

  /**
   * Four overloads cover a message with a session, with or without the boolean, a message with a
   * room, and a single send object; the message, session, room and time are passed only as raw
   * pointers.
   */
  public void ArchiveMessage(SWIGTYPE_p_gloox__Message msg, SWIGTYPE_p_gloox__MessageSession session, SWIGTYPE_p_vseeOSTime osTime, boolean bSentMessage) {
    NativeFunctionsJNI.MessageArchiveService_ArchiveMessage__SWIG_0(swigCPtr, this, SWIGTYPE_p_gloox__Message.getCPtr(msg), SWIGTYPE_p_gloox__MessageSession.getCPtr(session), SWIGTYPE_p_vseeOSTime.getCPtr(osTime), bSentMessage);
  }

  public void ArchiveMessage(SWIGTYPE_p_gloox__Message msg, SWIGTYPE_p_gloox__MessageSession session, SWIGTYPE_p_vseeOSTime osTime) {
    NativeFunctionsJNI.MessageArchiveService_ArchiveMessage__SWIG_1(swigCPtr, this, SWIGTYPE_p_gloox__Message.getCPtr(msg), SWIGTYPE_p_gloox__MessageSession.getCPtr(session), SWIGTYPE_p_vseeOSTime.getCPtr(osTime));
  }

  public void ArchiveMessage(SWIGTYPE_p_gloox__Message msg, SWIGTYPE_p_gloox__MUCRoom mucroom, SWIGTYPE_p_vseeOSTime osTime) {
    NativeFunctionsJNI.MessageArchiveService_ArchiveMessage__SWIG_2(swigCPtr, this, SWIGTYPE_p_gloox__Message.getCPtr(msg), SWIGTYPE_p_gloox__MUCRoom.getCPtr(mucroom), SWIGTYPE_p_vseeOSTime.getCPtr(osTime));
  }

  public void ArchiveMessage(SWIGTYPE_p_XMPP__ChatSend send) {
    NativeFunctionsJNI.MessageArchiveService_ArchiveMessage__SWIG_3(swigCPtr, this, SWIGTYPE_p_XMPP__ChatSend.getCPtr(send));
  }

  /**
   * The UIDBare goes as pointer plus object like other Java wrappers; the five strings follow in
   * parameter order.
   */
  public void ArchiveMarker(UIDBare stream_uid, String markerId, String messageId, String bareJid, String token, String xml_data) {
    NativeFunctionsJNI.MessageArchiveService_ArchiveMarker(swigCPtr, this, UIDBare.getCPtr(stream_uid), stream_uid, markerId, messageId, bareJid, token, xml_data);
  }

  public void SetChatMessageAcked(String chatId, String messageId) {
    NativeFunctionsJNI.MessageArchiveService_SetChatMessageAcked(swigCPtr, this, chatId, messageId);
  }

  /**
   * TrackMessage and OnReceiveArchiveChatMessage take the same opaque result type and differ only
   * in the native entry they reach.
   */
  public void TrackMessage(SWIGTYPE_p_XMPP__MsgArchiveMessageResult result) {
    NativeFunctionsJNI.MessageArchiveService_TrackMessage(swigCPtr, this, SWIGTYPE_p_XMPP__MsgArchiveMessageResult.getCPtr(result));
  }

  public void OnReceiveArchiveChatMessage(SWIGTYPE_p_XMPP__MsgArchiveMessageResult result) {
    NativeFunctionsJNI.MessageArchiveService_OnReceiveArchiveChatMessage(swigCPtr, this, SWIGTYPE_p_XMPP__MsgArchiveMessageResult.getCPtr(result));
  }

  /**
   * Takes the request id with an opaque error pointer; the completion variant below takes first,
   * last, a count and a completeness flag instead.
   */
  public void OnRequestArchiveChatMessageError(String id, SWIGTYPE_p_gloox__Error error) {
    NativeFunctionsJNI.MessageArchiveService_OnRequestArchiveChatMessageError(swigCPtr, this, id, SWIGTYPE_p_gloox__Error.getCPtr(error));
  }

  public void OnRequestArchiveChatMessageComplete(String id, String first, String last, int nCount, boolean bComplete) {
    NativeFunctionsJNI.MessageArchiveService_OnRequestArchiveChatMessageComplete(swigCPtr, this, id, first, last, nCount, bComplete);
  }

  /**
   * Completion and error variants both take the chat id; the error one adds a message string.
   */
  public void OnDeleteChatMessageComplete(String chatId) {
    NativeFunctionsJNI.MessageArchiveService_OnDeleteChatMessageComplete(swigCPtr, this, chatId);
  }

  public void OnDeleteChatMessageError(String chatId, String error) {
    NativeFunctionsJNI.MessageArchiveService_OnDeleteChatMessageError(swigCPtr, this, chatId, error);
  }

  /**
   * Pairs with IsChatIdVisible below, both keyed by chatId.
   */
  public void SetChatIdVisible(String chatId, boolean visible) {
    NativeFunctionsJNI.MessageArchiveService_SetChatIdVisible(swigCPtr, this, chatId, visible);
  }

  public boolean IsChatIdVisible(String chatId) {
    return NativeFunctionsJNI.MessageArchiveService_IsChatIdVisible(swigCPtr, this, chatId);
  }

  /**
   * The enum is turned into its int with swigValue() before the call, so a null contactStatus
   * throws NullPointerException here; the one-argument overload needs no status at all.
   */
  public boolean ShouldSendChatMarker(String bare_jid, ContactStatus contactStatus) {
    return NativeFunctionsJNI.MessageArchiveService_ShouldSendChatMarker__SWIG_0(swigCPtr, this, bare_jid, contactStatus.swigValue());
  }

  public boolean ShouldSendChatMarker(String bare_jid) {
    return NativeFunctionsJNI.MessageArchiveService_ShouldSendChatMarker__SWIG_1(swigCPtr, this, bare_jid);
  }

  /**
   * With or without the flag, each reaching its own native entry.
   */
  public void AcknowledgePriorityMessages(String bare_jid, boolean clinicFirstReply) {
    NativeFunctionsJNI.MessageArchiveService_AcknowledgePriorityMessages__SWIG_0(swigCPtr, this, bare_jid, clinicFirstReply);
  }

  public void AcknowledgePriorityMessages(String bare_jid) {
    NativeFunctionsJNI.MessageArchiveService_AcknowledgePriorityMessages__SWIG_1(swigCPtr, this, bare_jid);
  }

  /**
   * Four overloads: with or without a clinic id, each with or without the flag, on four separate
   * native entries.
   */
  public void AcknowledgeClinicPriorityMessages(boolean clinicFirstreply) {
    NativeFunctionsJNI.MessageArchiveService_AcknowledgeClinicPriorityMessages__SWIG_0(swigCPtr, this, clinicFirstreply);
  }

  public void AcknowledgeClinicPriorityMessages() {
    NativeFunctionsJNI.MessageArchiveService_AcknowledgeClinicPriorityMessages__SWIG_1(swigCPtr, this);
  }

  public void AcknowledgeClinicPriorityMessages(String sClinicId, boolean clinicFirstreply) {
    NativeFunctionsJNI.MessageArchiveService_AcknowledgeClinicPriorityMessages__SWIG_2(swigCPtr, this, sClinicId, clinicFirstreply);
  }

  public void AcknowledgeClinicPriorityMessages(String sClinicId) {
    NativeFunctionsJNI.MessageArchiveService_AcknowledgeClinicPriorityMessages__SWIG_3(swigCPtr, this, sClinicId);
  }

  /**
   * The message list goes as pointer plus object, while the user set goes only as its raw pointer.
   */
  public void AcknowledgeClinicPriorityMessagesNotInDashboard(String dashboard_clinic_id, ResultChatMessageList msgList, SWIGTYPE_p_std__setT_std__string_t user_to_include) {
    NativeFunctionsJNI.MessageArchiveService_AcknowledgeClinicPriorityMessagesNotInDashboard(swigCPtr, this, dashboard_clinic_id, ResultChatMessageList.getCPtr(msgList), msgList, SWIGTYPE_p_std__setT_std__string_t.getCPtr(user_to_include));
  }

  /**
   * Two time forms: an opaque native time object passed by pointer, or a BigInteger forwarded
   * unchanged.
   */
  public void EngageGroupChatParticipant(String chatId, String msDeviceId, SWIGTYPE_p_vseeOSTime timeStamp) {
    NativeFunctionsJNI.MessageArchiveService_EngageGroupChatParticipant__SWIG_0(swigCPtr, this, chatId, msDeviceId, SWIGTYPE_p_vseeOSTime.getCPtr(timeStamp));
  }

  public void EngageGroupChatParticipant(String chatId, String msDeviceId, BigInteger timeStamp) {
    NativeFunctionsJNI.MessageArchiveService_EngageGroupChatParticipant__SWIG_1(swigCPtr, this, chatId, msDeviceId, timeStamp);
  }

  /**
   * Both timestamps come back as BigInteger; this one also forwards a flag, the one below only the
   * chat id.
   */
  public BigInteger GetNewestMessageSyncTimestamp(String bare_jid, boolean useArchiveTimeStamp) {
    return NativeFunctionsJNI.MessageArchiveService_GetNewestMessageSyncTimestamp(swigCPtr, this, bare_jid, useArchiveTimeStamp);
  }

  public BigInteger GetLastMessageSyncTimestamp(String chatId) {
    return NativeFunctionsJNI.MessageArchiveService_GetLastMessageSyncTimestamp(swigCPtr, this, chatId);
  }

  public void PersistDatabaseChange() {
    NativeFunctionsJNI.MessageArchiveService_PersistDatabaseChange(swigCPtr, this);
  }

  /**
   * Returns the native count unchanged as an int.
   */
  public int SyncingRequestCount() {
    return NativeFunctionsJNI.MessageArchiveService_SyncingRequestCount(swigCPtr, this);
  }

  /**
   * Getter and setter pair for one flag, both forwarded without Java-side state.
   */
  public boolean IsRosterDownloaded() {
    return NativeFunctionsJNI.MessageArchiveService_IsRosterDownloaded(swigCPtr, this);
  }

  public void SetRosterDownloaded(boolean rosterDownloaded) {
    NativeFunctionsJNI.MessageArchiveService_SetRosterDownloaded(swigCPtr, this, rosterDownloaded);
  }

  /**
   * Forwards only the native pointer; unlike delete(), it leaves the pointer and ownership flags
   * unchanged.
   */
  public void OnStop() {
    NativeFunctionsJNI.MessageArchiveService_OnStop(swigCPtr, this);
  }

}
