/*
 * Wraps a contact with its membership in one multi-user chat: affiliation, role, a subscribed
 * flag, an invited-only flag and the owning chat. Names, status, identity and address-book queries
 * all delegate to the wrapped contact, so hashing and equality follow that contact's account.
 * Native room affiliation and role values are converted to the public enums both on construction
 * and in the overloaded setters.
 */
package com.ralrolix.al.bean;

import com.ralrolix.al.chat.AbstractMucChat;
import com.ralrolix.kit.VSeeAccount;
import com.ralrolix.kit.VSeeChat;
import com.ralrolix.kit.VSeeChatParticipant;
import com.ralrolix.kit.VSeeContact;
import com.ralrolix.swig.ContactStatus;
import com.ralrolix.swig.MUCRoomAffiliation;
import com.ralrolix.swig.MUCRoomRole;

import java.io.Serializable;

public class GroupChatParticipant implements VSeeChatParticipant, Serializable
{
    private final VSeeContact contact;
    private final AbstractMucChat chat;

    private VSeeAffiliation affiliation;
    private VSeeRole role;

    private boolean subscribed;
    private boolean isOnlyInvited;

    /**
     * Defaults are unknown affiliation and role, not subscribed, and marked as only invited.
     */
    public GroupChatParticipant(VSeeContact contact, AbstractMucChat chat)
    {
        this(contact, VSeeAffiliation.UNKNOWN, VSeeRole.UNKNOWN, false, true, chat);
    }

    /**
     * Converts the native affiliation and role, then chains to the main constructor.
     */
    public GroupChatParticipant(VSeeContact contact, MUCRoomAffiliation affiliation, MUCRoomRole role, boolean subscribed, boolean isOnlyInvited, AbstractMucChat chat)
    {
        this(contact, convertMucAffiliation(affiliation), convertMucRole(role), subscribed, isOnlyInvited, chat);
    }

    public GroupChatParticipant(VSeeContact contact, VSeeAffiliation affiliation, VSeeRole role, boolean subscribed, boolean isOnlyInvited, AbstractMucChat chat) {
        this.contact = contact;
        this.affiliation = affiliation;
        this.role = role;
        this.subscribed = subscribed;
        this.isOnlyInvited = isOnlyInvited;
        this.chat = chat;
    }

    @Override
    public boolean isSubscribed()
    {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed)
    {
        this.subscribed = subscribed;
    }

    public boolean isOnlyInvited()
    {
        return isOnlyInvited;
    }

    public void setOnlyInvited(boolean isOnlyInvited)
    {
        this.isOnlyInvited = isOnlyInvited;
    }

    @Override
    public VSeeChat getChat()
    {
        return chat;
    }

    @Override
    public VSeeAffiliation getAffiliation()
    {
        return affiliation;
    }

    /**
     * Converts the native value first, so both overloads store the same enum type.
     */
    public void setAffiliation(MUCRoomAffiliation affiliation)
    {
        setAffiliation(convertMucAffiliation(affiliation));
    }

    public void setAffiliation(VSeeAffiliation affiliation)
    {
        this.affiliation = affiliation;
    }

    @Override
    public VSeeRole getRole()
    {
        return role;
    }

    /**
     * Same conversion path as setAffiliation, using convertMucRole.
     */
    public void setRole(MUCRoomRole role)
    {
        setRole(convertMucRole(role));
    }

    public void setRole(VSeeRole role)
    {
        this.role = role;
    }

    @Override
    public String getFullName()
    {
        return contact.getFullName();
    }

    @Override
    public String getDisplayName()
    {
        return contact.getDisplayName();
    }

    @Override
    public String getUsername()
    {
        return contact.getUsername();
    }

    @Override
    public String getServer()
    {
        return contact.getServer();
    }

    @Override
    public VSeeAccount getAccount()
    {
        return contact.getAccount();
    }

    @Override
    public String getFirstName()
    {
        return contact.getFirstName();
    }

    @Override
    public void setFirstName(String firstName)
    {
        // Writes through to the wrapped contact, so the change shows for every holder of that
        // contact object.
        contact.setFirstName(firstName);
    }

    @Override
    public String getLastName()
    {
        return contact.getLastName();
    }

    @Override
    public void setLastName(String lastName)
    {
        contact.setLastName(lastName);
    }

    @Override
    public VSeePresenceStatus getStatus()
    {
        return contact.getStatus();
    }

    @Override
    public void setStatus(VSeePresenceStatus status)
    {
        contact.setStatus(status);
    }

    @Override
    public boolean isMe()
    {
        return contact.isMe();
    }

    @Override
    public boolean isTemporary()
    {
        return contact.isTemporary();
    }

    @Override
    public boolean isApiUser()
    {
        return contact.isApiUser();
    }

    @Override
    public boolean shouldHideUsername() {
        return contact.shouldHideUsername();
    }

    @Override
    public boolean isOnline()
    {
        return contact.isOnline();
    }

    @Override
    public int hashCode()
    {
        return contact.hashCode();
    }

    @Override
    public boolean equals(Object o)
    {
        // A participant is unwrapped and its contact compared; a bare Contact is compared
        // directly; any other type gives false.
        if (o instanceof GroupChatParticipant)
        {
            return contact.equals(((GroupChatParticipant) o).contact);
        }
        else if (o instanceof Contact)
        {
            return contact.equals(o);
        }
        else
        {
            return false;
        }
    }

    public void setContactStatus(ContactStatus contactStatus)
    {
        // A Contact gets the native status directly, which keeps its change event; other contacts
        // receive the mapped presence value, so EXPIRED and NOT_EXIST both arrive as INVALID.
        if (contact instanceof Contact)
        {
            ((Contact) contact).setContactStatus(contactStatus);
        }
        else
        {
            contact.setStatus(Contact.convertToVSeePresenceStatus(contactStatus));
        }
    }

    @Override
    public String toString()
    {
        return contact.toString() + "[aff:" + affiliation + "/role:" + role + "]";
    }

    @Override
    public int compareTo(VSeeContact another)
    {
        // Unwraps another participant so ordering is contact against contact, using the wrapped
        // contact's own ordering.
        if (another instanceof GroupChatParticipant)
            return contact.compareTo(((GroupChatParticipant) another).contact);
        else
            return contact.compareTo(another);
    }

    public static VSeeAffiliation convertMucAffiliation(MUCRoomAffiliation affiliation)
    {
        // AffiliationInvalid becomes UNKNOWN, while any native value not listed becomes NONE.
        switch (affiliation)
        {
            case AffiliationInvalid:
                return VSeeAffiliation.UNKNOWN;

            case AffiliationMember:
                return VSeeAffiliation.MEMBER;

            case AffiliationAdmin:
                return VSeeAffiliation.ADMIN;

            case AffiliationOwner:
                return VSeeAffiliation.OWNER;

            default:
                return VSeeAffiliation.NONE;
        }
    }

    public static VSeeRole convertMucRole(MUCRoomRole role)
    {
        // RoleInvalid becomes UNKNOWN; any native role not listed becomes NONE.
        switch (role)
        {
            case RoleInvalid:
                return VSeeRole.UNKNOWN;

            case RoleVisitor:
                return VSeeRole.VISITOR;

            case RoleParticipant:
                return VSeeRole.PARTICIPANT;

            case RoleModerator:
                return VSeeRole.MODERATOR;

            default:
                return VSeeRole.NONE;
        }
    }
}
