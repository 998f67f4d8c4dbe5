/*
 * Keeps an in-memory mirror of a native address book: contacts keyed by account, the contacts in
 * each group, pending subscription requests, and whether the first full download has finished. The
 * native layer reports changes through the Handle* overrides, which pass them to private handle*
 * methods that update the maps and post EventBus events. Roster events go out only after
 * doContactsDownloaded sets the download flag. Calls from the app go to the native controller, and
 * some also update the maps at once. contactReferenceMap keeps one Contact per account, so an
 * account keeps the same object when it moves between the confirmed and temporary maps or when a
 * reload rebuilds the roster. Contact resolution is asynchronous: requestContact queues callbacks
 * per account, and onRequestContactComplete, called from native code, runs and clears them.
 */
package com.ralrolix.al.contacts;

import android.text.TextUtils;

import com.ralrolix.al.bean.Contact;
import com.ralrolix.al.kit.impl.SubscriptionRequestImpl;
import com.ralrolix.al.kit.impl.VSeeKitImpl;
import com.ralrolix.al.manager.NetworkManager;
import com.ralrolix.al.sl.VSeeAL;
import com.ralrolix.applicationlayer.R;
import com.ralrolix.core.helper.ExecutorHelper;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.invocation.ExportToNative;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.kit.VSeeAccount;
import com.ralrolix.kit.VSeeAddressBook;
import com.ralrolix.kit.VSeeContact;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.kit.VSeeResultCallback;
import com.ralrolix.kit.VSeeSubscriptionRequest;
import com.ralrolix.swig.CAddressBookChangeAddContact;
import com.ralrolix.swig.CAddressBookChangeAddContactLocal;
import com.ralrolix.swig.CAddressBookChangeAddContactToGroup;
import com.ralrolix.swig.CAddressBookChangeAddContactToGroupLocal;
import com.ralrolix.swig.CAddressBookChangeAddGroup;
import com.ralrolix.swig.CAddressBookChangeAddGroupLocal;
import com.ralrolix.swig.CAddressBookChangeAddSubRequest;
import com.ralrolix.swig.CAddressBookChangeClearEverything;
import com.ralrolix.swig.CAddressBookChangeGroupOrder;
import com.ralrolix.swig.CAddressBookChangeModifyContact;
import com.ralrolix.swig.CAddressBookChangeMoveContact;
import com.ralrolix.swig.CAddressBookChangeReload;
import com.ralrolix.swig.CAddressBookChangeRemoveContact;
import com.ralrolix.swig.CAddressBookChangeRemoveContactFromGroup;
import com.ralrolix.swig.CAddressBookChangeRemoveContactLocal;
import com.ralrolix.swig.CAddressBookChangeRemoveGroup;
import com.ralrolix.swig.CAddressBookChangeReplySubRequest;
import com.ralrolix.swig.CAddressBookChangeResetStatus;
import com.ralrolix.swig.CAddressBookChangeStatus;
import com.ralrolix.swig.CAddressBookControllerGUI;
import com.ralrolix.swig.CAddressBookModel;
import com.ralrolix.swig.CAddressBookViewAndroid;
import com.ralrolix.swig.CUserRef;
import com.ralrolix.swig.CUserRefVector;
import com.ralrolix.swig.ContactStatus;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.StringVector;
import com.ralrolix.swig.UIDBare;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

/**
 * Singleton that is both the Android-side native address book view and the kit's VSeeAddressBook.
 * Only instance() creates it, and the static native entry points use that same instance.
 */
public class AddressBookManager extends CAddressBookViewAndroid implements VSeeAddressBook {
    /**
     * Read from app resources when the class is first loaded, so ApplicationHolder must already
     * return the application at that moment. This group is used whenever a group name is null or
     * empty.
     */
    public static final String NEW_CONTACTS = ApplicationHolder.getApplication()
            .getString(R.string.vsee_kit_default_new_contacts_group_name);
    public static final String CONTACT_REQUESTS = ApplicationHolder.getApplication()
            .getString(R.string.vsee_kit_default_contact_requests_group_name);

    private static final String LOG = "AddressBook";

    /**
     * Holds every Contact created for an account, whether confirmed or temporary, so a reload can
     * reuse the same objects. Only invalidate clears it.
     */
    private final Map<VSeeAccount, Contact> contactReferenceMap = new ConcurrentHashMap<>();
    /**
     * Maps group name to a concurrent set made by ConcurrentHashMap.newKeySet, so sets can change
     * while getContacts or removeAccountFromGroup iterate them. Lookups and removals depend on
     * Contact equality.
     */
    private final Map<String, Set<Contact>> groupMap = new ConcurrentHashMap<>();
    /**
     * Contacts the roster has confirmed, added by the add handlers or by a reload. containsAccount
     * and the fast path of requestAddAccountToGroup read only this map.
     */
    private final Map<VSeeAccount, Contact> contactMap = new ConcurrentHashMap<>();
    /**
     * Placeholder contacts for accounts not yet in the roster, plus contacts that
     * handleRemoveContact has dropped from it. The add handlers move a placeholder from here into
     * contactMap.
     */
    private final Map<VSeeAccount, Contact> tempContactMap = new ConcurrentHashMap<>();
    /**
     * Pending incoming subscription requests keyed by the requesting account. The latest request
     * from an account replaces the earlier one.
     */
    private final Map<VSeeAccount, VSeeSubscriptionRequest> subscriptionsMap = new ConcurrentHashMap<>();
    /**
     * Set by doContactsDownloaded and cleared by invalidate. It controls whether getContacts
     * returns data and whether sendRosterEvent posts anything.
     */
    private final AtomicBoolean allContactsDownloaded = new AtomicBoolean(false);
    /**
     * A plain HashMap, unlike the other maps, so every read and write is synchronized on the map
     * itself, including the clear in invalidate.
     */
    private final Map<VSeeAccount, Set<ResolveContactCallback>> resolveContactCallbackMap = new HashMap<>();

