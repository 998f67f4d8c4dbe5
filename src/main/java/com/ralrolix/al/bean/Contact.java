/*
 * Models an address-book contact identified by its account. It holds first and last names plus a
 * native status, derives display names from them, and asks the native address-book model about
 * existence, API-user and hide-username flags. Name and status writes lock on one static object
 * shared by all instances. Status changes go through setContactStatus, which maps old and new
 * native values to presence values and posts an UpdateStatus event on the default EventBus only
 * when the mapped value differs. Equality and hashing use the account alone. Ordering puts online
 * contacts first, then sorts by full name, then by username.
 */
package com.ralrolix.al.bean;

import android.text.TextUtils;

import com.ralrolix.al.sl.VSeeAL;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.kit.VSeeAccount;
import com.ralrolix.kit.VSeeContact;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.swig.CAddressBookModel;
import com.ralrolix.swig.ContactStatus;
import com.ralrolix.swig.JID;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.UIDBase;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

public class Contact implements VSeeContact, Serializable
{
    /**
     * Shared by every Contact, not per instance; the name setters and the status write synchronize
     * on it, and getContententsLock hands it to callers.
     */
    private final static Object contententsLock = new Object();

    /**
     * Native value as received; callers see only its mapped form, so several native codes read as
     * INVALID.
     */
    private ContactStatus contactStatus;

    private String mFirstName;

    private String mLastName;

    private final VSeeAccount account;

    public static Object getContententsLock()
    {
        return contententsLock;
    }

    /**
     * Empty names and an invalid status, so getFullName falls back to the account name until names
     * are set.
     */
    public Contact(VSeeAccount account)
    {
        this(account, "", "", ContactStatus.VSEE_STATUS_INVALID);
    }

    public Contact(VSeeAccount account, String firstName, String lastName, ContactStatus contactStatus)
    {
        this.account = account;
        this.contactStatus = contactStatus;
        // The setters store "" for null, which lets getFullName call isEmpty on both names without
        // null checks.
        setFirstName(firstName);
        setLastName(lastName);
    }

    @Override
    public String getFullName()
    {
        String fullName;
        // Example: "Ann" and "Lee" give "Ann Lee"; "" and "Lee" give "Lee".
        if (!mFirstName.isEmpty() && !mLastName.isEmpty())
        {
            fullName = mFirstName + " " + mLastName;
        }
        else if (!mFirstName.isEmpty())
        {
            fullName = mFirstName;
        }
        else if (!mLastName.isEmpty())
        {
            fullName = mLastName;
        }
        else
        {
            // TextUtils.isEmpty counts " " as non-empty, so with hide-username on the method
            // returns a single space and never reaches the account-name step.
            if (VSeeAL.instance().getLoginManager().isHideUsername())
            {
                fullName = " "; // a blank name keeps the account name from being used below
            }
            else
            {
                fullName = "";
            }
        }

        // The account name is the last fallback; if it is also empty and the account is a UIDBase,
        // a blank or null JID is only logged, and the empty name is still returned.
        if (TextUtils.isEmpty(fullName))
        {
            fullName = account.getAccountName();

            if (TextUtils.isEmpty(fullName) && account instanceof UIDBase)
            {
                JID jid = ((UIDBase) account).jid();
                if (jid == null || TextUtils.isEmpty(jid.bare().trim()))
                    LogHelper.w("AddressBook", "Contact.getFullName(): Missing JID");
            }
        }

        return fullName;
    }

    @Override
    public VSeeAccount getAccount()
    {
        return account;
    }

    @Override
    public String getDisplayName()
    {
        final String fullName = getFullName();
        // An empty full name occurs only when both names and the account name are empty and
        // hide-username is off; then the result is "User" if the address book is disabled,
        // otherwise the account name again.
        return TextUtils.isEmpty(fullName) ? getDisplayUsername() : fullName;
    }

    private String getDisplayUsername() {
        return !NativeFunctions.getGRuntimeSettings().getDisableAddressbook()? account.getAccountName() : "User";
    }

    @Override
    public String getUsername()
    {
        return account.getAccountName();
    }

    @Override
    public String getServer()
    {
        return account.getServer();
    }

    @Override
    public String getFirstName()
    {
        return mFirstName;
    }

    @Override
    public void setFirstName(String firstName)
    {
        synchronized (contententsLock)
        {
            mFirstName = (firstName == null) ? "" : firstName;
        }
    }

    @Override
    public String getLastName()
    {
        return mLastName;
    }

    @Override
    public void setLastName(String lastName)
    {
        synchronized (contententsLock)
        {
            mLastName = (lastName == null) ? "" : lastName;
        }
    }

    @Override
    public VSeePresenceStatus getStatus()
    {
        return convertToVSeePresenceStatus(contactStatus);
    }

    @Override
    public void setStatus(VSeePresenceStatus status)
    {
        // Maps the public status to its native constant; a value not listed here keeps LOGOUT.
        ContactStatus newContactStatus = ContactStatus.VSEE_STATUS_LOGOUT;
        switch (status)
        {
            case LOGOUT:
                newContactStatus = ContactStatus.VSEE_STATUS_LOGOUT;
                break;

            case LOGIN:
                newContactStatus = ContactStatus.VSEE_STATUS_LOGIN;
                break;

            case IDLE:
                newContactStatus = ContactStatus.VSEE_STATUS_IDLE;
                break;

            case MOBILE:
                newContactStatus = ContactStatus.VSEE_STATUS_MOBILE;
                break;

            case ON_CALL:
                newContactStatus = ContactStatus.VSEE_STATUS_ONCALL;
                break;

            case INVISIBLE:
                newContactStatus = ContactStatus.VSEE_STATUS_INVISIBLE;
                break;

            case AWAY:
                newContactStatus = ContactStatus.VSEE_STATUS_AWAY;
                break;

            case BUSY:
                newContactStatus = ContactStatus.VSEE_STATUS_BUSY;
                break;

            case UNREGISTERED:
                newContactStatus = ContactStatus.VSEE_STATUS_UNREGISTERED;
                break;

            case INVALID:
                newContactStatus = ContactStatus.VSEE_STATUS_INVALID;
                break;
        }

        // Routed through setContactStatus so listeners get an UpdateStatus event when the mapped
        // status changes.
        setContactStatus(newContactStatus);
    }

