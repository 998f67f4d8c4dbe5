/*
 * Represents an incoming contact subscription request as a read-only contact whose first and last
 * name arrive later from a background user search. The constructor starts the search. When exactly
 * one user matches, the names are stored under the object's lock and pushed to the address book.
 * getFullName builds a display name from whatever is set at the time it is called.
 */
package com.ralrolix.al.kit.impl;

import android.text.TextUtils;

import com.ralrolix.al.contacts.AddressBookManager;
import com.ralrolix.al.sl.VSeeAL;
import com.ralrolix.kit.VSeeAccount;
import com.ralrolix.kit.VSeeContact;
import com.ralrolix.kit.VSeeSubscriptionRequest;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.SearchResults;
import com.ralrolix.swig.UserT;
import com.ralrolix.swig.VseeRuntimeSettings;

public class SubscriptionRequestImpl implements VSeeSubscriptionRequest {
    private VSeeAccount account;
    private String mFirstName;
    private String mLastName;
    private String mMessage;

    public SubscriptionRequestImpl(String name, String server, String message) {
        account = VSeeKitImpl.instance().getID(name, server);
        mFirstName = "";
        mLastName = "";
        mMessage = message;

        // The search runs on its own thread, so the constructor returns at once. Until it
        // finishes, both names are empty and getFullName falls back to the account name or "User".
        new Thread(() -> {
            VseeRuntimeSettings settings = NativeFunctions.getGRuntimeSettings();
            SearchResults results =
                    NativeFunctions.searchForUserAsync(name, settings.getLoginId(), settings.GetAuthTokenSeries());
            // Zero or several matches leave the names empty, since none of them can be picked as
            // this user.
            if (results.getSuccess() && results.getSearchResults().size() == 1) {
                UserT sr = results.getSearchResults().get(0);
                // Names are written under the same lock the synchronized getters use, so readers
                // on other threads see the update.
                synchronized (SubscriptionRequestImpl.this) {
                    mFirstName = sr.getFirstName();
                    mLastName = sr.getLastName();
                }
                AddressBookManager.instance().handleUpdateContact(account, sr.getFirstName(), sr.getLastName());
            }
        }).start();
    }

    @Override
    public String getMessage() {
        return mMessage;
    }

    @Override
    public String getDisplayName() {
        return getFullName();
    }

    @Override
    public synchronized String getFullName() {
        String result;
        // Joins the parts that are present: first "Ana" and last "Lee" give "Ana Lee", and only
        // "Ana" gives "Ana". With no names it uses the account name unless usernames are hidden,
        // and any empty outcome becomes "User".
        if (!mFirstName.isEmpty() && !mLastName.isEmpty()) {
            result = mFirstName + " " + mLastName;
        } else if (!mFirstName.isEmpty()) {
            result = mFirstName;
        } else if (!mLastName.isEmpty()) {
            result = mLastName;
        } else {
            if (VSeeAL.instance().getLoginManager().isHideUsername()) {
                result = "";
            } else {
                result = account.getAccountName();
            }
        }
        return TextUtils.isEmpty(result) ? "User" : result;
    }

    @Override
    public String getUsername() {
        return account.getAccountName();
    }

    @Override
    public String getServer() {
        return account.getServer();
    }

    @Override
    public VSeeAccount getAccount() {
        return account;
    }

    @Override
    public synchronized String getFirstName() {
        return mFirstName;
    }

    @Override
    public synchronized String getLastName() {
        return mLastName;
    }

    @Override
    public VSeeContact.VSeePresenceStatus getStatus() {
        return VSeeContact.VSeePresenceStatus.INVALID;
    }

    /**
     * Names are not settable here; only the lookup started in the constructor changes them.
     */
    @Override
    public void setFirstName(String firstName) {
    }

    @Override
    public void setLastName(String lastName) {
    }

    @Override
    public void setStatus(VSeeContact.VSeePresenceStatus status) {
    }

    @Override
    public boolean isMe() {
        return account.isMyAccount();
    }

    @Override
    public boolean isApiUser() {
        return false;
    }

    @Override
    public boolean shouldHideUsername() {
        return false;
    }

    @Override
    public boolean isOnline() {
        return true;
    }

    @Override
    public int compareTo(VSeeContact k) {
        // Ordering is by username alone, so two requests with equal usernames compare as equal.
        return getUsername().compareTo(k.getUsername());
    }

    @Override
    public boolean isTemporary() {
        return false;
    }
}