    private static AddressBookManager sInstance;

    private AddressBookManager() {
    }

    /**
     * Lazily creates the single instance under the class lock, so concurrent first calls cannot
     * build two views.
     */
    public static synchronized AddressBookManager instance() {
        if (sInstance == null) {
            sInstance = new AddressBookManager();
        }

        return sInstance;
    }

    /**
     * Registers this object with the native layer as the global Android address book view, then
     * hands it the global model through the inherited SetModel.
     */
    public void setNativeAddressBookModel() {
        LogHelper.i(LOG, "AddressBookManager(): Setting address book view model");
        NativeFunctions.setGAddressBookViewAndroid(this);
        SetModel(getAddressBookModel());
        LogHelper.i(LOG, "AddressBookManager(): Done setting address book view model");
    }

    /**
     * Fetched on every call rather than cached, so each query uses whichever model the native
     * layer holds at that moment.
     */
    private CAddressBookModel getAddressBookModel() {
        return NativeFunctions.getGAddressBookModel();
    }

    @Override
    public Map<String, Set<VSeeContact>> getContacts() {
        if (!isAllContactsDownloaded()) {
            return null;
        }

        Map<String, Set<VSeeContact>> contacts = new HashMap<>();

        try {
            for (final String group : groupMap.keySet()) {
                if (group == null) {
                    continue;
                }

                final Set<Contact> groupContacts = groupMap.get(group);
                if (groupContacts != null) {
                    contacts.put(group, new HashSet<VSeeContact>(groupContacts));
                }
            }
        } catch (Exception e) {
            LogHelper.i(LOG, "AddressBookManager.getContacts(): Exception in looping through groups: " + e);
        }

        return contacts;
    }

    /**
     * Checks only group membership, so a confirmed contact that belongs to no group gives false.
     * The given VSeeContact is matched by equality against the Contact sets.
     */
    public boolean containsContact(VSeeContact contactIn) {
        for (String group : groupMap.keySet()) {
            Set<Contact> contactsInGroup = groupMap.get(group);

            if (contactsInGroup == null) {
                continue;
            }

            if (contactsInGroup.contains(contactIn)) {
                return true;
            }
        }
        return false;
    }

    @Override
    @Deprecated
    public void addAccountToGroup(final String username, final String groupName, final VSeeResultCallback<Void> callback) {
        requestAddAccountToGroup(username, groupName, null, callback);
    }

    @Override
    @Deprecated
    public void requestAddAccountToGroup(String username, String groupName, String fullName, VSeeResultCallback<Void> callback) {
        requestAddAccountToGroup(VSeeKitImpl.instance().getID_DEPRECATED(username), groupName, fullName, callback);
    }

    @Override
    @Deprecated
    public void removeAccountFromGroup(final String username, final String groupName) {
        removeAccountFromGroup(VSeeKitImpl.instance().getID_DEPRECATED(username), groupName);
    }

    @Override
    public void removeAccountFromGroup(final VSeeAccount user, String groupName) {
        final boolean userExists = isContactExist(user, true);
        groupName = (TextUtils.isEmpty(groupName) ? NEW_CONTACTS : groupName);

        // If the contact does not exist, we need do nothing
        if (!userExists) {
            return;    // User doesn't exist
        }

        CAddressBookControllerGUI controller = NativeFunctions.getGAddressBookControllerGUI();
        if (controller == null) {
            return;
        }

        controller.RemoveContactFromGroup(user.getAccountName(), user.getServer(), groupName);

        // Remove the contact from the roster only if it is in no other group
        boolean removeFromRoster = true;
        // The name compared is the defaulted one, so a null or empty group name skips
        // NEW_CONTACTS. For example, removing a user from "Work" when they are also in "Family"
        // finds them in "Family", so the roster entry is kept.
        for (String currentGroup : groupMap.keySet()) {
            if (currentGroup.equals(groupName)) {
                continue;
            }

            Set<Contact> contacts = groupMap.get(currentGroup);
            if (contacts == null) {
                continue;
            }

            for (Contact contact : contacts) {
                if (contact.getAccount().equals(user)) {
                    removeFromRoster = false;
                    break;
                }
            }

            if (!removeFromRoster) {
                break;
            }
        }

        if (removeFromRoster) {
            handleRemoveContact(user.getAccountName(), user.getServer());
        }

    }

    @Override
    @Deprecated
    public void moveAccount(String username, String oldGroup, String newGroup) {
        moveAccount(VSeeKitImpl.instance().getID_DEPRECATED(username), oldGroup, newGroup);
    }

    @Override
    public void moveAccount(VSeeAccount user, String oldGroup, String newGroup) {
        if (!isContactExist(user, true)) {
            return;
        }

        CAddressBookControllerGUI controller = NativeFunctions.getGAddressBookControllerGUI();
        if (controller != null) {
            controller.MoveContact(user.getAccountName(), user.getServer(), oldGroup, newGroup);
        }
    }

    @Override
    @Deprecated
    public void declineSubscriptionRequest(String username, boolean addToSpam) {
        declineSubscriptionRequest(VSeeKitImpl.instance().getID_DEPRECATED(username), addToSpam);
    }

