package com.ralrolix.swig;

import java.math.BigInteger;

/**
 * Java handle to one native Processor object. Each operation forwards its arguments to
 * NativeFunctionsJNI together with the stored address. On the Java side this class holds only the
 * address and the ownership flag, with no other state.
 */
public class Processor {
  /**
   * Address of the native Processor. Zero means there is no native object, either because none was
   * given or because delete() has released it. From then on every method forwards zero as its
   * first argument. Marked transient so that Java serialization never writes out a raw process
   * address.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the native object itself. A wrapper built with false
   * never calls delete_Processor, and a borrowed native object outlives it.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Stores the address and the ownership flag as given, with no check that cPtr is non-zero.
   * Passing false wraps an existing native object without taking responsibility for freeing it.
   */
  protected Processor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to address 0. A null Processor therefore reaches native code as a null pointer
   * instead of raising NullPointerException here.
   */
  protected static long getCPtr(Processor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native object when the garbage collector reclaims an owning wrapper that was never
   * deleted explicitly. If delete() was already called, the address is zero and this call does
   * nothing.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that a finalizer thread and an explicit caller cannot both pass the ownership
   * check and free the same native object twice. Calling delete() again after the first call does
   * nothing, because the address is already zero.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The ownership flag is cleared before the native delete. No later call can reach
        // delete_Processor for this object, even if this call does not return normally.
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_Processor(swigCPtr);
      }
      // The address is cleared for owning and non-owning wrappers alike. A wrapper that never
      // owned the object also stops pointing at it.
      swigCPtr = 0;
    }
  }

  /**
   *\brief Processor 构造函数
   *\param state Processor初始化所需要的状态
   */
  public Processor(SWIGTYPE_p_XMPP__State state) {
    // The native object is built from the state's native address and wrapped with ownership true.
    // This wrapper must free it, either through delete() or through finalization.
    this(NativeFunctionsJNI.new_Processor(SWIGTYPE_p_XMPP__State.getCPtr(state)), true);
  }

  /**
   *\brief SendChat 发送Chat消息
   *\param id 消息的唯一标识
   *\param content 消息的内容
   *\param blogUrl 当混合聊天消息在blog中，blog的Url
   *\param xmppXContentString 以XML格式表征的额外的消息内容
   *\param isOfflineMessage 是否是离线消息
   *\param unreadCount 消息对应的未读消息数
   *\param timeMS 消息产生的时间对应的毫秒
   *\param resource resource标识
   *\param sequence 消息分发的顺序
   */
  public void SendChat(UIDBare to, String id, String content, String blogUrl, String xmppXContentString, boolean isOfflineMessage, int unreadCount, BigInteger timeMS, String resource, BigInteger sequence) {
    // Every native call receives both swigCPtr and this. The extra reference keeps the wrapper
    // reachable until the native call returns, so the finalizer cannot run delete() while native
    // code is still using the object. For the same reason, to is passed next to its own address.
    NativeFunctionsJNI.Processor_SendChat__SWIG_0(swigCPtr, this, UIDBare.getCPtr(to), to, id, content, blogUrl, xmppXContentString, isOfflineMessage, unreadCount, timeMS, resource, sequence);
  }

  /**
   *\brief SendChat 发送Chat消息
   *\param id 消息的唯一标识
   *\param content 消息的内容
   *\param blogUrl 当混合聊天消息在blog中，blog的Url
   *\param xmppXContentString 以XML格式表征的额外的消息内容
   *\param isOfflineMessage 是否是离线消息
   *\param unreadCount 消息对应的未读消息数
   *\param timeMS 消息产生的时间对应的毫秒
   *\param resource resource标识
   */
  public void SendChat(UIDBare to, String id, String content, String blogUrl, String xmppXContentString, boolean isOfflineMessage, int unreadCount, BigInteger timeMS, String resource) {
    // Each shorter overload calls its own native entry point and supplies nothing for the omitted
    // trailing parameters. Any default for them is chosen on the native side, not here. This form
    // leaves out sequence.
    NativeFunctionsJNI.Processor_SendChat__SWIG_1(swigCPtr, this, UIDBare.getCPtr(to), to, id, content, blogUrl, xmppXContentString, isOfflineMessage, unreadCount, timeMS, resource);
  }

  /**
   *\brief SendChat 发送Chat消息
   *\param id 消息的唯一标识
   *\param content 消息的内容
   *\param blogUrl 当混合聊天消息在blog中，blog的Url
   *\param xmppXContentString 以XML格式表征的额外的消息内容
   *\param isOfflineMessage 是否是离线消息
   *\param unreadCount 消息对应的未读消息数
   *\param timeMS 消息产生的时间对应的毫秒
   */
  public void SendChat(UIDBare to, String id, String content, String blogUrl, String xmppXContentString, boolean isOfflineMessage, int unreadCount, BigInteger timeMS) {
    // Leaves out resource and sequence; the remaining arguments are forwarded unchanged.
    NativeFunctionsJNI.Processor_SendChat__SWIG_2(swigCPtr, this, UIDBare.getCPtr(to), to, id, content, blogUrl, xmppXContentString, isOfflineMessage, unreadCount, timeMS);
  }

  /**
   *\brief SendChat 发送Chat消息
   *\param id 消息的唯一标识
   *\param content 消息的内容
   *\param blogUrl 当混合聊天消息在blog中，blog的Url
   *\param xmppXContentString 以XML格式表征的额外的消息内容
   *\param isOfflineMessage 是否是离线消息
   *\param unreadCount 消息对应的未读消息数
   */
  public void SendChat(UIDBare to, String id, String content, String blogUrl, String xmppXContentString, boolean isOfflineMessage, int unreadCount) {
    // Leaves out timeMS, resource and sequence.
    NativeFunctionsJNI.Processor_SendChat__SWIG_3(swigCPtr, this, UIDBare.getCPtr(to), to, id, content, blogUrl, xmppXContentString, isOfflineMessage, unreadCount);
  }

  /**
   *\brief SendChat 发送Chat消息
   *\param id 消息的唯一标识
   *\param content 消息的内容
   *\param blogUrl 当混合聊天消息在blog中，blog的Url
   *\param xmppXContentString 以XML格式表征的额外的消息内容
   *\param isOfflineMessage 是否是离线消息
   */
  public void SendChat(UIDBare to, String id, String content, String blogUrl, String xmppXContentString, boolean isOfflineMessage) {
    // Leaves out unreadCount and everything after it.
    NativeFunctionsJNI.Processor_SendChat__SWIG_4(swigCPtr, this, UIDBare.getCPtr(to), to, id, content, blogUrl, xmppXContentString, isOfflineMessage);
  }

  /**
   *\brief SendChat 发送Chat消息
   *\param id 消息的唯一标识
   *\param content 消息的内容
   *\param blogUrl 当混合聊天消息在blog中，blog的Url
   *\param xmppXContentString 以XML格式表征的额外的消息内容
   */
  public void SendChat(UIDBare to, String id, String content, String blogUrl, String xmppXContentString) {
    // Leaves out isOfflineMessage and everything after it.
    NativeFunctionsJNI.Processor_SendChat__SWIG_5(swigCPtr, this, UIDBare.getCPtr(to), to, id, content, blogUrl, xmppXContentString);
  }

  /**
   *\brief SendChat 发送Chat消息
   *\param id 消息的唯一标识
   *\param content 消息的内容
   *\param blogUrl 当混合聊天消息在blog中，blog的Url
   */
  public void SendChat(UIDBare to, String id, String content, String blogUrl) {
    // Shortest SendChat form: only the recipient, id, content and blogUrl reach native code.
    NativeFunctionsJNI.Processor_SendChat__SWIG_6(swigCPtr, this, UIDBare.getCPtr(to), to, id, content, blogUrl);
  }

  /**
   *\brief SendImage 发送Image消息
   *\param id 消息的唯一标识
   *\param webUrl image的web地址
   *\param content 消息的内容
   *\param thumbnailRemoteId thumbnail的RemoteId
   *\param thumbnailUrl thumbnail的Url
   */
  public void SendImage(UIDBare to, String id, String webUrl, String content, String thumbnailRemoteId, String thumbnailUrl) {
    // to is passed as both address and object, so it stays reachable for the whole call. The
    // strings are forwarded as given, with no null or empty checks on the Java side.
    NativeFunctionsJNI.Processor_SendImage__SWIG_0(swigCPtr, this, UIDBare.getCPtr(to), to, id, webUrl, content, thumbnailRemoteId, thumbnailUrl);
  }

  /**
   *\brief SendImage 发送Image消息
   *\param id 消息的唯一标识
   *\param webUrl image的web地址
   *\param content 消息的内容
   *\param thumbnailRemoteId thumbnail的RemoteId
   */
  public void SendImage(UIDBare to, String id, String webUrl, String content, String thumbnailRemoteId) {
    // Leaves out thumbnailUrl; the choice for the missing value is made in native code.
    NativeFunctionsJNI.Processor_SendImage__SWIG_1(swigCPtr, this, UIDBare.getCPtr(to), to, id, webUrl, content, thumbnailRemoteId);
  }

  /**
   *\brief SendFile 发送File消息
   *\param id 消息的唯一标识
   *\param webUrl 文件的web地址
   *\param mime 文件的MIME类型
   *\param filename 文件的名称
   *\param thumbnailContent thumbnail的内容
   *\param length 对应文件的大小
   *\param thumbnailRemoteId thumbnail的RemoteId
   */
  public void SendFile(UIDBare to, String id, String webUrl, String mime, String filename, String thumbnailContent, long length, String thumbnailRemoteId) {
    // length is a Java long passed unchanged. No range check is made here, so zero or a negative
    // size reaches native code as given.
    NativeFunctionsJNI.Processor_SendFile__SWIG_0(swigCPtr, this, UIDBare.getCPtr(to), to, id, webUrl, mime, filename, thumbnailContent, length, thumbnailRemoteId);
  }

  /**
   *\brief SendFile 发送File消息
   *\param id 消息的唯一标识
   *\param webUrl 文件的web地址
   *\param mime 文件的MIME类型
   *\param filename 文件的名称
   *\param thumbnailContent thumbnail的内容
   *\param length 对应文件的大小
   */
  public void SendFile(UIDBare to, String id, String webUrl, String mime, String filename, String thumbnailContent, long length) {
    // Leaves out thumbnailRemoteId and calls a separate native entry point.
    NativeFunctionsJNI.Processor_SendFile__SWIG_1(swigCPtr, this, UIDBare.getCPtr(to), to, id, webUrl, mime, filename, thumbnailContent, length);
  }

  /**
   *\brief RequestPresence 发送Presence请求
   *\param jid 目标JID
   */
  public boolean RequestPresence(UID jid) {
    // Returns the native result directly; this method adds no meaning of its own to true or false.
    return NativeFunctionsJNI.Processor_RequestPresence(swigCPtr, this, UID.getCPtr(jid), jid);
  }

  /**
   *\brief SetPresence 设置Presence 信息
   *\param stat 设置的状态信息
   */
  public void SetPresence(PresenceRecvType stat) {
    // stat.swigValue() is evaluated before the native call. A null stat throws
    // NullPointerException on the Java side and nothing is sent. The same holds for every enum
    // argument in this class.
    NativeFunctionsJNI.Processor_SetPresence(swigCPtr, this, stat.swigValue());
  }

  /**
   *\brief Subscribe 订阅联系人
   *\param to 目标JID
   *\param id 请求的Id
   *\param nickname 昵称
   */
  public void Subscribe(UID to, String id, String nickname) {
    // id comes before nickname here. The two-argument overload omits only id.
    NativeFunctionsJNI.Processor_Subscribe__SWIG_0(swigCPtr, this, UID.getCPtr(to), to, id, nickname);
  }

  /**
   *\brief Subscribe 订阅联系人
   *\param to 目标JID
   *\param nickname 昵称
   */
  public void Subscribe(UID to, String nickname) {
    NativeFunctionsJNI.Processor_Subscribe__SWIG_1(swigCPtr, this, UID.getCPtr(to), to, nickname);
  }

  /**
   *\brief Unsubscribe 取消订阅
   *\param to 发送的消息对应的jid
   */
  public void Unsubscribe(UID to, String nickname) {
    // nickname is forwarded even though it is not listed in the description above.
    NativeFunctionsJNI.Processor_Unsubscribe(swigCPtr, this, UID.getCPtr(to), to, nickname);
  }

  /**
   *\brief MoveContact 将联系人移动到其他分组
   *\param to 联系人的jid
   *\param groupfrom 原分组
   *\param groupTo 目标分组
   */
  public void MoveContact(UID to, String groupfrom, String groupTo) {
    NativeFunctionsJNI.Processor_MoveContact(swigCPtr, this, UID.getCPtr(to), to, groupfrom, groupTo);
  }

  /**
   *\brief SendMessageEvent 向指定的jid发送对应的消息事件
   *\param to 对应的JID
   *\param threadId 线程Id
   *\param event 消息对应的事件
   */
  public boolean SendMessageEvent(UID to, String threadId, MessageEvent event) {
    // A null event throws NullPointerException before the native call, so no message event is
    // sent.
    return NativeFunctionsJNI.Processor_SendMessageEvent(swigCPtr, this, UID.getCPtr(to), to, threadId, event.swigValue());
  }

  /**
   *\brief SendPing 发送Ping消息
   */
  public void SendPing() {
    NativeFunctionsJNI.Processor_SendPing(swigCPtr, this);
  }

  /**
   *\brief SendChatMarker 发送chat Marker
   *\param to 用户的jid
   *\param threadId 线程标志Id
   *\param id 消息的Id
   *\param msgId 消息对应流的唯一标识
   *\param resource resource标识
   *\param isPrivate 消息是否为隐私
   *\param cmdSequenceNumber 消息对应的发送流水标识
   */
  public boolean SendChatMarker(UIDBare to, String threadId, String id, String msgId, String resource, boolean isPrivate, BigInteger cmdSequenceNumber) {
    // cmdSequenceNumber is a BigInteger passed unchanged. The shorter overloads drop trailing
    // parameters one at a time, down to the three-argument form.
    return NativeFunctionsJNI.Processor_SendChatMarker__SWIG_0(swigCPtr, this, UIDBare.getCPtr(to), to, threadId, id, msgId, resource, isPrivate, cmdSequenceNumber);
  }

  /**
   *\brief SendChatMarker 发送chat Marker
   *\param to 用户的jid
   *\param threadId 线程标志Id
   *\param id 消息的Id
   *\param msgId 消息对应流的唯一标识
   *\param resource resource标识
   *\param isPrivate 消息是否为隐私
   */
  public boolean SendChatMarker(UIDBare to, String threadId, String id, String msgId, String resource, boolean isPrivate) {
    return NativeFunctionsJNI.Processor_SendChatMarker__SWIG_1(swigCPtr, this, UIDBare.getCPtr(to), to, threadId, id, msgId, resource, isPrivate);
  }

  /**
   *\brief SendChatMarker 发送chat Marker
   *\param to 用户的jid
   *\param threadId 线程标志Id
   *\param id 消息的Id
   *\param msgId 消息对应流的唯一标识
   *\param resource resource标识
   */
  public boolean SendChatMarker(UIDBare to, String threadId, String id, String msgId, String resource) {
    return NativeFunctionsJNI.Processor_SendChatMarker__SWIG_2(swigCPtr, this, UIDBare.getCPtr(to), to, threadId, id, msgId, resource);
  }

  /**
   *\brief SendChatMarker 发送chat Marker
   *\param to 用户的jid
   *\param threadId 线程标志Id
   *\param id 消息的Id
   *\param msgId 消息对应流的唯一标识
   */
  public boolean SendChatMarker(UIDBare to, String threadId, String id, String msgId) {
    return NativeFunctionsJNI.Processor_SendChatMarker__SWIG_3(swigCPtr, this, UIDBare.getCPtr(to), to, threadId, id, msgId);
  }

  /**
   *\brief SendChatMarker 发送chat Marker
   *\param to 用户的jid
   *\param threadId 线程标志Id
   *\param id 消息的Id
   */
  public boolean SendChatMarker(UIDBare to, String threadId, String id) {
    return NativeFunctionsJNI.Processor_SendChatMarker__SWIG_4(swigCPtr, this, UIDBare.getCPtr(to), to, threadId, id);
  }

  /**
   *\brief MUCSendChatMarker 发送MUC Chat Marker
   *\param roomId 群聊id
   *\param threadId 线程id
   *\param id 消息唯一标识
   *\param msgId 消息对应流的唯一标识
   */
  public boolean MUCSendChatMarker(String roomId, String threadId, String id, String msgId) {
    // roomId is a plain string here rather than a JID wrapper, so there is no second argument to
    // keep alive.
    return NativeFunctionsJNI.Processor_MUCSendChatMarker__SWIG_0(swigCPtr, this, roomId, threadId, id, msgId);
  }

  /**
   *\brief MUCSendChatMarker 发送MUC Chat Marker
   *\param roomId 群聊id
   *\param threadId 线程id
   *\param id 消息唯一标识
   */
  public boolean MUCSendChatMarker(String roomId, String threadId, String id) {
    return NativeFunctionsJNI.Processor_MUCSendChatMarker__SWIG_1(swigCPtr, this, roomId, threadId, id);
  }

  /**
   *\brief SendXML 直接发送一个特定XML字符串
   *\param xml xml格式的字符串
   */
  public boolean SendXML(String xml) {
    return NativeFunctionsJNI.Processor_SendXML(swigCPtr, this, xml);
  }

  /**
   *\brief SendChatState 发送聊天状态信息
   *\param to 目标的JID
   *\param stat 设置的状态
   */
  public boolean SendChatState(UID to, ChatState stat) {
    return NativeFunctionsJNI.Processor_SendChatState(swigCPtr, this, UID.getCPtr(to), to, stat.swigValue());
  }

  /**
   *\brief SendReportService 发送对于不良使用者的投诉
   *\param contentJson 投诉内容对应的json格式内容
   *\param uid 被投诉用户
   *\param name 用户的姓名
   */
  public boolean SendReportService(String contentJson, String uid, String name) {
    return NativeFunctionsJNI.Processor_SendReportService(swigCPtr, this, contentJson, uid, name);
  }

  /**
   *\brief SendCallLog 发送通话日志
   *\param to 发送的JID
   *\param jsonLog json格式的日志内容
   *\param stunAddressStr STUN映射地址
   */
  public boolean SendCallLog(String to, String jsonLog, String stunAddressStr) {
    return NativeFunctionsJNI.Processor_SendCallLog(swigCPtr, this, to, jsonLog, stunAddressStr);
  }

  /**
   *\brief SendCallRequestLegacy 发送Callrequest消息
   *\param to 对方的Jid
   *\param callPacket 调用请求的数据
   *\param callId 调用请求对应的Id
   *\param sessionId 调用请求的SessionId
   *\param offerPacketId offer 流的Packet Id
   *\param mkEncryptionBf 加密数据
   *\param udpAddr 通道的地址信息
   *\param platformInfo 平台信息
   */
  public boolean SendCallRequestLegacy(UID to, SWIGTYPE_p_std__vectorT_unsigned_char_t callPacket, long callId, long sessionId, long offerPacketId, SWIGTYPE_p_std__vectorT_unsigned_char_t mkEncryptionBf, SWIGTYPE_p_VseeUdpAddress udpAddr, SWIGTYPE_p_VseePlatformInfoOld platformInfo) {
    // Only the native addresses of callPacket, mkEncryptionBf, udpAddr and platformInfo are
    // passed, not the wrapper objects, so this call does not keep them reachable. Callers must
    // hold references to those wrappers until the method returns. The callId, sessionId and
    // offerPacketId values are Java longs forwarded unchanged.
    return NativeFunctionsJNI.Processor_SendCallRequestLegacy(swigCPtr, this, UID.getCPtr(to), to, SWIGTYPE_p_std__vectorT_unsigned_char_t.getCPtr(callPacket), callId, sessionId, offerPacketId, SWIGTYPE_p_std__vectorT_unsigned_char_t.getCPtr(mkEncryptionBf), SWIGTYPE_p_VseeUdpAddress.getCPtr(udpAddr), SWIGTYPE_p_VseePlatformInfoOld.getCPtr(platformInfo));
  }

  /**
   *\brief SendCallRejectLegacy 发送拒绝音视频通话
   *\param to 对方的JID
   *\param callId 要拒绝的通话对应的Id
   *\param sessionId 要拒绝通话的sessionId
   */
  public boolean SendCallRejectLegacy(UID to, long callId, long sessionId) {
    return NativeFunctionsJNI.Processor_SendCallRejectLegacy(swigCPtr, this, UID.getCPtr(to), to, callId, sessionId);
  }

  /**
   *\brief SendCallRequest 发送音视频通话请求
   *\param to 对方的JID
   *\param callXML 通话的xml格式内容
   *\param callId 通话对应的Id
   */
  public void SendCallRequest(UIDBare to, String callXML, int callId) {
    // callId is a Java int here, while the legacy request and reject calls use long. Values are
    // forwarded without conversion.
    NativeFunctionsJNI.Processor_SendCallRequest(swigCPtr, this, UIDBare.getCPtr(to), to, callXML, callId);
  }

  /**
   *\brief SendCallResponse 发送调用回复
   *\param to 对方的JID
   *\param success 调用是否成功
   *\param callRequestXML 用户确认的通话内容
   *\param callId 通话对应的Id
   */
  public void SendCallResponse(UID to, boolean success, String callRequestXML, int callId) {
    // success is forwarded as given; this method does not check callRequestXML for null or empty.
    NativeFunctionsJNI.Processor_SendCallResponse(swigCPtr, this, UID.getCPtr(to), to, success, callRequestXML, callId);
  }

  /**
   *\brief SendShareDesktopRequest 发送ShareScreenRequest消息
   *\param to 目标端的JID
   *\param noPrivacyWarning 不警告私密性消息
   */
  public boolean SendShareDesktopRequest(UID to, boolean noPrivacyWarning) {
    // The one-argument overload calls its own native entry point, leaving out noPrivacyWarning.
    return NativeFunctionsJNI.Processor_SendShareDesktopRequest__SWIG_0(swigCPtr, this, UID.getCPtr(to), to, noPrivacyWarning);
  }

  /**
   *\brief SendShareDesktopRequest 发送ShareScreenRequest消息
   *\param to 目标端的JID
   */
  public boolean SendShareDesktopRequest(UID to) {
    return NativeFunctionsJNI.Processor_SendShareDesktopRequest__SWIG_1(swigCPtr, this, UID.getCPtr(to), to);
  }

  /**
   *\brief SendShareDesktopResponse 发送ShareScreenResponse消息
   *\param to 目标端的JID
   *\param decision 对方的ShareScreenRequest的决定
   */
  public boolean SendShareDesktopResponse(UID to, boolean decision) {
    return NativeFunctionsJNI.Processor_SendShareDesktopResponse(swigCPtr, this, UID.getCPtr(to), to, decision);
  }

  /**
   *\brief SendMeetingRequest 发送Meeting初始化请求
   *\param to 目标JID
   *\param meetingId 会议Id
   *\param inviteeSurname 被邀请者的名字
   *\param sessionId 会议的SessionId
   *\param firstReq 是否为首次请求
   *\param noPrivacyWarning 不警告私密性消息
   */
  public void SendMeetingRequest(UID to, String meetingId, String inviteeSurname, String sessionId, boolean firstReq, boolean noPrivacyWarning) {
    // The three strings and two flags are forwarded in declaration order, with no Java-side
    // validation.
    NativeFunctionsJNI.Processor_SendMeetingRequest(swigCPtr, this, UID.getCPtr(to), to, meetingId, inviteeSurname, sessionId, firstReq, noPrivacyWarning);
  }

  /**
   *\brief SendMeetingResponse 发送Meeting回复请求
   *\param to 目标JID
   *\param meetingId 会议Id
   *\param fromSurName 发送方的名字
   *\param shareUserName 共享用户的名字
   *\param sessionId 会议的SessionId
   *\param decision 对方的决策
   *\param noPrivacyWarning 不警告私密性消息
   *\param shareScreenOnLine 是否在线共享屏幕
   */
  public void SendMeetingResponse(UID to, String meetingId, String fromSurName, String shareUserName, String sessionId, String decision, boolean noPrivacyWarning, boolean shareScreenOnLine) {
    NativeFunctionsJNI.Processor_SendMeetingResponse(swigCPtr, this, UID.getCPtr(to), to, meetingId, fromSurName, shareUserName, sessionId, decision, noPrivacyWarning, shareScreenOnLine);
  }

  /**
   *\brief SendMeetingLeave 离开会场
   *\param sessionId 会议的SessionId
   *\param meetingId 会议Id
   */
  public void SendMeetingLeave(String sessionId, String meetingId) {
    NativeFunctionsJNI.Processor_SendMeetingLeave(swigCPtr, this, sessionId, meetingId);
  }

  /**
   *\brief SendExternalServiceDiscoveryReq 发送Stun服务器和Turn服务器的服务请求
   */
  public void SendExternalServiceDiscoveryReq() {
    NativeFunctionsJNI.Processor_SendExternalServiceDiscoveryReq(swigCPtr, this);
  }

  /**
   *\brief SendLoginTokenRequest 发送LoginToken的请求
   *\param to 目标JID
   *\param context OAuth返回的字符串
   */
  public boolean SendLoginTokenRequest(String to, String context) {
    // Returns the native result directly. context is forwarded unchanged and no copy is kept in
    // this class.
    return NativeFunctionsJNI.Processor_SendLoginTokenRequest(swigCPtr, this, to, context);
  }

  /**
   *\brief InvalidateToken 使token失效
   *\param to 目标JID
   *\param context OAuth返回的字符串
   */
  public boolean InvalidateToken(String to, String context) {
    return NativeFunctionsJNI.Processor_InvalidateToken(swigCPtr, this, to, context);
  }

  /**
   *\brief EnableCarbonRequest 使用Carbon功能，用于多个Resource(不同端)的一个JID的消息同步
   */
  public boolean EnableCarbonRequest() {
    return NativeFunctionsJNI.Processor_EnableCarbonRequest(swigCPtr, this);
  }

  /**
   *\brief RegPushRequest 发送推送注册请求
   */
  public boolean RegPushRequest() {
    return NativeFunctionsJNI.Processor_RegPushRequest(swigCPtr, this);
  }

  /**
   *\brief RegVOIPPushRequest 发送VOIP推送注册请求
   */
  public boolean RegVOIPPushRequest() {
    return NativeFunctionsJNI.Processor_RegVOIPPushRequest(swigCPtr, this);
  }

  /**
   *\brief EnablePushRequest 发送启用推送请求
   *\param to 目标JID
   *\param token 目标对应的token
   *\param content 服务内容
   */
  public boolean EnablePushRequest(String to, String token, String content) {
    return NativeFunctionsJNI.Processor_EnablePushRequest(swigCPtr, this, to, token, content);
  }

  /**
   *\brief GetTestResponder 返回测试数据
   *\param content 测试内容
   */
  public boolean GetTestResponder(String content) {
    // Returns the native result directly, unchanged.
    return NativeFunctionsJNI.Processor_GetTestResponder(swigCPtr, this, content);
  }

  /**
   *\brief HandleTestResponder 处理测试数据返回
   *\param response 测试返回内容
   */
  public void HandleTestResponder(String response) {
    NativeFunctionsJNI.Processor_HandleTestResponder(swigCPtr, this, response);
  }

  /**
   *\brief SendUnreadCountRequest 发送UnreadCountRequest
   *\param clearType UnreadCount的类型
   *\param to 目标JID
   */
  public void SendUnreadCountRequest(SWIGTYPE_p_UnreadCount__UnreadType clearType, String to) {
    // Only the address of clearType is passed, so the caller keeps that wrapper referenced until
    // the call returns. The shorter overloads omit to, and then clearType as well.
    NativeFunctionsJNI.Processor_SendUnreadCountRequest__SWIG_0(swigCPtr, this, SWIGTYPE_p_UnreadCount__UnreadType.getCPtr(clearType), to);
  }

  /**
   *\brief SendUnreadCountRequest 发送UnreadCountRequest
   *\param clearType UnreadCount的类型
   */
  public void SendUnreadCountRequest(SWIGTYPE_p_UnreadCount__UnreadType clearType) {
    NativeFunctionsJNI.Processor_SendUnreadCountRequest__SWIG_1(swigCPtr, this, SWIGTYPE_p_UnreadCount__UnreadType.getCPtr(clearType));
  }

  /**
   *\brief SendUnreadCountRequest 发送UnreadCountRequest
   */
  public void SendUnreadCountRequest() {
    NativeFunctionsJNI.Processor_SendUnreadCountRequest__SWIG_2(swigCPtr, this);
  }

  /**
   *\brief GetVCard 获取VCard信息
   *\param to 目标JID
   *\param callback 用户获取VCard的回调函数
   */
  public boolean GetVCard(UIDBare to, SWIGTYPE_p_std__functionT_void_fbool_std__string_const_std__string_const_std__string_std__string_constF_t callback) {
    // The callback is passed by native address only, not as a Java object. How long native code
    // uses it after this call returns is decided there, so the caller keeps the wrapper referenced
    // at least until then.
    return NativeFunctionsJNI.Processor_GetVCard(swigCPtr, this, UIDBare.getCPtr(to), to, SWIGTYPE_p_std__functionT_void_fbool_std__string_const_std__string_const_std__string_std__string_constF_t.getCPtr(callback));
  }

  /**
   *\brief GetPresence 获取在线状态
   *\param to 目标JID
   *\param callback 用户获取在线状态的回调函数
   */
  public boolean GetPresence(UIDBare to, SWIGTYPE_p_std__functionT_void_fstd__string_const_std__string_const_VSEE_STATUSF_t callback) {
    // Same callback rule as GetVCard: only the address crosses the boundary.
    return NativeFunctionsJNI.Processor_GetPresence(swigCPtr, this, UIDBare.getCPtr(to), to, SWIGTYPE_p_std__functionT_void_fstd__string_const_std__string_const_VSEE_STATUSF_t.getCPtr(callback));
  }

  /**
   *\brief BlockIncomingPresence 取消监听presence
   */
  public void BlockIncomingPresence() {
    NativeFunctionsJNI.Processor_BlockIncomingPresence(swigCPtr, this);
  }

  /**
   *\brief UnblockIncomingPresence 重新监听presence
   */
  public void UnblockIncomingPresence() {
    NativeFunctionsJNI.Processor_UnblockIncomingPresence(swigCPtr, this);
  }

  /**
   *\brief ReplySubscriptionReq 回复订阅关系的请求
   *\param to 目标JID
   *\param accept 是否接受订阅关系的请求
   */
  public void ReplySubscriptionReq(UID to, boolean accept) {
    NativeFunctionsJNI.Processor_ReplySubscriptionReq(swigCPtr, this, UID.getCPtr(to), to, accept);
  }

  /**
   *\brief Search 搜索符合条件的用户
   *\param submitCallBack 搜索结果对应的回调函数
   */
  public boolean Search(SWIGTYPE_p_std__functionT_void_fstd__string_std__vectorT_XMPP__SearchResult_tF_t submitCallBack, String name, String coSid, String phone, String email, String keyword, String type, String demail, String coid1) {
    // Each Search overload below drops the last search field of the one before it and calls a
    // separate native entry point. Omitted fields are not sent from Java at all.
    return NativeFunctionsJNI.Processor_Search__SWIG_0(swigCPtr, this, SWIGTYPE_p_std__functionT_void_fstd__string_std__vectorT_XMPP__SearchResult_tF_t.getCPtr(submitCallBack), name, coSid, phone, email, keyword, type, demail, coid1);
  }

  /**
   * Leaves out coid1.
   */
  public boolean Search(SWIGTYPE_p_std__functionT_void_fstd__string_std__vectorT_XMPP__SearchResult_tF_t submitCallBack, String name, String coSid, String phone, String email, String keyword, String type, String demail) {
    return NativeFunctionsJNI.Processor_Search__SWIG_1(swigCPtr, this, SWIGTYPE_p_std__functionT_void_fstd__string_std__vectorT_XMPP__SearchResult_tF_t.getCPtr(submitCallBack), name, coSid, phone, email, keyword, type, demail);
  }

  public boolean Search(SWIGTYPE_p_std__functionT_void_fstd__string_std__vectorT_XMPP__SearchResult_tF_t submitCallBack, String name, String coSid, String phone, String email, String keyword, String type) {
    return NativeFunctionsJNI.Processor_Search__SWIG_2(swigCPtr, this, SWIGTYPE_p_std__functionT_void_fstd__string_std__vectorT_XMPP__SearchResult_tF_t.getCPtr(submitCallBack), name, coSid, phone, email, keyword, type);
  }

  public boolean Search(SWIGTYPE_p_std__functionT_void_fstd__string_std__vectorT_XMPP__SearchResult_tF_t submitCallBack, String name, String coSid, String phone, String email, String keyword) {
    return NativeFunctionsJNI.Processor_Search__SWIG_3(swigCPtr, this, SWIGTYPE_p_std__functionT_void_fstd__string_std__vectorT_XMPP__SearchResult_tF_t.getCPtr(submitCallBack), name, coSid, phone, email, keyword);
  }

  public boolean Search(SWIGTYPE_p_std__functionT_void_fstd__string_std__vectorT_XMPP__SearchResult_tF_t submitCallBack, String name, String coSid, String phone, String email) {
    return NativeFunctionsJNI.Processor_Search__SWIG_4(swigCPtr, this, SWIGTYPE_p_std__functionT_void_fstd__string_std__vectorT_XMPP__SearchResult_tF_t.getCPtr(submitCallBack), name, coSid, phone, email);
  }

  public boolean Search(SWIGTYPE_p_std__functionT_void_fstd__string_std__vectorT_XMPP__SearchResult_tF_t submitCallBack, String name, String coSid, String phone) {
    return NativeFunctionsJNI.Processor_Search__SWIG_5(swigCPtr, this, SWIGTYPE_p_std__functionT_void_fstd__string_std__vectorT_XMPP__SearchResult_tF_t.getCPtr(submitCallBack), name, coSid, phone);
  }

  public boolean Search(SWIGTYPE_p_std__functionT_void_fstd__string_std__vectorT_XMPP__SearchResult_tF_t submitCallBack, String name, String coSid) {
    return NativeFunctionsJNI.Processor_Search__SWIG_6(swigCPtr, this, SWIGTYPE_p_std__functionT_void_fstd__string_std__vectorT_XMPP__SearchResult_tF_t.getCPtr(submitCallBack), name, coSid);
  }

  public boolean Search(SWIGTYPE_p_std__functionT_void_fstd__string_std__vectorT_XMPP__SearchResult_tF_t submitCallBack, String name) {
    // Shortest Search form: only the callback and name are forwarded.
    return NativeFunctionsJNI.Processor_Search__SWIG_7(swigCPtr, this, SWIGTYPE_p_std__functionT_void_fstd__string_std__vectorT_XMPP__SearchResult_tF_t.getCPtr(submitCallBack), name);
  }

  /**
   *\brief MUCRoomListSync 同步所有的MUC room列表
   */
  public void MUCRoomListSync() {
    NativeFunctionsJNI.Processor_MUCRoomListSync(swigCPtr, this);
  }

  /**
   *\brief MUCJoinJitsiMeet 加入视频会议
   *\param to 目标JID
   *\param status 发送的状态
   *\param extensions Jitsi extensions
   */
  public void MUCJoinJitsiMeet(JID to, PresenceRecvType status, SWIGTYPE_p_std__listT_gloox__StanzaExtension_const_p_t extensions) {
    // to is a JID wrapper passed with its address. status is converted through swigValue() before
    // the call. extensions crosses the boundary as an address only.
    NativeFunctionsJNI.Processor_MUCJoinJitsiMeet(swigCPtr, this, JID.getCPtr(to), to, status.swigValue(), SWIGTYPE_p_std__listT_gloox__StanzaExtension_const_p_t.getCPtr(extensions));
  }

  /**
   *\brief MUCJoin 加入MUC
   *\param to 目标JID
   *\param requestForQueue 是否对请求进行排队后发送
   *\param joinRoomcallback 加入房间的回调函数
   */
  public void MUCJoin(JID to, boolean requestForQueue, SWIGTYPE_p_std__functionT_void_fstd__string_const_R_boolF_t joinRoomcallback) {
    // joinRoomcallback crosses the boundary as an address only. The shorter overloads omit the
    // callback, and then requestForQueue as well.
    NativeFunctionsJNI.Processor_MUCJoin__SWIG_0(swigCPtr, this, JID.getCPtr(to), to, requestForQueue, SWIGTYPE_p_std__functionT_void_fstd__string_const_R_boolF_t.getCPtr(joinRoomcallback));
  }

  /**
   *\brief MUCJoin 加入MUC
   *\param to 目标JID
   *\param requestForQueue 是否对请求进行排队后发送
   */
  public void MUCJoin(JID to, boolean requestForQueue) {
    NativeFunctionsJNI.Processor_MUCJoin__SWIG_1(swigCPtr, this, JID.getCPtr(to), to, requestForQueue);
  }

  /**
   *\brief MUCJoin 加入MUC
   *\param to 目标JID
   */
  public void MUCJoin(JID to) {
    NativeFunctionsJNI.Processor_MUCJoin__SWIG_2(swigCPtr, this, JID.getCPtr(to), to);
  }

  /**
   *\brief MUCLeave 离开MUC
   *\param roomId 需要离开MUC的Id
   */
  public void MUCLeave(String roomId) {
    NativeFunctionsJNI.Processor_MUCLeave__SWIG_0(swigCPtr, this, roomId);
  }

  /**
   *\brief MUCLeave 离开MUC
   */
  public void MUCLeave() {
    NativeFunctionsJNI.Processor_MUCLeave__SWIG_1(swigCPtr, this);
  }

  /**
   *\brief MUCDestroy 销毁MUC房间
   *\param roomId 需要销毁MUC的Id
   */
  public void MUCDestroy(String roomId) {
    NativeFunctionsJNI.Processor_MUCDestroy(swigCPtr, this, roomId);
  }

  /**
   *\brief MUCLeaveAll 离开所有的MUC
   */
  public void MUCLeaveAll() {
    NativeFunctionsJNI.Processor_MUCLeaveAll(swigCPtr, this);
  }

  /**
   *\brief MUCInvite 邀请用户进入MUC
   *\param to 目标JID
   *\param roomId MUC房间JID
   *\param reason 邀请原因
   */
  public void MUCInvite(UIDBare to, String roomId, String reason) {
    NativeFunctionsJNI.Processor_MUCInvite__SWIG_0(swigCPtr, this, UIDBare.getCPtr(to), to, roomId, reason);
  }

  /**
   *\brief MUCInvite 邀请用户进入MUC
   *\param to 目标JID
   *\param roomId MUC房间JID
   */
  public void MUCInvite(UIDBare to, String roomId) {
    NativeFunctionsJNI.Processor_MUCInvite__SWIG_1(swigCPtr, this, UIDBare.getCPtr(to), to, roomId);
  }

  /**
   *\brief MUCInvite 邀请用户进入MUC
   *\param to 目标JID
   */
  public void MUCInvite(UIDBare to) {
    NativeFunctionsJNI.Processor_MUCInvite__SWIG_2(swigCPtr, this, UIDBare.getCPtr(to), to);
  }

  /**
   *\brief MUCDecline 拒绝加入MUC邀请
   *\param roomJID 房间的JID
   *\param to 对方的JID
   */
  public void MUCDecline(JID roomJID, JID to) {
    // Both JID wrappers are passed as address plus object, so both stay reachable during the call.
    NativeFunctionsJNI.Processor_MUCDecline(swigCPtr, this, JID.getCPtr(roomJID), roomJID, JID.getCPtr(to), to);
  }

  /**
   *\brief MUCRemove 把用户移除MUC
   *\param roomId MUC房间Id
   *\param inviteeNick 需要移除用户的nick值
   *\param reason 移除的原因
   */
  public void MUCRemove(String roomId, String inviteeNick, String reason) {
    NativeFunctionsJNI.Processor_MUCRemove__SWIG_0(swigCPtr, this, roomId, inviteeNick, reason);
  }

  /**
   *\brief MUCRemove 把用户移除MUC
   *\param roomId MUC房间Id
   *\param inviteeNick 需要移除用户的nick值
   */
  public void MUCRemove(String roomId, String inviteeNick) {
    NativeFunctionsJNI.Processor_MUCRemove__SWIG_1(swigCPtr, this, roomId, inviteeNick);
  }

  /**
   *\brief MUCGetItems 获取MUC的列表
   *\param roomId 房间Id
   */
  public void MUCGetItems(String roomId) {
    NativeFunctionsJNI.Processor_MUCGetItems__SWIG_0(swigCPtr, this, roomId);
  }

  /**
   *\brief MUCGetItems 获取MUC的列表
   */
  public void MUCGetItems() {
    NativeFunctionsJNI.Processor_MUCGetItems__SWIG_1(swigCPtr, this);
  }

  /**
   *\brief MUCQuit 退出MUC
   *\param roomId MUC房间的JID
   */
  public void MUCQuit(String roomId) {
    NativeFunctionsJNI.Processor_MUCQuit(swigCPtr, this, roomId);
  }

  /**
   *\brief MUCSendPresence 群聊场景下发送Presence
   *\param roomId MUC房间Id
   *\param status MUC 状态类型
   *\param extensions 附加的extensions
   */
  public void MUCSendPresence(String roomId, PresenceRecvType status, SWIGTYPE_p_std__listT_gloox__StanzaExtension_const_p_t extensions) {
    // status.swigValue() throws NullPointerException for a null status before anything is sent.
    // extensions is passed by address only.
    NativeFunctionsJNI.Processor_MUCSendPresence(swigCPtr, this, roomId, status.swigValue(), SWIGTYPE_p_std__listT_gloox__StanzaExtension_const_p_t.getCPtr(extensions));
  }

  /**
   *\brief MUCRequestListAffiliation 请求某个ROOM的Affiliation对应的列表
   *\param roomId MUC房间Id
   *\param affli MUC affiliation
   */
  public void MUCRequestListAffiliation(String roomId, MUCRoomAffiliation affli) {
    NativeFunctionsJNI.Processor_MUCRequestListAffiliation(swigCPtr, this, roomId, affli.swigValue());
  }

  /**
   *\brief MUCSetAffRole 设置MUC的Affiliation和角色
   *\param roomId MUC房间Id
   *\param role Role角色
   *\param affli Affiliation标识
   *\param nickStr Nick名字
   */
  public void MUCSetAffRole(String roomId, MUCRoomRole role, MUCRoomAffiliation affli, String nickStr) {
    // role and affli are both converted through swigValue() before the call, so either being null
    // stops the call on the Java side.
    NativeFunctionsJNI.Processor_MUCSetAffRole__SWIG_0(swigCPtr, this, roomId, role.swigValue(), affli.swigValue(), nickStr);
  }

  /**
   *\brief MUCSetAffRole 设置MUC的Affiliation和角色
   *\param roomId MUC房间Id
   *\param role Role角色
   *\param affli Affiliation标识
   */
  public void MUCSetAffRole(String roomId, MUCRoomRole role, MUCRoomAffiliation affli) {
    NativeFunctionsJNI.Processor_MUCSetAffRole__SWIG_1(swigCPtr, this, roomId, role.swigValue(), affli.swigValue());
  }

  /**
   *\brief MUCSetRole 设置MUC的角色信息
   *\param roomId MUC房间Id
   *\param role Role角色
   *\param nick 对应用户的Nick值
   */
  public void MUCSetRole(String roomId, MUCRoomRole role, String nick) {
    NativeFunctionsJNI.Processor_MUCSetRole__SWIG_0(swigCPtr, this, roomId, role.swigValue(), nick);
  }

  /**
   *\brief MUCSetRole 设置MUC的角色信息
   *\param roomId MUC房间Id
   *\param role Role角色
   */
  public void MUCSetRole(String roomId, MUCRoomRole role) {
    NativeFunctionsJNI.Processor_MUCSetRole__SWIG_1(swigCPtr, this, roomId, role.swigValue());
  }

  /**
   *\brief MUCSetAffiliation 设置MUC affiliation
   *\param roomId MUC房间Id
   *\param affli MUC affiliation
   *\param nick 对应用户的Nick值
   *\param callback 回调函数设置
   */
  public void MUCSetAffiliation(String roomId, MUCRoomAffiliation affli, String nick, SWIGTYPE_p_std__functionT_void_fstd__string_const_R_boolF_t callback) {
    // callback is passed by address only. The shorter overloads omit the callback, and then nick
    // as well.
    NativeFunctionsJNI.Processor_MUCSetAffiliation__SWIG_0(swigCPtr, this, roomId, affli.swigValue(), nick, SWIGTYPE_p_std__functionT_void_fstd__string_const_R_boolF_t.getCPtr(callback));
  }

  /**
   *\brief MUCSetAffiliation 设置MUC affiliation
   *\param roomId MUC房间Id
   *\param affli MUC affiliation
   *\param nick 对应用户的Nick值
   */
  public void MUCSetAffiliation(String roomId, MUCRoomAffiliation affli, String nick) {
    NativeFunctionsJNI.Processor_MUCSetAffiliation__SWIG_1(swigCPtr, this, roomId, affli.swigValue(), nick);
  }

  /**
   *\brief MUCSetAffiliation 设置MUC affiliation
   *\param roomId MUC房间Id
   *\param affli MUC affiliation
   */
  public void MUCSetAffiliation(String roomId, MUCRoomAffiliation affli) {
    NativeFunctionsJNI.Processor_MUCSetAffiliation__SWIG_2(swigCPtr, this, roomId, affli.swigValue());
  }

  /**
   *\brief MUCSendChat 群聊场景下发送Chat消息
   *\param roomId MUC房间Id
   *\param content 消息内容
   *\param msgId 消息Id
   *\param threadId 线程Id
   */
  public void MUCSendChat(String roomId, String content, String msgId, String threadId) {
    NativeFunctionsJNI.Processor_MUCSendChat__SWIG_0(swigCPtr, this, roomId, content, msgId, threadId);
  }

  /**
   *\brief MUCSendChat 群聊场景下发送Chat消息
   *\param roomId MUC房间Id
   *\param content 消息内容
   *\param msgId 消息Id
   */
  public void MUCSendChat(String roomId, String content, String msgId) {
    NativeFunctionsJNI.Processor_MUCSendChat__SWIG_1(swigCPtr, this, roomId, content, msgId);
  }

  /**
   *\brief MUCSendChat 群聊场景下发送Chat消息
   *\param roomId MUC房间Id
   *\param content 消息内容
   */
  public void MUCSendChat(String roomId, String content) {
    NativeFunctionsJNI.Processor_MUCSendChat__SWIG_2(swigCPtr, this, roomId, content);
  }

  /**
   *\brief MUCSendImage 群聊场景下发送Image消息
   *\param roomId MUC房间Id
   *\param blogUrl Blog地址
   *\param imageUrl 图像Url
   *\param thumnbailUrl 缩略图Url
   *\param msgId 消息Id
   */
  public void MUCSendImage(String roomId, String blogUrl, String imageUrl, String thumnbailUrl, String msgId) {
    NativeFunctionsJNI.Processor_MUCSendImage__SWIG_0(swigCPtr, this, roomId, blogUrl, imageUrl, thumnbailUrl, msgId);
  }

  /**
   *\brief MUCSendImage 群聊场景下发送Image消息
   *\param roomId MUC房间Id
   *\param blogUrl Blog地址
   *\param imageUrl 图像Url
   *\param thumnbailUrl 缩略图Url
   */
  public void MUCSendImage(String roomId, String blogUrl, String imageUrl, String thumnbailUrl) {
    NativeFunctionsJNI.Processor_MUCSendImage__SWIG_1(swigCPtr, this, roomId, blogUrl, imageUrl, thumnbailUrl);
  }

  /**
   *\brief MUCSendImage 群聊场景下发送Image消息
   *\param roomId MUC房间Id
   *\param blogUrl Blog地址
   *\param imageUrl 图像Url
   */
  public void MUCSendImage(String roomId, String blogUrl, String imageUrl) {
    NativeFunctionsJNI.Processor_MUCSendImage__SWIG_2(swigCPtr, this, roomId, blogUrl, imageUrl);
  }

  /**
   *\brief MUCSendFile 群聊场景下发送File消息
   *\param roomId MUC房间Id
   *\param url 文件Url
   *\param name 文件名字
   *\param fileType 文件类型
   *\param fileSize 文件大小
   *\param thumbnail Thumbnail URL
   *\param msgId 消息Id
   */
  public void MUCSendFile(String roomId, String url, String name, String fileType, long fileSize, String thumbnail, String msgId) {
    // fileSize is a Java long forwarded unchanged, with no range check. The shorter overloads omit
    // msgId, and then thumbnail as well.
    NativeFunctionsJNI.Processor_MUCSendFile__SWIG_0(swigCPtr, this, roomId, url, name, fileType, fileSize, thumbnail, msgId);
  }

  /**
   *\brief MUCSendFile 群聊场景下发送File消息
   *\param roomId MUC房间Id
   *\param url 文件Url
   *\param name 文件名字
   *\param fileType 文件类型
   *\param fileSize 文件大小
   *\param thumbnail Thumbnail URL
   */
  public void MUCSendFile(String roomId, String url, String name, String fileType, long fileSize, String thumbnail) {
    NativeFunctionsJNI.Processor_MUCSendFile__SWIG_1(swigCPtr, this, roomId, url, name, fileType, fileSize, thumbnail);
  }

  /**
   *\brief MUCSendFile 群聊场景下发送File消息
   *\param roomId MUC房间Id
   *\param url 文件Url
   *\param name 文件名字
   *\param fileType 文件类型
   *\param fileSize 文件大小
   */
  public void MUCSendFile(String roomId, String url, String name, String fileType, long fileSize) {
    NativeFunctionsJNI.Processor_MUCSendFile__SWIG_2(swigCPtr, this, roomId, url, name, fileType, fileSize);
  }

  /**
   *\brief MUCChangeSubject 修改会议Subject
   *\param roomId MUC房间Id
   *\param subject 会议Subject设置
   */
  public void MUCChangeSubject(String roomId, String subject) {
    NativeFunctionsJNI.Processor_MUCChangeSubject(swigCPtr, this, roomId, subject);
  }

  /**
   *\brief MUCRequestConfig 请求Room的配置
   *\param roomId MUC房间Id
   */
  public void MUCRequestConfig(String roomId) {
    NativeFunctionsJNI.Processor_MUCRequestConfig(swigCPtr, this, roomId);
  }

  /**
   *\brief MUCConfigureGroupChat 配置群聊
   *\param roomId MUC房间Id
   *\param title 房间title
   */
  public void MUCConfigureGroupChat(String roomId, String title) {
    NativeFunctionsJNI.Processor_MUCConfigureGroupChat(swigCPtr, this, roomId, title);
  }

  /**
   *\brief MUCConfigureMeetingMUC 配置会议MUC
   */
  public void MUCConfigureMeetingMUC() {
    NativeFunctionsJNI.Processor_MUCConfigureMeetingMUC(swigCPtr, this);
  }

  /**
   *\brief MUCSetAnonymous 配置会议MUC是否是匿名会议
   *\param roomId MUC房间的Id
   *\param isAnonymous MUC 是否是匿名的
   */
  public void MUCSetAnonymous(String roomId, boolean isAnonymous) {
    NativeFunctionsJNI.Processor_MUCSetAnonymous(swigCPtr, this, roomId, isAnonymous);
  }

  /**
   *\brief MUCGetInfo 返回MUC的信息
   *\param room MUC的房间信息
   *\param getInfo 获取房间信息的回调函数
   */
  public void MUCGetInfo(String room, SWIGTYPE_p_std__functionT_void_fstd__string_const_R_boolF_t getInfo) {
    NativeFunctionsJNI.Processor_MUCGetInfo__SWIG_0(swigCPtr, this, room, SWIGTYPE_p_std__functionT_void_fstd__string_const_R_boolF_t.getCPtr(getInfo));
  }

  /**
   *\brief MUCGetInfo 返回MUC的信息
   *\param room MUC的房间信息
   */
  public void MUCGetInfo(String room) {
    NativeFunctionsJNI.Processor_MUCGetInfo__SWIG_1(swigCPtr, this, room);
  }

  /**
   *\brief MUCRequestSubscribers 请求房间的订阅者
   *\param roomId MUC的房间Id
   */
  public void MUCRequestSubscribers(String roomId) {
    NativeFunctionsJNI.Processor_MUCRequestSubscribers(swigCPtr, this, roomId);
  }

  /**
   *\brief MUCSetSubscribed 设置房间为已订阅
   *\param roomId MUC的房间Id
   */
  public void MUCSetSubscribed(String roomId) {
    NativeFunctionsJNI.Processor_MUCSetSubscribed(swigCPtr, this, roomId);
  }

  /**
   *\brief MUCSubscribe 在群聊中进行订阅
   *\param roomId MUC的房间Id
   *\param to 订阅的JID
   *\param nick 订阅的用户名
   */
  public void MUCSubscribe(String roomId, String to, String nick) {
    NativeFunctionsJNI.Processor_MUCSubscribe__SWIG_0(swigCPtr, this, roomId, to, nick);
  }

  /**
   *\brief MUCSubscribe 在群聊中进行订阅
   *\param roomId MUC的房间Id
   *\param nick 订阅的用户名
   */
  public void MUCSubscribe(String roomId, String nick) {
    NativeFunctionsJNI.Processor_MUCSubscribe__SWIG_1(swigCPtr, this, roomId, nick);
  }

  /**
   *\brief MUCUnsubscribe 在群聊中取消订阅
   *\param roomId MUC的房间Id
   *\param to 取消订阅的JID
   */
  public void MUCUnsubscribe(String roomId, String to) {
    NativeFunctionsJNI.Processor_MUCUnsubscribe__SWIG_0(swigCPtr, this, roomId, to);
  }

  /**
   *\brief MUCUnsubscribe 在群聊中取消订阅
   *\param roomJID MUC的房间JID信息
   */
  public void MUCUnsubscribe(String roomJID) {
    NativeFunctionsJNI.Processor_MUCUnsubscribe__SWIG_1(swigCPtr, this, roomJID);
  }

  /**
   *\brief ListChatRoom 列出所有的chatroom
   *\param listroomcallback 返回MUCroom列表的回调函数
   */
  public void ListChatRoom(SWIGTYPE_p_std__functionT_void_fstd__vectorT_gloox__JID_t_RF_t listroomcallback) {
    NativeFunctionsJNI.Processor_ListChatRoom(swigCPtr, this, SWIGTYPE_p_std__functionT_void_fstd__vectorT_gloox__JID_t_RF_t.getCPtr(listroomcallback));
  }

  /**
   *\brief receiveEvent 向UI层传递Event
   *\param maxTime 等待Event的最长时间
   */
  public SWIGTYPE_p_Event receiveEvent(int maxTime) {
    // A new wrapper is created on every call, with ownership flag true, around whatever address
    // native code returns. Nothing is cached here. maxTime is forwarded unchanged; its unit is set
    // by the native side.
    return new SWIGTYPE_p_Event(NativeFunctionsJNI.Processor_receiveEvent(swigCPtr, this, maxTime), true);
  }

  /**
   *\brief SetPassword 设置认证的password
   *\param psk psk认证值
   *\param needSendPresnce 是否需要发送Presence
   */
  public void SetPassword(String psk, boolean needSendPresnce) {
    // psk reaches native code as a Java String, and this class keeps no copy of it.
    NativeFunctionsJNI.Processor_SetPassword(swigCPtr, this, psk, needSendPresnce);
  }

  /**
   *\brief SendConnectionEvent 发送连接事件
   */
  public void SendConnectionEvent() {
    NativeFunctionsJNI.Processor_SendConnectionEvent(swigCPtr, this);
  }

  /**
   *\brief 设置当前chat
   *\param to 消息对应的JID
   *\param isGroupChat 消息对应的是否是MUC的消息
   */
  public void SetCurrentChat(String to, boolean isGroupChat) {
    NativeFunctionsJNI.Processor_SetCurrentChat(swigCPtr, this, to, isGroupChat);
  }

  /**
   *\brief SetCurrentChatVisible 设置当前chat为可见与不可见
   *\param chatVisible 当前chat是否可见
   */
  public void SetCurrentChatVisible(boolean chatVisible) {
    NativeFunctionsJNI.Processor_SetCurrentChatVisible(swigCPtr, this, chatVisible);
  }

  /**
   *\brief MessageArchiveRequestPreference 获取消息归档的偏好
   */
  public boolean MessageArchiveRequestPreference() {
    return NativeFunctionsJNI.Processor_MessageArchiveRequestPreference(swigCPtr, this);
  }

  /**
   *\brief MessageArchiveSetPreference 设置消息归档的偏好
   *\param mode 消息归档的模式
   *\param otrList off-the-record列表
   *\param omitList 忽略列表
   */
  public boolean MessageArchiveSetPreference(String mode, SWIGTYPE_p_boost__container__flat_setT_std__string_t otrList, SWIGTYPE_p_boost__container__flat_setT_std__string_t omitList) {
    // otrList and omitList cross the boundary by address only. Callers keep those wrappers
    // referenced until the call returns.
    return NativeFunctionsJNI.Processor_MessageArchiveSetPreference(swigCPtr, this, mode, SWIGTYPE_p_boost__container__flat_setT_std__string_t.getCPtr(otrList), SWIGTYPE_p_boost__container__flat_setT_std__string_t.getCPtr(omitList));
  }

  /**
   *\brief MessageArchiveRequestLatestMessages 请求和发送方之间的最新消息
   *\param jid 发送方
   */
  public boolean MessageArchiveRequestLatestMessages(String jid) {
    return NativeFunctionsJNI.Processor_MessageArchiveRequestLatestMessages(swigCPtr, this, jid);
  }

  /**
   *\brief MessageArchiveRequestMessageBeforeIndex 请求某个index之前和发送方之间的消息
   *\param jid 发送方
   * \param collection collection列表
   * \param beforeIndex 序列对应的index值
   * \param count 消息个数
   */
  public boolean MessageArchiveRequestMessageBeforeIndex(String country, String jid, String collection, String beforeIndex, int count) {
    // Arguments are forwarded in the order country, jid, collection, beforeIndex, count. count is
    // an int with no range check, so zero or a negative value reaches native code as given.
    return NativeFunctionsJNI.Processor_MessageArchiveRequestMessageBeforeIndex(swigCPtr, this, country, jid, collection, beforeIndex, count);
  }

  /**
   *\brief MessageArchiveRequestMessageBeforeTimestamp 请求某个时间之前和发送方之间的消息
   *\param jid 发送方
   * \param collection collection列表
   * \param before 序列对应的时间
   * \param count 消息个数
   */
  public boolean MessageArchiveRequestMessageBeforeTimestamp(String country, String jid, String collection, String before, int count) {
    return NativeFunctionsJNI.Processor_MessageArchiveRequestMessageBeforeTimestamp(swigCPtr, this, country, jid, collection, before, count);
  }

  /**
   *\brief MessageArchiveRequestMessageBetweenTimestamp 请求和发送方之间的消息信息
   *\param jid 发送方
   * \param collection collection列表
   * \param before 序列对应的时间
   * \param count 消息个数
   */
  public boolean MessageArchiveRequestMessageBetweenTimestamp(String country, String jid, String collection, String before, int count) {
    // Only before is forwarded as a time bound for this query, alongside country, jid, collection
    // and count.
    return NativeFunctionsJNI.Processor_MessageArchiveRequestMessageBetweenTimestamp(swigCPtr, this, country, jid, collection, before, count);
  }

  /**
   *\brief MessageArchiveDelete 删除和发送方之间的消息归档
   *\param jid 发送方
   */
  public boolean MessageArchiveDelete(String jid) {
    return NativeFunctionsJNI.Processor_MessageArchiveDelete(swigCPtr, this, jid);
  }

  /**
   *\brief MessageArchiveMUCDelete 删除此MUC消息
   *\param roomId 对应的MUC房间Id
   */
  public boolean MessageArchiveMUCDelete(String roomId) {
    return NativeFunctionsJNI.Processor_MessageArchiveMUCDelete(swigCPtr, this, roomId);
  }

  /**
   *\brief MessageArchiveRequestMUCMessageBeforeIndex 发送MUC消息历史记录的查询
   *\param roomId MUC房间Id
   *\param collection Collection表项
   * \param beforeIndex index对应的值
   * \param count 消息个数
   */
  public boolean MessageArchiveRequestMUCMessageBeforeIndex(String country, String roomId, String collection, String beforeIndex, int count) {
    return NativeFunctionsJNI.Processor_MessageArchiveRequestMUCMessageBeforeIndex(swigCPtr, this, country, roomId, collection, beforeIndex, count);
  }

  /**
   *\brief MessageArchiveRequestMUCMessageBeforeTimestamp 发送MUC消息历史记录的查询
   *\param roomId MUC房间Id
   *\param collection Collection表项
   * \param before 序列对应的时间
   * \param count 消息个数
   */
  public boolean MessageArchiveRequestMUCMessageBeforeTimestamp(String country, String roomId, String collection, String before, int count) {
    return NativeFunctionsJNI.Processor_MessageArchiveRequestMUCMessageBeforeTimestamp(swigCPtr, this, country, roomId, collection, before, count);
  }

  /**
   *\brief MessageArchiveRequestMUCMessageBetweenTimestamp 发送MUC消息历史记录的查询
   *\param roomId MUC房间Id
   *\param collection Collection表项
   * \param before 序列对应的时间
   * \param count 消息个数
   */
  public boolean MessageArchiveRequestMUCMessageBetweenTimestamp(String country, String roomId, String collection, String before, int count) {
    return NativeFunctionsJNI.Processor_MessageArchiveRequestMUCMessageBetweenTimestamp(swigCPtr, this, country, roomId, collection, before, count);
  }

  /**
   *\brief MessageArchiveRequestMUCChatMessageBeforeIndex 发送MUCchat消息历史记录的查询
   *\param roomId MUC房间Id
   * \param beforeIndex index对应的值
   * \param count 消息个数
   */
  public boolean MessageArchiveRequestMUCChatMessageBeforeIndex(String country, String roomId, String beforeIndex, int count) {
    return NativeFunctionsJNI.Processor_MessageArchiveRequestMUCChatMessageBeforeIndex(swigCPtr, this, country, roomId, beforeIndex, count);
  }

  /**
   *\brief MessageArchiveRequestMUCChatMessageBeforeTimestamp 发送MUCchat消息历史记录的查询
   *\param roomId MUC房间Id
   * \param before 序列对应的时间
   * \param count 消息个数
   */
  public boolean MessageArchiveRequestMUCChatMessageBeforeTimestamp(String country, String roomId, String before, int count) {
    return NativeFunctionsJNI.Processor_MessageArchiveRequestMUCChatMessageBeforeTimestamp(swigCPtr, this, country, roomId, before, count);
  }

  /**
   *\brief MessageArchiveRequestMUCChatMessageBetweenTimestamp 发送MUCchat消息历史记录的查询
   *\param roomId MUC房间Id
   * \param before 序列对应的时间
   * \param after 序列对应的时间
   * \param count 消息个数
   */
  public boolean MessageArchiveRequestMUCChatMessageBetweenTimestamp(String country, String roomId, String before, String after, int count) {
    // before and after are forwarded in that order. Neither string is parsed or compared on the
    // Java side.
    return NativeFunctionsJNI.Processor_MessageArchiveRequestMUCChatMessageBetweenTimestamp(swigCPtr, this, country, roomId, before, after, count);
  }

  /**
   *\brief MessageArchiveRequestMUCChatMarker 发送MUC chat marker的查询
   *\param to 对应发送方jid
   * \param after 序列对应的时间
   * \param count 消息个数
   */
  public boolean MessageArchiveRequestMUCChatMarker(String to, String after, int count) {
    // after and count are forwarded unchanged; count has no range check here.
    return NativeFunctionsJNI.Processor_MessageArchiveRequestMUCChatMarker(swigCPtr, this, to, after, count);
  }

  /**
   *\brief MessageArchiveRequestSingleChatMarker 发送single chat marker的查询
   *\param to 对应发送方jid
   * \param after 序列对应的时间
   * \param count 消息个数
   */
  public boolean MessageArchiveRequestSingleChatMarker(String to, String after, int count) {
    return NativeFunctionsJNI.Processor_MessageArchiveRequestSingleChatMarker(swigCPtr, this, to, after, count);
  }

  /**
   *\brief RequestEntityTime 请求Entity的时间
   *\param jid 请求Entity的时间的JID
   */
  public void RequestEntityTime(String jid) {
    NativeFunctionsJNI.Processor_RequestEntityTime(swigCPtr, this, jid);
  }

  /**
   *\brief GetServerTimeMS 获取服务器时间，单位为毫秒
   */
  public BigInteger GetServerTimeMS() {
    // Each call goes to native code, so the result is not cached.
    return NativeFunctionsJNI.Processor_GetServerTimeMS(swigCPtr, this);
  }

  /**
   *\brief GetServerVSeeOSTime 获取服务器时间
   *\param time vseeOSTime基本时间格式
   */
  public void GetServerVSeeOSTime(SWIGTYPE_p_vseeOSTime time) {
    // Only the address of time is passed, so the caller keeps that wrapper referenced until the
    // call returns.
    NativeFunctionsJNI.Processor_GetServerVSeeOSTime(swigCPtr, this, SWIGTYPE_p_vseeOSTime.getCPtr(time));
  }

  /**
   *\brief ResumeConnection 恢复连接
   */
  public void ResumeConnection() {
    NativeFunctionsJNI.Processor_ResumeConnection(swigCPtr, this);
  }

  /**
   *\brief CloseConnection 关闭连接
   */
  public void CloseConnection() {
    NativeFunctionsJNI.Processor_CloseConnection(swigCPtr, this);
  }

  /**
   *\brief SendJitsiConferenceStart 发起会议
   *\param to 发起会议的用户
   *\param isSignOff 会议会否持续
   *\param meetingRoomModel 会议模式
   *\param successCallback 会议成功开始的回调函数
   *\param meetingErrorCallback 会议出现意外的回调函数
   */
  public void SendJitsiConferenceStart(String to, boolean isSignOff, int meetingRoomModel, SWIGTYPE_p_std__functionT_void_fF_t successCallback, SWIGTYPE_p_std__functionT_void_fF_t meetingErrorCallback) {
    // meetingRoomModel is a plain int forwarded unchanged. Both callbacks cross the boundary by
    // address only.
    NativeFunctionsJNI.Processor_SendJitsiConferenceStart(swigCPtr, this, to, isSignOff, meetingRoomModel, SWIGTYPE_p_std__functionT_void_fF_t.getCPtr(successCallback), SWIGTYPE_p_std__functionT_void_fF_t.getCPtr(meetingErrorCallback));
  }

  /**
   *\brief SendJitsiMuteRemoteUserAudio 设置用户静音
   *\param to 发送请求的目标Jid
   *\param toMute 需要静音的Jid
   *\param mute 静音或着不静音
   */
  public void SendJitsiMuteRemoteUserAudio(JID to, JID toMute, boolean mute) {
    // Both JIDs are passed as address plus object, so they stay reachable until the native call
    // returns.
    NativeFunctionsJNI.Processor_SendJitsiMuteRemoteUserAudio(swigCPtr, this, JID.getCPtr(to), to, JID.getCPtr(toMute), toMute, mute);
  }

  /**
   *\brief SendJingleSessionInitiate 发起Jingle会话
   *\param to 目标的JID
   *\param from 请求方的JID
   *\param sid 会话id
   *\param plugins 会话初始化的内容
   */
  public void SendJingleSessionInitiate(UID to, UID from, String sid, SWIGTYPE_p_gloox__Jingle__PluginList plugins) {
    // to and from are kept reachable by being passed as objects. plugins is passed by address
    // only.
    NativeFunctionsJNI.Processor_SendJingleSessionInitiate(swigCPtr, this, UID.getCPtr(to), to, UID.getCPtr(from), from, sid, SWIGTYPE_p_gloox__Jingle__PluginList.getCPtr(plugins));
  }

  /**
   *\brief SendJingleSessionAccept 接受Jingle会话
   *\param sid 会话id
   *\param list 相关的信息配置
   */
  public void SendJingleSessionAccept(String sid, SWIGTYPE_p_gloox__Jingle__PluginList list) {
    // list crosses the boundary by address only. The same holds for the plugin lists, content,
    // plugin and reason in the other Jingle calls.
    NativeFunctionsJNI.Processor_SendJingleSessionAccept(swigCPtr, this, sid, SWIGTYPE_p_gloox__Jingle__PluginList.getCPtr(list));
  }

  /**
   *\brief SendJingleSessionTerminate  终止Jingle会话请求
   *\param sid 会话id
   *\param reason 会话终止的原因
   */
  public void SendJingleSessionTerminate(String sid, SWIGTYPE_p_gloox__Jingle__Session__Reason reason) {
    NativeFunctionsJNI.Processor_SendJingleSessionTerminate(swigCPtr, this, sid, SWIGTYPE_p_gloox__Jingle__Session__Reason.getCPtr(reason));
  }

  /**
   *\brief SendJingleContentModify  修改Content请求
   *\param sid 会话id
   *\param content 对应的content的内容
   */
  public void SendJingleContentModify(String sid, SWIGTYPE_p_gloox__Jingle__Content content) {
    NativeFunctionsJNI.Processor_SendJingleContentModify(swigCPtr, this, sid, SWIGTYPE_p_gloox__Jingle__Content.getCPtr(content));
  }

  /**
   *\brief SendJingleTransportInfo  发送transport信息
   *\param sid 会话id
   *\param plugin jingle的对应的plugin信息配置
   */
  public void SendJingleTransportInfo(String sid, SWIGTYPE_p_gloox__Jingle__Plugin plugin) {
    NativeFunctionsJNI.Processor_SendJingleTransportInfo(swigCPtr, this, sid, SWIGTYPE_p_gloox__Jingle__Plugin.getCPtr(plugin));
  }

  /**
   *\brief SendJingleSourceAdd  添加source请求
   *\param sid 会话id
   *\param list 相关的信息配置
   */
  public void SendJingleSourceAdd(String sid, SWIGTYPE_p_gloox__Jingle__PluginList list) {
    NativeFunctionsJNI.Processor_SendJingleSourceAdd(swigCPtr, this, sid, SWIGTYPE_p_gloox__Jingle__PluginList.getCPtr(list));
  }

  /**
   *\brief SendJingleSourceRemove  移除source请求
   *\param sid 会话id
   *\param list 相关的信息配置
   */
  public void SendJingleSourceRemove(String sid, SWIGTYPE_p_gloox__Jingle__PluginList list) {
    NativeFunctionsJNI.Processor_SendJingleSourceRemove(swigCPtr, this, sid, SWIGTYPE_p_gloox__Jingle__PluginList.getCPtr(list));
  }

  /**
   *\brief SendJingleSessionInfo  发送会话信息
   *\param sid 会话id
   *\param list 相关的信息配置
   */
  public void SendJingleSessionInfo(String sid, SWIGTYPE_p_gloox__Jingle__PluginList list) {
    NativeFunctionsJNI.Processor_SendJingleSessionInfo(swigCPtr, this, sid, SWIGTYPE_p_gloox__Jingle__PluginList.getCPtr(list));
  }

  /**
   *\brief SendJingleTransportAccept  接受transport请求
   *\param sid 会话id
   *\param list 相关的信息配置
   */
  public void SendJingleTransportAccept(String sid, SWIGTYPE_p_gloox__Jingle__PluginList list) {
    NativeFunctionsJNI.Processor_SendJingleTransportAccept(swigCPtr, this, sid, SWIGTYPE_p_gloox__Jingle__PluginList.getCPtr(list));
  }

  /**
   *\brief DiscardJingleSession  丢弃当前的会话
   *\param sid 会话id
   */
  public void DiscardJingleSession(String sid) {
    NativeFunctionsJNI.Processor_DiscardJingleSession(swigCPtr, this, sid);
  }

  /**
   *\brief RecordingStart 录制会话开始
   *\param roomId 房间Id
   */
  public void RecordingStart(String roomId) {
    NativeFunctionsJNI.Processor_RecordingStart(swigCPtr, this, roomId);
  }

  /**
   *\brief RecordingStop 录制会话停止
   *\param roomId 房间Id
   */
  public void RecordingStop(String roomId) {
    NativeFunctionsJNI.Processor_RecordingStop(swigCPtr, this, roomId);
  }

  /**
   *\brief GetUserFeatures  获取对方用户支持的功能
   *\param to 对方用户的JID
   *\param callback 完成获取的回调函数
   */
  public void GetUserFeatures(UID to, SWIGTYPE_p_std__functionT_void_fbool_std__setT_std__string_t_const_R_gloox__Error_const_pF_t callback) {
    // callback is passed by address only; to is passed as address plus object.
    NativeFunctionsJNI.Processor_GetUserFeatures(swigCPtr, this, UID.getCPtr(to), to, SWIGTYPE_p_std__functionT_void_fbool_std__setT_std__string_t_const_R_gloox__Error_const_pF_t.getCPtr(callback));
  }

  /**
   *\brief GetXMPPServerIdentities  返回XMPP服务器标识
   *\param callback 完成获取的回调函数
   */
  public void GetXMPPServerIdentities(SWIGTYPE_p_std__functionT_void_fbool_gloox__Disco__IdentityList_const_RF_t callback) {
    NativeFunctionsJNI.Processor_GetXMPPServerIdentities(swigCPtr, this, SWIGTYPE_p_std__functionT_void_fbool_gloox__Disco__IdentityList_const_RF_t.getCPtr(callback));
  }

  /**
   *\brief GetClientSoftwareInfo  返回客户端软件信息
   *\param to 请求用户app对应的JID
   *\param callback 完成获取的回调函数
   */
  public void GetClientSoftwareInfo(UID to, SWIGTYPE_p_std__functionT_void_fbool_std__string_const_R_std__string_const_R_std__string_const_RF_t callback) {
    NativeFunctionsJNI.Processor_GetClientSoftwareInfo(swigCPtr, this, UID.getCPtr(to), to, SWIGTYPE_p_std__functionT_void_fbool_std__string_const_R_std__string_const_R_std__string_const_RF_t.getCPtr(callback));
  }

  /**
   *\brief AddBreakoutRoom  添加子房间
   *\param roomId 房间的Id
   *\param subject 房间的主题
   */
  public void AddBreakoutRoom(String roomId, String subject) {
    NativeFunctionsJNI.Processor_AddBreakoutRoom(swigCPtr, this, roomId, subject);
  }

  /**
   *\brief RemoveBreakoutRoom  移除子房间
   *\param roomId 房间的Id
   */
  public void RemoveBreakoutRoom(String roomId) {
    NativeFunctionsJNI.Processor_RemoveBreakoutRoom(swigCPtr, this, roomId);
  }

  /**
   *\brief MoveParticipantToBreakoutRoom  将参与者移动到子房间
   *\param nick 参与者的nick
   *\param roomId 房间的Id
   */
  public void MoveParticipantToBreakoutRoom(String nick, String roomId) {
    NativeFunctionsJNI.Processor_MoveParticipantToBreakoutRoom(swigCPtr, this, nick, roomId);
  }

  /**
   *\brief MoveUserToRoom  将用户移动到指定房间
   *\param user 用户
   *\param roomId 房间的Id
   */
  public void MoveUserToRoom(UIDBare user, String roomId) {
    // user is passed as address plus object, so it stays reachable during the call.
    NativeFunctionsJNI.Processor_MoveUserToRoom(swigCPtr, this, UIDBare.getCPtr(user), user, roomId);
  }

  /**
   *\brief RejectMoveToRoom 拒绝加入到某个房间
   *\param roomId 房间的Id
   *\param roomName 房间名字
   *\param reason 拒绝的原因
   */
  public void RejectMoveToRoom(String roomId, String roomName, String reason) {
    NativeFunctionsJNI.Processor_RejectMoveToRoom(swigCPtr, this, roomId, roomName, reason);
  }

  /**
   *\brief SendDialOut 发起拨号外呼
   *\param toJID 目标JID
   *\param con conference对应的Id
   *\param phoneNum 拨打的电话号码
   */
  public void SendDialOut(JID toJID, String con, String phoneNum) {
    // toJID is passed as address plus object. con and phoneNum are forwarded unchanged, with no
    // format check here.
    NativeFunctionsJNI.Processor_SendDialOut(swigCPtr, this, JID.getCPtr(toJID), toJID, con, phoneNum);
  }

}
