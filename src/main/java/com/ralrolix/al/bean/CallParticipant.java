package com.ralrolix.al.bean;

import com.ralrolix.al.chat.InCallChat;

/**
 * A participant of the current call's in-call chat. A participant who joined by phone carries the
 * number it dialed in from; for everyone else the number is empty.
 */
public class CallParticipant extends GroupChatParticipant
{
    private final String phoneNumber;

    public CallParticipant(Contact contact, InCallChat inCallChat, String phoneNumber)
    {
        super(contact, inCallChat);
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber()
    {
        return phoneNumber;
    }
}