    @Override
    public void declineSubscriptionRequest(VSeeAccount user, boolean addToSpam) {
        if (addToSpam) {
            getAddressBookModel().AddSubscriptionRejectUser(user.getAccountName());
        } else {
            getAddressBookModel().ReplySubscriptionRequest(user.getAccountName(), user.getServer(), false);
        }

        subscriptionsMap.remove(user);

        VSeeEvents.RepliedToSubscriptionRequest event = new VSeeEvents.RepliedToSubscriptionRequest();
        event.user = user;
        event.accepted = false;
        event.isSpam = addToSpam;
        EventBus.getDefault().post(event);
    }

    @Override
    public Set<VSeeSubscriptionRequest> getSubscriptionRequests() {
        return new HashSet<>(getSubscriptionRequestsMap().values());
    }

    @Override
    public void lookupAccountName(final VSeeAccount user, final VSeeResultCallback<VSeeContact> callback) {
        ExecutorHelper.submitToBackground(() -> {
            boolean userExists = isContactExist(user, false);

            // If we already have this username then return it.
            if (userExists) {
                if (callback == null)
                    return;

                ExecutorHelper.postToForeground(() -> callback.onResult(true, getOrCreateContact(user), null));
                return;
            }

            requestContact(user, (success, contact) -> {
                if (callback == null) {
                    return;
                }
                final String errMessage = success ? null : "lookup failed";
                ExecutorHelper.postToForeground(() -> callback.onResult(success, contact, errMessage));
            });
        });
    }

    /**
     * The flag is set before anything else, so listeners of DownloadAllContacts, and any roster
     * event from then on, see a loaded address book. The current user's own contact is then marked
     * as logged in.
     */
    public void doContactsDownloaded() {
        LogHelper.d("VSee", "AddressBookManager.doContactsDownloaded() with contact size " + contactMap.size());
        allContactsDownloaded.set(true);

        NetworkManager.instance().doBackgroundIfNeeded();

        EventBus.getDefault().post(new VSeeEvents.DownloadAllContacts());

        Contact me = VSeeAL.instance().getLoginManager().getCurrentAccountContact();
        if (me != null) {
            me.setContactStatus(ContactStatus.VSEE_STATUS_LOGIN);
        }
    }

    @Override
    public boolean isAllContactsDownloaded() {
        return allContactsDownloaded.get();
    }

    @Override
    public boolean containsAccount(VSeeAccount account) {
        return contactMap.get(account) != null;
    }

    /**
     * Gives false while the native layer is receiving from the network, whatever the model holds.
     * The strict flag is passed to the model unchanged.
     */
    private boolean isContactExist(VSeeAccount user, final boolean strict) {
        if (NativeFunctions.isAddressBookReceivingFromNetwork())
            return false;

        return getAddressBookModel().GetContactExists(user.getAccountName(), user.getServer(), strict);
    }

    /**
     * Retrieves the Contact object for the given account.  If a Contact is already cached for this account, that same
     * instance is returned.  Otherwise, once all contacts are downloaded, the contact is requested from the address
     * book model; before that, a temporary Contact is created and cached under the given account.  Unless the address
     * book is still receiving from the network or the contact is the current user, the contact status is refreshed
     * from the model.
     *
     * @param user The account of who we are looking for in the address book
     * @return A {@link Contact} object that represents the contact in the address book or a temporary contact if the
     * given account does not yet exist in the address book.
     */
    public Contact getOrCreateContact(VSeeAccount user) {
        // Treat a null account as an empty one
        if (user == null) {
            // A null account becomes an empty UIDBare, which then takes the empty-name branch
            // below.
            user = new UIDBare();
        }

        // An empty name gives a fresh Contact that is not cached, so repeated calls return
        // different objects.
        if (TextUtils.isEmpty(user.getAccountName())) {
            LogHelper.e("ContactList", "AddressBookManager.getOrCreateContact(): Username is empty");
            return new Contact(user);
        }

        Contact contact = getCachedContact(user);

        if (contact == null) {
            // After the download, requestContact reads names from the model or creates a
            // placeholder. Before it, a placeholder goes into both tempContactMap and
            // contactReferenceMap, so a later handleAddContact promotes this same instance.
            if (AddressBookManager.instance().isAllContactsDownloaded())
                contact = requestContact(user);
            else {
                contact = new Contact(user);

                tempContactMap.put(user, contact);
                contactReferenceMap.put(user, contact);
            }
        }

        // The current user's status is skipped here because handleLocalUserStatus and
        // doContactsDownloaded set it. Any Throwable from the native status read is logged, and
        // the contact is still returned.
        if (!NativeFunctions.isAddressBookReceivingFromNetwork() && !contact.isMe()) {
            try {
                ContactStatus status = getAddressBookModel().GetStatus(user.getAccountName(), user.getServer());
                contact.setContactStatus(status);
            } catch (Throwable e) {
                LogHelper.w("ContactList", "AddressBookManager.getOrCreateContact(): Unable to set contact status: " + e);
            }

        }
        return contact;
    }

    /**
     * Returns the live map itself, so any change a caller makes alters this manager's pending
     * requests.
     */
    public Map<VSeeAccount, VSeeSubscriptionRequest> getSubscriptionRequestsMap() {
        return subscriptionsMap;
    }

    @ExportToNative
    public static void onRequestContactComplete(VSeeAccount user, boolean successful) {
        synchronized (instance().resolveContactCallbackMap) {
            if (successful) {
                LogHelper.d("VSee", "AddressBookManager.onRequestContactComplete(): Contact request completed for %s and was successful.",
                        user.getAccountName());
            } else {
                LogHelper.d("VSee", "AddressBookManager.onRequestContactComplete(): Contact request completed for %s and was NOT successful.",
                        user.getAccountName());
            }

            Set<ResolveContactCallback> callbacks = instance().resolveContactCallbackMap.get(user);
            if (callbacks != null) {
                Contact resolvedContact = null;
                if (successful) {
                    resolvedContact = instance().updateContactFromModel(user);
                }

                for (ResolveContactCallback cb : callbacks) {
                    cb.handleResolveContact(successful, resolvedContact);
                }

                instance().resolveContactCallbackMap.remove(user);
            }
        }
    }

