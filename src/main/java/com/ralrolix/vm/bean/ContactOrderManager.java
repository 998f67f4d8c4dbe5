/*
 * Maintains a cached, ordered copy of the address book for UI receivers to read, held as two
 * parallel lists of group names and each group's sorted contacts. Contact, group and download
 * events from EventBus funnel into a rate limiter that runs retrieveGroupContacts. That method
 * rebuilds both lists, swaps them in under the instance lock and then calls every receiver's
 * onReOrder. Subscription events only rebuild the contact requests group at index 0. The singleton
 * registers with EventBus on creation, and resetInstance unregisters it so the next instance()
 * call builds a fresh one.
 */
package com.ralrolix.vm.bean;

import com.ralrolix.al.bean.Contact;
import com.ralrolix.al.contacts.AddressBookManager;
import com.ralrolix.al.contacts.ContactHelper;
import com.ralrolix.al.events.VSeeServiceSuspendEvent;
import com.ralrolix.al.manager.NetworkManager;
import com.ralrolix.core.helper.RateLimiter;
import com.ralrolix.kit.VSeeContact;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.kit.sl.VSee;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps the address book groups and their contacts in display order, refreshed on
 * contact, subscription and group events.
 */
public class ContactOrderManager {

    private static ContactOrderManager mInstance;

    public static synchronized ContactOrderManager instance() {
        if (mInstance == null) {
            mInstance = new ContactOrderManager();
        }
        return mInstance;
    }

    public static synchronized void resetInstance() {
        if (mInstance != null) {
            EventBus.getDefault().unregister(mInstance);
        }
        mInstance = null;
    }

    private ContactOrderManager() {
        EventBus.getDefault().register(this);
    }

    // Group name list from address book
    private ArrayList<String> mGroups = new ArrayList<>();
    // Sorted contacts of each group, parallel to mGroups
    private ArrayList<ArrayList<VSeeContact>> mGroupContacts = new ArrayList<>();

   /**
    * Appends to the caller's lists rather than clearing them, and does so under the lock so both
    * reflect the same rebuild; the inner contact lists are shared references, not copies.
    */
   public void getGroupsAndContacts(ArrayList<String> Groups, ArrayList<List<VSeeContact>> GroupContacts) {
        synchronized (this) {
            Groups.addAll(mGroups);
            GroupContacts.addAll(mGroupContacts);
        }
    }

    /**
     * Sorts the group names and the contacts of each group, puts the contact requests group first
     * when there are pending requests, then notifies the receivers.
     */
    private void retrieveGroupContacts() {
        Map<String, Set<VSeeContact>> contacts = VSee.instance().getAddressBook().getContacts();
        // With no address book content, the cache and receivers are left untouched.
        if (contacts == null) return;

        ArrayList<String> groups = new ArrayList<>(contacts.keySet());
        Collections.sort(groups, ContactHelper.groupOrder);

        ArrayList<ArrayList<VSeeContact>> groupContacts = new ArrayList<>();
        for (String group : groups) {
            ArrayList<VSeeContact> groupContact = new ArrayList<>(contacts.get(group));
            // The lock is held while sorting by VSeeContact's natural order, so the sort does not
            // run concurrently with other code that takes the same lock.
            synchronized (Contact.getContententsLock()) {
                Collections.sort(groupContact);
            }
            groupContacts.add(groupContact);
        }

        // Add Contact Requests Group
        ArrayList<VSeeContact> contactRequests = new ArrayList<>(
                VSee.instance().getAddressBook().getSubscriptionRequests());
        // Requests are inserted at index 0 in both lists after the sort, so they stay ahead of the
        // sorted groups and the two lists stay parallel.
        if (contactRequests.size() > 0) {
            groups.add(0, AddressBookManager.CONTACT_REQUESTS);
            groupContacts.add(0, contactRequests);
        }

        // Both lists are built outside the lock and swapped in here, so a reader under the same
        // lock never sees a half-built pair.
        synchronized (this) {
            mGroups.clear();
            mGroupContacts.clear();
            mGroups.addAll(groups);
            mGroupContacts.addAll(groupContacts);
        }

        for (ContactOrderReceiver receiver : receivers) {
            receiver.onReOrder();
        }
    }

    public interface ContactOrderReceiver {
        void onReOrder();

        void onDownloadAllContacts();
    }

    /**
     * Duplicate adds are kept, so a receiver added twice is notified twice; remove drops one
     * occurrence.
     */
    private ArrayList<ContactOrderReceiver> receivers = new ArrayList<>();

    public void addReceiver(ContactOrderReceiver receiver) {
        receivers.add(receiver);
    }

    public void removeReceiver(ContactOrderReceiver receiver) {
        receivers.remove(receiver);
    }

    /**
     * Updates only the requests group in place, bypassing the rate limiter and the download check.
     * Any requests group at index 0 is dropped, then re-added only if requests remain. Example:
     * with groups [CONTACT_REQUESTS, A, B] and no pending requests, the result is [A, B].
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.AllSubscriptionEvents event) {
        synchronized (this) {
            // Remove Contact Request Group
            if (mGroups.size() > 0 && AddressBookManager.CONTACT_REQUESTS.equals(mGroups.get(0))) {
                mGroups.remove(0);
                mGroupContacts.remove(0);
            }

            // Add Contact Requests Group
            ArrayList<VSeeContact> contactRequests = new ArrayList<>(
                    VSee.instance().getAddressBook().getSubscriptionRequests());
            if (contactRequests.size() > 0) {
                mGroups.add(0, AddressBookManager.CONTACT_REQUESTS);
                mGroupContacts.add(0, contactRequests);
            }
        }

        for (ContactOrderReceiver receiver : receivers) {
            receiver.onReOrder();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.AllContactAddressBookEvents event) {
        update();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.AddGroup event) {
        update();
    }

    /**
     * Unlike update, this submits without checking download or suspension state. Receivers learn
     * of the download at once, while the rebuild follows through the limiter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.DownloadAllContacts event) {
        // rate limit the processing
        rateLimiter.submit();

        for (ContactOrderReceiver receiver : receivers) {
            receiver.onDownloadAllContacts();
        }
    }

    /**
     * Rebuilds are skipped until the full contact list is downloaded and while services are
     * suspended; otherwise a rebuild is queued through the limiter.
     */
    private void update() {
        // Wait for the total list to load.
        if (!VSee.instance().getAddressBook().isAllContactsDownloaded()) {
            return;
        }
        if (NetworkManager.instance().isServicesSuspended()) {
            return;
        }

        // isAllContactsDownloaded, rate limit the processing
        rateLimiter.submit();
    }

    public void reOrder() {
        update();
    }

    /**
     * Delivered on a background thread, unlike the other handlers, and goes through the same
     * download and suspension checks.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(VSeeServiceSuspendEvent event) {
        update();
    }

    /**
     * Instance fields are initialized before the constructor body registers with EventBus, so this
     * limiter exists before any event can call submit.
     */
    private final RateLimiter rateLimiter = new RateLimiter(this::retrieveGroupContacts, 2000);
}
