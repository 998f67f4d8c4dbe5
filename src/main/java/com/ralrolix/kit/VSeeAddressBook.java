package com.ralrolix.kit;

import java.util.Map;
import java.util.Set;

/**
 * The logged-in user's contacts, kept by group name. The username forms address an account on the
 * default server.
 */
public interface VSeeAddressBook {

    /**
     * @return A copy of the contacts of each group, or null until all contacts are downloaded.
     */
    Map<String, Set<VSeeContact>> getContacts();

    /**
     * @deprecated Use {@link #requestAddAccountToGroup(VSeeAccount, String, String, VSeeResultCallback)} instead.
     */
    @Deprecated
    void addAccountToGroup(String username, String groupName, VSeeResultCallback<Void> callback);

    /**
     * @deprecated Use {@link #requestAddAccountToGroup(VSeeAccount, String, String, VSeeResultCallback)} instead.
     */
    @Deprecated
    void requestAddAccountToGroup(String username, String groupName, String fullName, VSeeResultCallback<Void> callback);

    /**
     * Add an account to a group once the account is resolved.
     *
     * @param groupName The group, or null for the default group.
     * @param fullName  The full name sent with the request, or null.
     * @param callback  May be null.
     */
    void requestAddAccountToGroup(VSeeAccount account, String groupName, String fullName, VSeeResultCallback<Void> callback);

    /**
     * @deprecated Use {@link #removeAccountFromGroup(VSeeAccount, String)} instead.
     */
    @Deprecated
    void removeAccountFromGroup(String username, String groupName);

    /**
     * Remove an account from a group; an account left in no group is removed from the contacts.
     */
    void removeAccountFromGroup(VSeeAccount account, String groupName);

    /**
     * @deprecated Use {@link #moveAccount(VSeeAccount, String, String)} instead.
     */
    @Deprecated
    void moveAccount(String username, String oldGroup, String newGroup);

    void moveAccount(VSeeAccount account, String oldGroup, String newGroup);

    /**
     * @deprecated Use {@link #declineSubscriptionRequest(VSeeAccount, boolean)} instead.
     */
    @Deprecated
    void declineSubscriptionRequest(String username, boolean addToSpam);

    /**
     * @param addToSpam Whether further requests from the account are rejected as well.
     */
    void declineSubscriptionRequest(VSeeAccount account, boolean addToSpam);

    Set<VSeeSubscriptionRequest> getSubscriptionRequests();

    /**
     * Look up an account, in the contacts first and then on the server.
     */
    void lookupAccountName(VSeeAccount account, VSeeResultCallback<VSeeContact> callback);

    boolean isAllContactsDownloaded();

    /**
     * @return true if the account is one of the contacts.
     */
    boolean containsAccount(VSeeAccount account);

    void addGroup(String groupName);

    void removeGroup(String groupName);
}