    /**
     * Every call adds its callback and starts a new native resolve, even if one is already pending
     * for the account. Lambdas are distinct objects, so each call's callback runs once when the
     * result arrives.
     */
    private void requestContact(VSeeAccount user, ResolveContactCallback callback) {
        synchronized (resolveContactCallbackMap) {
            Set<ResolveContactCallback> callbacks = resolveContactCallbackMap.get(user);
            if (callbacks == null) {
                callbacks = new HashSet<>();
                resolveContactCallbackMap.put(user, callbacks);
            }

            callbacks.add(callback);

            NativeFunctions.ResolveContact(user.getAccountName(), user.getServer());
        }
    }

    /**
     * While receiving from the network, it passes empty strings, not null, so
     * createContactIfNeeded still runs handleUpdateContact and sets both names to "". Otherwise
     * the names come from the model.
     */
    private Contact requestContact(VSeeAccount user) {
        final Contact newContact;
        if (NativeFunctions.isAddressBookReceivingFromNetwork()) {
            newContact = createContactIfNeeded(user, "", "");
        } else {
            newContact = updateContactFromModel(user);
        }

        LogHelper.d("ContactList", "AddressBookManager.requestContact(): Contact does not exist. " +
                        "Creating contact for username \"%s\" and display name \"%s\"",
                user.getAccountName(),
                newContact.getDisplayName()
        );

        return newContact;
    }

    /**
     * Calls RequestContact on the model before reading first and last name, then applies them
     * through createContactIfNeeded.
     */
    private Contact updateContactFromModel(VSeeAccount user) {
        CAddressBookModel model = getAddressBookModel();
        model.RequestContact(user.getAccountName(), user.getServer());
        return createContactIfNeeded(user,
                model.GetContactFirstName(user.getAccountName(), user.getServer()),
                model.GetContactLastName(user.getAccountName(), user.getServer()));
    }

    /**
     * Looks in confirmed contacts first, then placeholders. Unlike getCachedVSeeContact, it never
     * returns a subscription request.
     */
    public Contact getCachedContact(final VSeeAccount account) {
        Contact contact;
        contact = contactMap.get(account);
        if (contact == null) {
            contact = tempContactMap.get(account);
        }
        return contact;
    }

    /**
     * Lookup order is confirmed contact, then pending subscription request, then placeholder. The
     * middle assignment compiles only because a VSeeSubscriptionRequest is a VSeeContact.
     */
    public VSeeContact getCachedVSeeContact(final VSeeAccount account) {
        VSeeContact contact;
        contact = contactMap.get(account);
        if (contact == null) {
            contact = subscriptionsMap.get(account);
        }
        if (contact == null) {
            contact = tempContactMap.get(account);
        }
        return contact;
    }

    /**
     * Guarantees that a Contact object exists in the reference map for the given account.  If a Contact does not
     * already exist for this account, a temporary Contact is created and added into the reference map under the given
     * account.  If a Contact currently exists with this account, that Contact object remains unchanged and the same
     * instance of Contact is returned.
     *
     * @param user The account of the Contact we are checking for
     * @return Contact already in reference map for the given account, or a new Contact stored in the reference map.
     */
    private Contact createContactIfNeeded(VSeeAccount user) {
        return createContactIfNeeded(user, null, null);
    }

    /**
     * Guarantees that a Contact object exists in the reference map for the given account.  If a Contact does not
     * already exist for this account, a temporary Contact is created and added into the reference map under the given
     * account.  If both the first and last name are non-null, the Contact's first and last name are updated to match
     * them.
     *
     * @param user      The account of the Contact we are checking for and updating
     * @param firstName The first name that we will apply to the Contact
     * @param lastName  The last name that we will apply to the Contact
     * @return Contact already in reference map for the given account, or a new Contact stored in the reference map.
     */
    private Contact createContactIfNeeded(VSeeAccount user, final String firstName, final String lastName) {
        Contact user1;

        // Reuses whatever getCachedContact finds, so an account already in either map keeps its
        // instance.
        user1 = getCachedContact(user);

        if (user1 == null) {
            user1 = new Contact(user);

            // A new placeholder goes only into the temporary and reference maps, never into
            // contactMap.
            tempContactMap.put(user, user1);
            contactReferenceMap.put(user, user1);
        }

        if (firstName != null && lastName != null) {
            // The names are applied through handleUpdateContact, which finds this same cached
            // instance and posts UpdateContact once the download has finished.
            handleUpdateContact(user, firstName, lastName);
        }
        return user1;
    }


    private void addContactToGroup(VSeeAccount user, String groupName, String fullName) {
        if (fullName == null) {
            fullName = "";
        }
        CAddressBookControllerGUI controller = NativeFunctions.getGAddressBookControllerGUI();
        if (controller != null) {
            // The four-argument native add is followed at once by a local update with isLocal
            // false, so an AddContactToGroup event is posted from here. Both steps are skipped
            // when there is no controller.
            controller.AddContactToGroup(user.getAccountName(), user.getServer(), groupName, fullName);
            handleAddContactToGroup(user.getAccountName(), user.getServer(), groupName, false);
        }


        // Runs even without a controller. Adding someone who has a pending request counts as
        // accepting it: the request is dropped and an accepted reply event is posted.
        if (subscriptionsMap.containsKey(user)) {
            subscriptionsMap.remove(user);

            VSeeEvents.RepliedToSubscriptionRequest event = new VSeeEvents.RepliedToSubscriptionRequest();
            event.user = user;
            event.accepted = true;

            EventBus.getDefault().post(event);
        }
    }

