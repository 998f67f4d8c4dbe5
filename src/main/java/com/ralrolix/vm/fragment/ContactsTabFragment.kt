/*
 * Hosts the contacts tab: it swaps a contact-list child and a group-chat-name child in one
 * container and drives a support action mode from the selection held in ContactPickerModel.
 * Observers on the model's selection and group name keep the options menu and the action mode in
 * step. Context actions call, chat, move or delete the selected contacts; move and delete run in
 * the background and then end the action mode on the foreground. shownFragment records which child
 * is in the container and has to agree with the back stack, which only the name screen enters.
 * Ending the action mode clears the model unless clearModelOnActionEnd was set false just before.
 */
package com.ralrolix.vm.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.ralrolix.al.manager.CallManager
import com.ralrolix.core.helper.ExecutorHelper
import com.ralrolix.core.helper.LogHelper
import com.ralrolix.core.helper.ViewModelHelper
import com.ralrolix.core.utilities.OnBackReceiver
import com.ralrolix.kit.sl.VSee
import com.ralrolix.vm.activity.AddressBookOptionsActivity
import com.ralrolix.vm.activity.MainActivity
import com.ralrolix.vm.model.ContactPickerModel
import com.ralrolix.vsee.R

class ContactsTabFragment : Fragment(R.layout.fragment_contact_tab_top), ViewModelHelper.ViewModelScope, OnBackReceiver,
        ActionMode.Callback {

    /**
     * Scoped to this fragment through ViewModelProvider(this), and read with !! throughout on the
     * assumption that its LiveData values are never null.
     */
    private lateinit var model: ContactPickerModel
    private var optionMenu: Menu? = null
    /**
     * Starts at NONE so the first onViewCreated adds the list. The retained instance keeps this
     * value, so a recreated view does not add a second child.
     */
    private var shownFragment = ContactsTabChildFragment.NONE
    /**
     * One-shot flag: set false, it spares the model for exactly one onDestroyActionMode, which
     * then resets it to true.
     */
    private var clearModelOnActionEnd = true
    /**
     * Null whenever no action mode is on screen; refreshActionMode uses that to decide between
     * starting and invalidating.
     */
    private var activeMode: ActionMode? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        LogHelper.d("Chat", "ContactsTabFragment.onCreate()")
        super.onCreate(savedInstanceState)
        // Keeps fields such as shownFragment and activeMode across configuration changes.
        retainInstance = true
        model = ViewModelProvider(this).get(ContactPickerModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each selection change re-evaluates the menu and then starts, invalidates or ends the
        // action mode.
        model.selectedContacts.observe(viewLifecycleOwner) {
            updateOptionMenu()
            refreshActionMode()
        }
        model.groupChatName.observe(viewLifecycleOwner) { updateOptionMenu() }
        if (shownFragment == ContactsTabChildFragment.NONE) {
            showFragment(ContactsTabChildFragment.CONTACT_LIST)
        }
        // Registered per view and unregistered in onDestroyView, so callbacks never pile up. false
        // limits them to direct children of this fragment.
        childFragmentManager.registerFragmentLifecycleCallbacks(
                childLifecycleCallbacks,
                false
        )
    }

    private val childLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            (requireActivity() as MainActivity).supportActionBar?.run {
                // The Up arrow shows for any child except the contact list.
                setDisplayHomeAsUpEnabled(f !is ContactsFragment)
            }
        }
    }

    override fun onDestroyView() {
        childFragmentManager.unregisterFragmentLifecycleCallbacks(childLifecycleCallbacks)
        super.onDestroyView()
    }

    private fun showFragment(whichFragment: ContactsTabChildFragment) {
        // Asking for the child already shown does nothing, so no duplicate transaction is
        // committed.
        if (shownFragment == whichFragment) {
            return
        }
        shownFragment = whichFragment
        // NONE is recorded in shownFragment but adds no child.
        val newFragment = when (whichFragment) {
            ContactsTabChildFragment.CONTACT_LIST -> ContactsFragment()
            ContactsTabChildFragment.GROUP_CHAT_NAME -> GroupChatNameFragment()
            else -> return
        }
        with(childFragmentManager.beginTransaction()) {
            replace(R.id.contact_tab_child_container, newFragment)
            // Only the name screen goes on the back stack, so Back pops to the list while the list
            // itself leaves no entry.
            if (newFragment !is ContactsFragment) {
                addToBackStack(null)
            }
            commit()
        }
        updateOptionMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.actionbar_contactlist, menu)
        // Kept so that updateOptionMenu can toggle items later. Until this runs, the safe calls
        // there make it a no-op.
        optionMenu = menu
        updateOptionMenu()
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        // Without an activity there is no inflater, and returning false cancels the action mode.
        activity?.menuInflater ?: return false
        activity?.menuInflater?.inflate(R.menu.context_contactlist, menu)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        // Call and chat need at least one selected contact other than me, while move and delete
        // need any selection. For example, selecting only yourself shows move and delete but hides
        // call and chat.
        val contacts = model.selectedContacts.value!!
        val notMeContacts = model.selectedContactNotMe()
        menu.findItem(R.id.context_call).isVisible = notMeContacts.isNotEmpty()
        menu.findItem(R.id.context_chat).isVisible = notMeContacts.isNotEmpty()
        menu.findItem(R.id.context_move).isVisible = contacts.isNotEmpty()
        menu.findItem(R.id.context_delete).isVisible = contacts.isNotEmpty()
        return true
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.context_call -> handleCall()
            R.id.context_chat -> handleChat()
            R.id.context_move -> handleMove()
            R.id.context_delete -> handleDelete()
            else -> return false
        }
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        activeMode = null
        // Any ending, including the user dismissing the mode, drops the selection, except for the
        // one ending handleChat arranges.
        if (clearModelOnActionEnd) {
            model.clear()
        } else {
            clearModelOnActionEnd = true
        }
    }

    private fun updateOptionMenu() {
        // Add shows only when resumed, the whole address book is downloaded, and the list is
        // shown. Create needs a non-empty name while the name screen is shown.
        val showAddItem = isResumed && VSee.instance().addressBook.isAllContactsDownloaded &&
                shownFragment == ContactsTabChildFragment.CONTACT_LIST
        val showCreateItem = model.groupChatName.value!!.isNotEmpty() &&
                shownFragment == ContactsTabChildFragment.GROUP_CHAT_NAME
        optionMenu?.findItem(R.id.action_contactlist_add_contact)?.isVisible = showAddItem
        optionMenu?.findItem(R.id.action_contact_create)?.isVisible = showCreateItem
        LogHelper.d("VSee", "ContactsTabFragment.updateOptionMenu(): showAddButton='" +
                showAddItem + "' showCreateButton='" + showCreateItem + "'")
    }

    private fun refreshActionMode() {
        // An empty selection ends the mode; the first non-empty one starts it; later changes
        // invalidate it so onPrepareActionMode reruns.
        if (model.selectedContacts.value!!.isEmpty()) {
            endActionMode()
        } else if (activeMode == null) {
            activeMode = (activity as AppCompatActivity?)!!.startSupportActionMode(this)
        } else {
            activeMode!!.invalidate()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        LogHelper.d("Chat",
                "ChatListFragment.onOptionsItemSelected(): Item ID " + item.itemId)
        return when (item.itemId) {
            R.id.action_contact_create -> receiveGroupChatName()
            R.id.action_contactlist_add_contact -> displayAddContact()
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed(): Boolean {
        // No back entry means the list is showing, and false lets the activity handle Back itself.
        if (childFragmentManager.backStackEntryCount == 0) {
            return false
        }
        // Leaving the name screen discards the selection and the typed name.
        if (shownFragment == ContactsTabChildFragment.GROUP_CHAT_NAME) {
            shownFragment = ContactsTabChildFragment.CONTACT_LIST
            model.clear()
        }
        updateOptionMenu()
        childFragmentManager.popBackStack()
        return true
    }

    private fun receiveGroupChatName(): Boolean {
        val name = model.groupChatName.value
        // Name and accounts are captured before model.clear() empties them.
        val accounts = model.selectedContacts.value!!.map { it.contact.account }
        model.clear()
        // Back to the contact list under the name screen, as Back does.
        shownFragment = ContactsTabChildFragment.CONTACT_LIST
        childFragmentManager.popBackStack()
        updateOptionMenu()
        val intent = VSee.instance().chatManager.getGroupChatIntent(name, accounts)
        startActivity(intent)
        return true
    }

    private fun endActionMode() {
        // finish() triggers onDestroyActionMode, which clears the model unless the flag is false.
        activeMode?.finish()
        activeMode = null
    }

    private fun displayAddContact(): Boolean {
        startActivity(Intent(activity, AddressBookOptionsActivity::class.java))
        return true
    }

    private fun handleCall() {
        LogHelper.d("VSee", "ContactsFragment.call()")
        // Excludes me. Ending the mode, clearing the search bar and opening the call screen all
        // happen in the callback given to startVideoCall.
        val accounts = model.selectedContactNotMe().map { it.contact.account }
        VSee.instance().videoManager.startVideoCall(accounts) {
            endActionMode()
            clearSearchBarText()
            CallManager.instance().startCallActivity()
        }
    }

    private fun handleChat() {
        clearSearchBarText()
        val accounts = model.selectedContactNotMe().map { it.contact.account }
        if (accounts.isEmpty()) {
            return
        }
        // Handle one-to-one chat
        if (accounts.size == 1) {
            val intent = VSee.instance().chatManager.getOneToOneChatIntent(accounts[0])
            startActivity(intent)
            endActionMode()
            return
        }
        // Handle group chat, show fragment to enter group chat name
        clearModelOnActionEnd = false
        endActionMode()
        showFragment(ContactsTabChildFragment.GROUP_CHAT_NAME)
    }

    private fun handleDelete() {
        val context = activity ?: return
        val builder = AlertDialog.Builder(context)
        val message = StringBuilder()
        val contacts = model.selectedContacts.value!!
        // i counts the names appended. On the fifth name, if there are more than five contacts,
        // the rest are summarized and the loop stops. For example, 8 contacts give 5 names plus
        // and_others with 3.
        var i = 0
        for (contact in contacts) {
            message.append(contact.contact.fullName).append('\n')
            // List at most five names, summarize the rest
            if (i++ == 4 && contacts.size > 5) {
                message.append(getString(R.string.and_others, contacts.size - 5)).append('\n')
                break
            }
        }
        builder.setTitle(R.string.delete_ask)
                .setMessage(message.toString())
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.context_delete) { _, _ ->
                    deleteSelectedContacts()
                    clearSearchBarText()
                }.show()
    }

    private fun deleteSelectedContacts() {
        // The selection is read on a background thread. The posted endActionMode then clears the
        // model once all removals are done.
        ExecutorHelper.submitToBackground {
            for (selectedContact in model.selectedContacts.value!!) {
                VSee.instance().addressBook.removeAccountFromGroup(selectedContact.contact.account,
                        selectedContact.group)
            }
            ExecutorHelper.postToForeground {
                endActionMode()
            }
        }
    }

    private fun handleMove() {
        val context = activity ?: return
        val builder = AlertDialog.Builder(context)
        // The same array backs the dialog list and the index lookup in the click handler.
        val groups = model.filteredGroups.value!!.toTypedArray()
        builder.setTitle(R.string.move_ask)
                .setItems(groups) { _, which ->
                    moveSelectedContactsToGroup(groups[which])
                    clearSearchBarText()
                }
                .setNegativeButton(R.string.cancel, null).show()
    }

    private fun moveSelectedContactsToGroup(dstGroup: String) {
        ExecutorHelper.submitToBackground {
            val addressBook = VSee.instance().addressBook
            for (selectedContact in model.selectedContacts.value!!) {
                val srcGroup = selectedContact.group
                // Contacts already in the target group are skipped.
                if (srcGroup != dstGroup) {
                    addressBook.moveAccount(selectedContact.contact.account, srcGroup, dstGroup)
                }
            }
            ExecutorHelper.postToForeground {
                endActionMode()
            }
        }
    }

    private fun clearSearchBarText() {
        // Clears the search text in every ContactsFragment child currently attached.
        for (fragment in childFragmentManager.fragments) {
            if (fragment is ContactsFragment) {
                (fragment as ContactsFragment).clearSearchBarText()
            }
        }
    }

    /**
     * NONE is only the state before the first child is shown.
     */
    enum class ContactsTabChildFragment {
        NONE, CONTACT_LIST, GROUP_CHAT_NAME
    }
}
