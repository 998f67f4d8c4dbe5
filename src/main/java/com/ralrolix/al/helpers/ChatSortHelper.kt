/*
 * Orders all chats from the chat manager for display. Chats with new priority messages come first,
 * then in-call chats, then the rest by most recent chat date. Each chat's date is read once into a
 * snapshot before sorting.
 */
package com.ralrolix.al.helpers

import com.ralrolix.al.chat.AbstractChat
import com.ralrolix.al.chat.ChatManager
import com.ralrolix.al.chat.InCallChat
import com.ralrolix.kit.VSeeChat
import kotlin.jvm.JvmStatic

object ChatSortHelper {
    /**
     * Captures values once per chat, so the comparator reads a fixed date instead of querying the
     * chat again during the sort.
     */
    private class ChatInfo(val chat: VSeeChat) {
        val lastChatDate = chat.lastChatDate
        val unreadChatCount = chat.unreadChatCount
        val isChatEnabled = chat.isChatEnabled()
    }

    @JvmStatic
    fun getAllSortedChats(): List<VSeeChat> {
        return ChatManager.instance()
            .allChats
            .map { ChatInfo(it) }
            .sortedWith(ChatInfoComparator)
            .map { it.chat }
    }

    private object ChatInfoComparator : Comparator<ChatInfo> {
        override fun compare(chat1: ChatInfo, chat2: ChatInfo): Int {
            // This count is computed on every comparison, unlike the snapshotted date. Only
            // AbstractChat instances can count as priority.
            val isChat1PriorityEnabled: Boolean = chat1.chat is AbstractChat<*> && chat1.chat.countNewPriorityMessage() != 0L
            // A missing date becomes 0, so undated chats sink to the bottom of their group.
            val unreadMessageDate1: Long = chat1.lastChatDate?.time ?: 0

            val isChat2PriorityEnabled: Boolean = chat2.chat is AbstractChat<*> && chat2.chat.countNewPriorityMessage() != 0L
            val unreadMessageDate2: Long = chat2.lastChatDate?.time ?: 0

            val chat1Condition: Boolean = chat1.chat is InCallChat
            val chat2Condition: Boolean = chat2.chat is InCallChat

            if (isChat1PriorityEnabled != isChat2PriorityEnabled) {
                // prioritize chats with new priority messages first
                return if (isChat1PriorityEnabled) {
                    -1
                } else {
                    1
                }
            } else if (chat1Condition != chat2Condition) {
                // prioritize in-call chats next
                return if (chat1Condition) {
                    -1
                } else {
                    1
                }
            } else {
                // Chat with more recent date will appear at the top of the list
                return (unreadMessageDate2).compareTo(unreadMessageDate1)
            }
        }
    }
}