    /**
     * Adds the given account to the given group.  If the account is not currently in the group, the contact is
     * resolved first and, on success, sent to the server as requested to be added to the given group, added to the
     * in-memory data structures holding contacts and groups and an event is posted to notify the application that the
     * roster has been updated.  The callback passed in will be called back with the result of resolving the contact.<br>
     * <br>
     * If the account already exists in the given group, no changes are made, the callback is immediately called back
     * with success and no event is generated.
     *
     * @param user     The account of the contact we are adding to the given group
     * @param groupKey The key that identifies the group that contact should be added to, or null to add the contact to
     *                 the default group
     * @param fullName The full name sent along with the request, or null for none
     * @param callback A callback that will be called with the success of the request to add this contact.
     */
    @Override
    public void requestAddAccountToGroup(VSeeAccount user, String groupKey, String fullName, final VSeeResultCallback<Void> callback) {
        // Example: a null or empty groupKey becomes NEW_CONTACTS.
        String groupName = (TextUtils.isEmpty(groupKey) ? NEW_CONTACTS : groupKey);
        Contact contact = contactMap.get(user);
        // Fast path: the contact is confirmed and not temporary, and the group already exists
        // locally. It adds the contact only if missing and reports success on the caller's thread.
        if (contact != null && !contact.isTemporary()) {
            Set<Contact> contacts = groupMap.get(groupName);
            if (contacts != null) {
                if (!contacts.contains(contact)) {
                    addContactToGroup(user, groupName, fullName);
                }
                if (callback != null) {
                    callback.onResult(true, null, null);
                }
                return;
            }
        }


        // Resolve the contact first, then add it to the group
        requestContact(user, (success, resolvedContact) -> {
            if (success) {
                addContactToGroup(user, groupName, fullName);
            }

            if (callback != null) {
                callback.onResult(success, null, success ? null : "contact not found");
            }
        });
    }

    public int getSubscriptionRequestCount() {
        return subscriptionsMap.size();
    }

    public void addContact(final VSeeAccount user) {
        // Uses the three-argument native add and updates no local map, so the contact shows up
        // locally only once a change arrives through the Handle* callbacks.
        CAddressBookControllerGUI controller = NativeFunctions.getGAddressBookControllerGUI();
        if (controller == null) {
            return;
        }

        controller.AddContactToGroup(user.getAccountName(), user.getServer(), NEW_CONTACTS);
    }

    @Override
    public void addGroup(String groupName) {
        if (TextUtils.isEmpty(groupName)) {
            return;
        }

        CAddressBookControllerGUI controller = NativeFunctions.getGAddressBookControllerGUI();
        if (controller == null) {
            return;
        }

        controller.AddGroup(groupName);
        handleAddGroup(groupName);
    }

    @Override
    public void removeGroup(final String groupName) {
        if (TextUtils.isEmpty(groupName)) {
            return;
        }

        CAddressBookControllerGUI controller = NativeFunctions.getGAddressBookControllerGUI();
        if (controller == null) {
            return;
        }

        controller.RemoveGroup(groupName);
    }

    /**
     * Clears the download flag, so getContacts returns null and roster events stop until the next
     * download. Pending resolve callbacks are dropped without being called, because
     * onRequestContactComplete then finds none.
     */
    public void invalidate() {
        groupMap.clear();
        contactMap.clear();
        tempContactMap.clear();
        contactReferenceMap.clear();
        synchronized (resolveContactCallbackMap) {
            resolveContactCallbackMap.clear();
        }
        subscriptionsMap.clear();
        allContactsDownloaded.set(false);
    }

    /**
     * Takes a creator rather than an event, so no event object is built while the download flag is
     * clear. Posting happens on the calling thread.
     */
    private <Event> void sendRosterEvent(EventCreator<Event> creator) {
        if (isAllContactsDownloaded()) {
            EventBus.getDefault().post(creator.create());
        }
    }

    /**
     * Does nothing if the group exists. Otherwise it adds an empty concurrent set, which
     * handleAddContactToGroup relies on before calling groupMap.get.
     */
    private void handleAddGroup(final String groupName) {
        if (groupMap.containsKey(groupName)) {
            LogHelper.d(LOG, "AddressBookManager.handleAddGroup(): " + groupName + " already exist");
            return;
        }
        LogHelper.d(LOG, "AddressBookManager.handleAddGroup(): " + groupName);
        groupMap.put(groupName, ConcurrentHashMap.newKeySet());
        sendRosterEvent(() -> {
            VSeeEvents.AddGroup event = new VSeeEvents.AddGroup();
            event.groupName = groupName;
            return event;
        });
    }

    /**
     * Removing the group drops only its set; its contacts stay in contactMap.
     */
    private void handleRemoveGroup(final String groupName) {
        if (!groupMap.containsKey(groupName)) {
            LogHelper.d(LOG, "AddressBookManager.handleRemoveGroup(): Could not find group " + groupName + " to remove it");
            return;
        }

        LogHelper.d(LOG, "AddressBookManager.handleRemoveGroup(): " + groupName);
        groupMap.remove(groupName);

        sendRosterEvent(() -> {
            VSeeEvents.RemoveGroup event = new VSeeEvents.RemoveGroup();
            event.groupName = groupName;
            return event;
        });
    }