    @Override
    public boolean isMe()
    {
        return account.isMyAccount();
    }

    @Override
    public boolean isTemporary()
    {
        final CAddressBookModel addressBook = NativeFunctions.getGAddressBookModel();
        if (NativeFunctions.isAddressBookReceivingFromNetwork())
        {
            // While the native address book is still loading from the network, every contact
            // reports temporary; afterwards, temporary means the model has no entry for this
            // account name and server.
            return true; // treated as temporary while the address book is being received
        }
        return !(addressBook.GetContactExists(account.getAccountName(), account.getServer(), false));
    }

    @Override
    public boolean isApiUser()
    {
        final CAddressBookModel addressBook = NativeFunctions.getGAddressBookModel();
        return addressBook.IsApiUser(getUsername(), getServer());
    }

    @Override
    public boolean shouldHideUsername() {
        final CAddressBookModel addressBook = NativeFunctions.getGAddressBookModel();
        return addressBook.ShouldHideUsername(getUsername(), getServer());
    }

    @Override
    public boolean isOnline()
    {
        // LOGIN, IDLE, MOBILE, ON_CALL, AWAY and BUSY count as online; the four listed statuses do
        // not.
        VSeePresenceStatus status = convertToVSeePresenceStatus(contactStatus);
        return status != VSeePresenceStatus.LOGOUT && status != VSeePresenceStatus.INVISIBLE && status != VSeePresenceStatus.INVALID && status != VSeePresenceStatus.UNREGISTERED;
    }

    @Override
    public int hashCode()
    {
        // Matches equals, which compares accounts of any contact type, so a Contact and a
        // participant wrapping the same account hash alike.
        return account.hashCode();
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof VSeeContact))
            return false;

        return getAccount().equals(((VSeeContact) o).getAccount());
    }

    public void setContactStatus(ContactStatus contactStatus)
    {
        final VSeePresenceStatus oldStatus = Contact.this.convertToVSeePresenceStatus(this.contactStatus);
        final VSeePresenceStatus newStatus = Contact.this.convertToVSeePresenceStatus(contactStatus);
        // Compared after mapping: moving from native NOT_EXIST to EXPIRED maps INVALID to INVALID,
        // so the field is not updated and no event is posted.
        if (oldStatus == newStatus)
            return;

        // Only the field write holds the shared lock; the event is posted after it is released, so
        // subscribers called from post do not run under it.
        synchronized (contententsLock)
        {
            this.contactStatus = contactStatus;
        }

        final VSeeEvents.UpdateStatus event = new VSeeEvents.UpdateStatus();
        // The event carries the account, not this Contact.
        event.user = account;
        event.newStatus = newStatus;
        event.oldStatus = oldStatus;
        EventBus.getDefault().post(event);
    }

    public static VSeePresenceStatus convertToVSeePresenceStatus(ContactStatus status)
    {
        // DEFINE, NOT_EXIST, EXPIRED, INVALID and any unlisted native code all collapse to
        // INVALID.
        switch (status)
        {
            case VSEE_STATUS_LOGOUT:
                return VSeePresenceStatus.LOGOUT;

            case VSEE_STATUS_LOGIN:
                return VSeePresenceStatus.LOGIN;

            case VSEE_STATUS_IDLE:
                return VSeePresenceStatus.IDLE;

            case VSEE_STATUS_MOBILE:
                return VSeePresenceStatus.MOBILE;

            case VSEE_STATUS_ONCALL:
                return VSeePresenceStatus.ON_CALL;

            case VSEE_STATUS_INVISIBLE:
                return VSeePresenceStatus.INVISIBLE;

            case VSEE_STATUS_AWAY:
                return VSeePresenceStatus.AWAY;

            case VSEE_STATUS_BUSY:
                return VSeePresenceStatus.BUSY;

            case VSEE_STATUS_UNREGISTERED:
                return VSeePresenceStatus.UNREGISTERED;

            case VSEE_STATUS_DEFINE:
            case VSEE_STATUS_NOT_EXIST:
            case VSEE_STATUS_EXPIRED:
            case VSEE_STATUS_INVALID:
            default:
                return VSeePresenceStatus.INVALID;
        }
    }

    @Override
    public String toString()
    {
        return "Username: '" + getUsername() + "', DisplayName: '" + getDisplayName() + "', Status: '" + contactStatus.toString();
    }

    @Override
    public int compareTo(VSeeContact another)
    {
        // Example: an online contact "bob" sorts before an offline "Al"; two offline "Ann Lee"
        // entries fall back to usernames, so "alee" comes before "ann2".
        if (this.equals(another)) return 0;

        if (!this.isOnline() && another.isOnline()) return 1;
        if (this.isOnline() && !another.isOnline()) return -1;

        if (getFullName().equalsIgnoreCase(another.getFullName())) return getUsername().compareToIgnoreCase(another.getUsername());

        return getFullName().compareToIgnoreCase(another.getFullName());
    }
}
