package com.ralrolix.al.chat;

/**
 * Unread message counter of one chat. It counts messages received while the chat is not on screen,
 * and takes the server's count once the native layer reports it after a sync.
 */
public class ChatUnread {
    private final String mChatId;
    private int mCount = 0;

    public ChatUnread(String chatId) {
        mChatId = chatId;
    }

    public synchronized int getCount() {
        return mCount;
    }

    public synchronized void receivedNewUnread() {
        mCount++;
    }

    public synchronized void setCount(int count) {
        mCount = Math.max(0, count);
    }

    public synchronized void clearUnread() {
        mCount = 0;
    }

    @Override
    public String toString() {
        return "ChatUnread{" + mChatId + ": " + mCount + "}";
    }
}