    /**
     * An already confirmed contact is re-put unchanged and no event is posted. Otherwise the
     * placeholder instance, or a new Contact, is promoted to contactMap and an AddContact event
     * with the message follows. No group membership changes here.
     */
    private void handleAddContact(String name, String server, final String message) {
        VSeeAccount account = new UIDBare(name, server);
        Contact contact = contactMap.get(account);
        if (contact != null) {
            contactMap.put(account, contact);

            LogHelper.d(LOG, "AddressBookManager.handleAddContact(): %s already exist", account.getLogID());
            return;
        }

        LogHelper.d(LOG, "AddressBookManager.handleAddContact(): %s with message '%s'", account.getLogID(), message);
        contact = tempContactMap.get(account);

        if (contact == null) {
            contact = new Contact(account);
        }

        contactMap.put(account, contact);
        contactReferenceMap.put(account, contact);
        tempContactMap.remove(account);
        sendRosterEvent(() -> {
            VSeeEvents.AddContact event = new VSeeEvents.AddContact();
            event.user = account;
            event.message = message;
            return event;
        });
    }

    /**
     * For a confirmed contact, names are set directly and no UpdateContact event is posted. For a
     * new one, the contact is promoted first and handleUpdateContact sets the names and posts
     * UpdateContact. AddContactLocal is posted in both cases.
     */
    private void handleAddContactLocal(String name, String server, final String firstName, final String lastName) {
        LogHelper.d(LOG, "AddressBookManager.handleAddContactLocal(): %s@%s, %s %s", name, server, firstName, lastName);
        final VSeeAccount account = new UIDBare(name, server);
        Contact contact = contactMap.get(account);
        if (contact != null) {
            contact.setFirstName(firstName);
            contact.setLastName(lastName);
        } else {
            contact = tempContactMap.get(account);
            if (contact == null) {
                contact = new Contact(account);
            }

            contactMap.put(account, contact);
            contactReferenceMap.put(account, contact);
            tempContactMap.remove(account);
            handleUpdateContact(account, firstName, lastName);
        }
        sendRosterEvent(() -> {
            VSeeEvents.AddContactLocal event = new VSeeEvents.AddContactLocal();
            event.user = account;
            event.firstName = firstName;
            event.lastName = lastName;
            return event;
        });
    }

    /**
     * Acts only on confirmed contacts. The contact is removed from every group set and moved back
     * to tempContactMap, and contactReferenceMap still holds it, so getOrCreateContact keeps
     * returning the same object.
     */
    private void handleRemoveContact(String name, String server) {
        final VSeeAccount account = new UIDBare(name, server);
        LogHelper.d(LOG, "AddressBookManager.handleRemoveContact(): %s", account.getLogID());
        Contact contact = contactMap.get(account);

        if (contact == null) {
            return;
        }

        for (Set<Contact> contacts : groupMap.values()) {
            contacts.remove(contact);
        }
        contactMap.remove(account);
        tempContactMap.put(account, contact);

        sendRosterEvent(() -> {
            VSeeEvents.RemoveContact event = new VSeeEvents.RemoveContact();
            event.user = account;
            return event;
        });
    }

    private void handleAddContactToGroup(String contactName, String server, final String groupName, final boolean isLocal) {
        final VSeeAccount account = new UIDBare(contactName, server);
        LogHelper.d(LOG, "AddressBookManager.handleAddContactToGroup(): %s to %s (local=%b)", account.getLogID(), groupName, isLocal);
        // Creates a placeholder if the account is unknown, then marks it confirmed in contactMap.
        Contact contact = createContactIfNeeded(account);
        contactMap.put(account, contact);
        // Ensures the group's set exists so the get on the next line is not null. This may also
        // post an AddGroup event before the membership event.
        handleAddGroup(groupName);
        groupMap.get(groupName).add(contact);

        // isLocal only chooses between the local and non-local event type; the map updates are the
        // same.
        if (isLocal) {
            sendRosterEvent(() -> {
                VSeeEvents.AddContactToGroupLocal event = new VSeeEvents.AddContactToGroupLocal();
                event.user = account;
                event.groupName = groupName;
                return event;
            });
        } else {
            sendRosterEvent(() -> {
                VSeeEvents.AddContactToGroup event = new VSeeEvents.AddContactToGroup();
                event.user = account;
                event.groupName = groupName;
                return event;
            });
        }
    }

