package com.ralrolix.kit;

import java.util.Date;
import java.util.List;

public interface VSeeChat {

    enum VSeeChatType {
        UNKNOWN,
        ONE_TO_ONE,
        GROUP,
        GROUP_INVITE,
        IN_CALL,
        WAITING_ROOM
    }

    VSeeChatType getVSeeChatType();

    /**
     * @return The chat's participants other than the logged-in user.
     */
    List<? extends VSeeContact> getParticipants();

    /**
     * @return The other account of a one-to-one chat.
     */
    VSeeAccount getRecipient();

    String getLastMessage();

    VSeeContact getLastSender();

    Date getLastChatDate();

    int getUnreadChatCount();

    boolean isChatEnabled();

    String getDisplayTitle();

    List<VSeeChatMessage> getMessages();

    String getChatID();

    boolean isHidden();

    /**
     * Send a file without a result callback.
     */
    void sendFile(String localSource, String fileName, int fileSize, String fileType);

    /**
     * Upload a file and send it to the chat.
     *
     * @param callback Receives the local source on success; may be null.
     */
    void sendFile(String localSource, String fileName, int fileSize, String fileType, VSeeResultCallback<String> callback);

    /**
     * Send an image without a result callback.
     */
    void sendImage(String localSource, String fileName);

    /**
     * Upload an image and send it to the chat.
     *
     * @param callback Receives the local source on success; may be null.
     */
    void sendImage(String localSource, String fileName, VSeeResultCallback<String> callback);

    /**
     * @param priority Whether the message is sent as a priority message.
     */
    void sendMessage(String text, boolean priority);
}
