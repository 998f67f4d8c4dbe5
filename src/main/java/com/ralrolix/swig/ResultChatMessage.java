/*
 * Wraps a native chat-message result and reads each field, from direction and sender to body,
 * timestamp and attachments, through NativeFunctionsJNI on every call. Integer codes from native
 * code become Java enums through swigToEnum. Nested records come back as non-owning wrappers, or
 * null. Each nested enum numbers its constants with its own counter, so a constant's value follows
 * from declaration order and any explicit values.
 */
package com.ralrolix.swig;

import java.math.BigInteger;

public class ResultChatMessage {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ResultChatMessage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ResultChatMessage obj) {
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
        NativeFunctionsJNI.delete_ResultChatMessage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ResultChatMessagePriority getMessagePriority() {
    long cPtr = NativeFunctionsJNI.ResultChatMessage_messagePriority_get(swigCPtr, this);
    // Ownership is false, so deleting the priority wrapper leaves the native record in place.
    return (cPtr == 0) ? null : new ResultChatMessagePriority(cPtr, false);
  }

  public ResultChatMessage.MessageType getMessageType() {
    // Throws IllegalArgumentException if native code returns a code that matches no constant.
    return ResultChatMessage.MessageType.swigToEnum(NativeFunctionsJNI.ResultChatMessage_messageType_get(swigCPtr, this));
  }

  public ResultChatMessage.MessageDirection getDirection() {
    return ResultChatMessage.MessageDirection.swigToEnum(NativeFunctionsJNI.ResultChatMessage_direction_get(swigCPtr, this));
  }

  public String getRemoteVSeeId() {
    return NativeFunctionsJNI.ResultChatMessage_remoteVSeeId_get(swigCPtr, this);
  }

  public String getSenderVSeeId() {
    return NativeFunctionsJNI.ResultChatMessage_senderVSeeId_get(swigCPtr, this);
  }

  public String getRoomName() {
    return NativeFunctionsJNI.ResultChatMessage_roomName_get(swigCPtr, this);
  }

  public BigInteger getTimestampMs() {
    // A BigInteger must be compared with compareTo or equals; == checks identity.
    return NativeFunctionsJNI.ResultChatMessage_timestampMs_get(swigCPtr, this);
  }

  public boolean getIsWaitingRoom() {
    return NativeFunctionsJNI.ResultChatMessage_isWaitingRoom_get(swigCPtr, this);
  }

  public boolean getMarkable() {
    return NativeFunctionsJNI.ResultChatMessage_markable_get(swigCPtr, this);
  }

  public String getSenderMessageId() {
    return NativeFunctionsJNI.ResultChatMessage_senderMessageId_get(swigCPtr, this);
  }

  public String getBody() {
    return NativeFunctionsJNI.ResultChatMessage_body_get(swigCPtr, this);
  }

  public ArchiveChatFileExtData getExtDataFileExt() {
    long cPtr = NativeFunctionsJNI.ResultChatMessage_extDataFileExt_get(swigCPtr, this);
    // Null means native code returned address 0.
    return (cPtr == 0) ? null : new ArchiveChatFileExtData(cPtr, false);
  }

  public ArchiveChatImageExtData getExtDataImageExt() {
    long cPtr = NativeFunctionsJNI.ResultChatMessage_extDataImageExt_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ArchiveChatImageExtData(cPtr, false);
  }

  public enum MessageType {
    MESSAGE_SINGLE_CHAT,
    MESSAGE_GROUP_CHAT;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Tries the constant at index swigValue first, which matches whenever values run 0, 1, 2 in
     * declaration order, and falls back to a linear search otherwise. The bounds are checked
     * before indexing, so no ArrayIndexOutOfBoundsException can occur. With the defaults,
     * MESSAGE_SINGLE_CHAT is 0 and MESSAGE_GROUP_CHAT is 1, so swigToEnum(1) returns
     * MESSAGE_GROUP_CHAT from the fast path. Codes such as 2 or -1 fail the bounds check, find no
     * match in the loop and throw.
     */
    public static MessageType swigToEnum(int swigValue) {
      MessageType[] swigValues = MessageType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (MessageType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + MessageType.class + " with value " + swigValue);
    }

    /**
     * Takes the current counter value and then advances it, so the first constant gets 0 and the
     * second gets 1.
     */
    @SuppressWarnings("unused")
    private MessageType() {
      this.swigValue = SwigNext.next++;
    }

    /**
     * Sets an explicit value; later default constants continue from swigValue+1, so a value of 5
     * makes the next one 6.
     */
    @SuppressWarnings("unused")
    private MessageType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    /**
     * Copies another constant's value, and the following default constant gets that value plus 1.
     */
    @SuppressWarnings("unused")
    private MessageType(MessageType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter lives in a nested class because an enum constructor may not read or write the
     * enum's own non-constant static fields.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

  public enum MessageDirection {
    MESSAGE_FROM,
    MESSAGE_TO;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Same lookup as MessageType.swigToEnum: MESSAGE_FROM is 0, MESSAGE_TO is 1, and any other
     * code throws IllegalArgumentException.
     */
    public static MessageDirection swigToEnum(int swigValue) {
      MessageDirection[] swigValues = MessageDirection.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (MessageDirection swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + MessageDirection.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private MessageDirection() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private MessageDirection(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private MessageDirection(MessageDirection swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }
}