    /**
     * Runs on a background thread. It clears contactMap and groupMap, then rebuilds them from the
     * model. tempContactMap is left as it is. Existing Contact objects from contactReferenceMap
     * get their names and status updated instead of being replaced, so holders of those objects
     * see the new data.
     */
    private void reloadContacts() {
        LogHelper.d(LOG, "reloadContacts");
        ExecutorHelper.submitToBackground(() -> {
            CAddressBookModel model = getAddressBookModel();

            contactMap.clear();
            groupMap.clear();

            //Start with all contacts in the model
            StringVector contactNames = new StringVector();
            StringVector serverNames = new StringVector();
            StringVector firstNames = new StringVector();
            StringVector lastNames = new StringVector();
            // The four vectors are filled in parallel, so index i in each belongs to the same
            // contact.
            model.GetAllContacts(contactNames, serverNames, firstNames, lastNames);

            for (int i = 0; i < contactNames.size(); ++i) {
                VSeeAccount account = new UIDBare(contactNames.get(i), serverNames.get(i));

                ContactStatus status = model.GetStatus(account.getAccountName(), account.getServer());
                Contact contact = contactReferenceMap.get(account);
                if (contact == null) {
                    contact = new Contact(account, firstNames.get(i), lastNames.get(i), status);
                } else {
                    contact.setFirstName(firstNames.get(i));
                    contact.setLastName(lastNames.get(i));
                    contact.setContactStatus(status);
                }
                contactMap.put(account, contact);
                contactReferenceMap.put(account, contact);
            }

            //Now load all groups in the model
            StringVector groupNames = new StringVector();
            model.GetAllGroups(groupNames, CAddressBookModel.ESortingPolicy.SP_Alphabetical);
            for (int i = 0; i < groupNames.size(); ++i) {
                final String groupName = groupNames.get(i);

                Set<Contact> contactsSet = ConcurrentHashMap.newKeySet();
                groupMap.put(groupName, contactsSet);

                //Add all contacts in this group into our set
                CUserRefVector contactsInGroup = new CUserRefVector();
                model.GetContactsInGroup(groupName, contactsInGroup);
                // Only members already rebuilt into contactMap are added. An account listed in a
                // group but not returned by GetAllContacts is skipped.
                for (CUserRef accountRef : contactsInGroup) {
                    VSeeAccount account = new UIDBare(accountRef.getUsername(), accountRef.getServer());

                    Contact contact = contactMap.get(account);
                    if (contact != null) {
                        contactsSet.add(contact);
                    }
                }
            }

            // Pending requests are rebuilt from the model, replacing all local entries.
            subscriptionsMap.clear();
            final Map<CUserRef, String> modelSubs = model.SubscriptionRequests();
            for (Map.Entry<CUserRef, String> entry : modelSubs.entrySet()) {
                CUserRef userRef = entry.getKey();
                String personalMessage = entry.getValue();
                subscriptionsMap.put(new UIDBare(userRef.getUsername(), userRef.getServer()),
                        new SubscriptionRequestImpl(userRef.getUsername(), userRef.getServer(), personalMessage));
            }

            // Posted from the foreground directly rather than through sendRosterEvent, so
            // ReloadAllContacts fires even before the download flag is set.
            ExecutorHelper.postToForeground(() -> {
                LogHelper.d(LOG, "handleAddressBookChangeReload finished");
                EventBus.getDefault().post(new VSeeEvents.ReloadAllContacts());
            });

        });
    }

    /**
     * Removal runs before addition, and each posts its own event. Once downloaded, listeners get
     * RemoveContactFromGroup, AddContactToGroup and then MoveContact for one move.
     */
    private void handleMoveContact(String contactName, String server, final String oldGroupName, final String newGroupName) {
        final VSeeAccount account = new UIDBare(contactName, server);
        LogHelper.d(LOG, "AddressBookManager.handleMoveContact(): %s from %s to %s", account.getLogID(), oldGroupName, newGroupName);
        handleRemoveContactFromGroup(contactName, server, oldGroupName);
        handleAddContactToGroup(contactName, server, newGroupName, false);

        sendRosterEvent(() -> {
                    VSeeEvents.MoveContact event = new VSeeEvents.MoveContact();
                    event.user = account;
                    event.fromGroupName = oldGroupName;
                    event.toGroupName = newGroupName;
                    return event;
                }
        );
    }

    /**
     * Needs a confirmed contact and an existing group; otherwise it logs and returns without an
     * event. The contact stays in contactMap even if it is now in no group.
     */
    private void handleRemoveContactFromGroup(String contactName, String server, final String groupName) {
        final VSeeAccount account = new UIDBare(contactName, server);
        final Contact contact = contactMap.get(account);
        if (contact == null) {
            LogHelper.d(LOG, "AddressBookManager.handleRemoveContactFromGroup(): Could not find contact %s to remove it group %s", account.getLogID(), groupName);
            return;
        }

        Set<Contact> contacts = groupMap.get(groupName);
        if (contacts == null) {
            LogHelper.d(LOG, "AddressBookManager.handleRemoveContactFromGroup(): Could not find group %s to remove contact %s from it.", groupName, account.getLogID());
            return;
        }

        LogHelper.d(LOG, "AddressBookManager.handleRemoveContactFromGroup(): %s from %s", account.getLogID(), groupName);
        contacts.remove(contact);

        sendRosterEvent(
                () -> {
                    VSeeEvents.RemoveContactFromGroup event = new VSeeEvents.RemoveContactFromGroup();
                    event.user = account;
                    event.groupName = groupName;
                    return event;
                }
        );
    }

    private void handleUpdateContact(String name, String server, String firstName, String lastName) {
        handleUpdateContact(new UIDBare(name, server), firstName, lastName);
    }


    /**
     * An unknown account gets a placeholder first, so a name update alone adds a tempContactMap
     * entry. Names are set even if they are null or empty.
     */
    public void handleUpdateContact(final VSeeAccount account, final String firstName, final String lastName) {
        Contact contact = createContactIfNeeded(account);
        LogHelper.d(LOG, "AddressBookManager.handleUpdateContact(): %s, %s %s", account.getLogID(), firstName, lastName);
        contact.setFirstName(firstName);
        contact.setLastName(lastName);

        sendRosterEvent(
                () -> {
                    VSeeEvents.UpdateContact event = new VSeeEvents.UpdateContact();
                    event.user = account;
                    event.firstName = firstName;
                    event.lastName = lastName;
                    return event;
                }
        );
    }

    @ExportToNative
    public static void handleLocalUserStatus(final int newStatusInt) {
        ContactStatus newStatus = ContactStatus.swigToEnum(newStatusInt);
        final VSeeAccount me = VSeeAL.instance().getLoginManager().getCurrentAccount();
        AddressBookManager.instance().handleUpdateStatus(me.getAccountName(), me.getServer(), newStatus);
    }

    /**
     * Updates only the Contact object and posts no event. An unknown account gets a placeholder so
     * its status can still be recorded.
     */
    private void handleUpdateStatus(String name, String server, ContactStatus newStatus) {
        final VSeeAccount account = new UIDBare(name, server);
        Contact contact = createContactIfNeeded(account);
        LogHelper.d(LOG, "AddressBookManager.handleUpdateStatus(): %s from %s to %s", account.getLogID(), contact.getStatus(), newStatus);
        contact.setContactStatus(newStatus);
    }

    /**
     * A new request from the same account replaces the old one. The event is posted directly, so
     * it is delivered even before the download completes.
     */
    private void handleAddSubRequest(String name, String server, final String message) {
        final VSeeAccount account = new UIDBare(name, server);
        LogHelper.d(LOG, "AddressBookManager.handleAddSubRequest(): subscription request from %s with personal message '%s'", account.getLogID(), message);

        subscriptionsMap.put(account, new SubscriptionRequestImpl(account.getAccountName(), account.getServer(), message));

        VSeeEvents.SubscriptionRequestReceived event = new VSeeEvents.SubscriptionRequestReceived();
        event.user = account;
        event.message = message;
        EventBus.getDefault().post(event);
    }

    /**
     * This is the answer to a request this user sent, and it drops any pending entry keyed by the
     * same account.
     */
    private void handleReplySubRequest(String name, String server, final boolean accepted) {
        final VSeeAccount account = new UIDBare(name, server);
        LogHelper.d(LOG, "AddressBookManager.handleAddSubRequest(): subscription request to %s reply.  accepted = %b", account.getLogID(), accepted);

        subscriptionsMap.remove(account);

        VSeeEvents.SubscriptionRequestReplyReceived event = new VSeeEvents.SubscriptionRequestReplyReceived();
        event.user = account;
        event.accepted = accepted;
        EventBus.getDefault().post(event);
    }

    @Override
    public void HandleClearEverything(CAddressBookChangeClearEverything arg) {
        LogHelper.d(LOG, "AddressBookManager.HandleClearEverything()");
        invalidate();
    }

    @Override
    public void HandleResetAllStatus(CAddressBookChangeResetStatus arg) {
        LogHelper.d(LOG, "AddressBookManager.HandleResetAllStatus()");
        for (Contact contact : contactMap.values()) {
            contact.setContactStatus(ContactStatus.VSEE_STATUS_LOGOUT);
        }

        for (Contact contactTemp : tempContactMap.values()) {
            contactTemp.setContactStatus(ContactStatus.VSEE_STATUS_LOGOUT);
        }
    }

    @Override
    public void HandleAddGroupLocal(CAddressBookChangeAddGroupLocal arg) {
        handleAddGroup(arg.getGroupName());
    }

    @Override
    public void HandleAddContactToGroup(CAddressBookChangeAddContactToGroup args) {
        handleAddContactToGroup(args.getContactName(), args.getServer(), args.getGroupName(), false);
    }

    @Override
    public void HandleAddContactToGroupLocal(CAddressBookChangeAddContactToGroupLocal arg) {
        // The same as HandleAddContactToGroup except for the flag that picks the local event type.
        handleAddContactToGroup(arg.getContactName(), arg.getServer(), arg.getGroupName(), true);
    }

    @Override
    public void HandleModifyContact(CAddressBookChangeModifyContact args) {
        handleUpdateContact(args.getContactName(), args.getServer(), args.getFirstName(), args.getLastName());
    }

    @Override
    public void HandleStatus(CAddressBookChangeStatus args) {
        handleUpdateStatus(args.getContactName(), args.getServer(), args.getNewStatus());
    }

    @Override
    public void HandleAddContact(CAddressBookChangeAddContact args) {
        handleAddContact(args.getContactName(), args.getServer(), args.getMessage());
    }

    @Override
    public void HandleAddContactLocal(CAddressBookChangeAddContactLocal arg) {
        handleAddContactLocal(arg.getContactName(), arg.getServer(), arg.getFirstName(), arg.getLastName());
    }

    @Override
    public void HandleRemoveContact(CAddressBookChangeRemoveContact args) {
        handleRemoveContact(args.getContactName(), args.getServer());
    }

    @Override
    public void HandleRemoveContactLocal(CAddressBookChangeRemoveContactLocal arg) {
        // Handled exactly like the non-local removal.
        handleRemoveContact(arg.getContactName(), arg.getServer());
    }

    @Override
    public void HandleRemoveContactFromGroup(CAddressBookChangeRemoveContactFromGroup args) {
        handleRemoveContactFromGroup(args.getContactName(), args.getServer(), args.getGroupName());
    }

    @Override
    public void HandleAddGroup(CAddressBookChangeAddGroup arg) {
        handleAddGroup(arg.getGroupName());
    }

    @Override
    public void HandleRemoveGroup(CAddressBookChangeRemoveGroup arg) {
        handleRemoveGroup(arg.getGroupName());
    }

    @Override
    public void HandleMoveContact(CAddressBookChangeMoveContact args) {
        // getGroupName gives the destination group and getFromGroupName the source.
        handleMoveContact(args.getContactName(), args.getServer(), args.getFromGroupName(), args.getGroupName());
    }

    @Override
    public void HandleAddressBookChangeReload(CAddressBookChangeReload arg) {
        reloadContacts();
    }

    @Override
    public void HandleAddSubRequest(CAddressBookChangeAddSubRequest args) {
        handleAddSubRequest(args.getContactName(), args.getServer(), args.getMessage());
    }

    @Override
    public void HandleReplySubRequest(CAddressBookChangeReplySubRequest args) {
        handleReplySubRequest(args.getContactName(), args.getServer(), args.getAccept());
    }

    @Override
    public void HandleGroupOrder(CAddressBookChangeGroupOrder arg) {

    }

    @Override
    public String toString() {
        return "AddressBookManager";
    }


    /**
     * Called once a resolve finishes; contact is null when success is false.
     */
    public interface ResolveContactCallback {
        void handleResolveContact(boolean success, Contact contact);
    }

    /**
     * Builds an event only when sendRosterEvent decides to post it.
     */
    private interface EventCreator<Event> {
        Event create();
    }

}
