/*
 * Hosts the chats tab by putting one child screen at a time into a container: the chat list, a
 * contact picker or a group chat name form. The current screen is kept in shownFragment, and the
 * back handling, the options menu and the add button all rely on that value. A shared
 * ContactPickerModel holds the selected contacts and the group name, and changes to either refresh
 * the menu. The add button opens the picker. The chat action opens a one-to-one chat when exactly
 * one contact other than me is selected, and otherwise opens the name form. The create action
 * starts the group chat and returns the tab to the chat list.
 */
package com.ralrolix.vm.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ralrolix.al.bean.SelectedContact
import com.ralrolix.core.helper.LogHelper
import com.ralrolix.core.helper.ViewModelHelper
import com.ralrolix.core.utilities.OnBackReceiver
import com.ralrolix.kit.VSeeAccount
import com.ralrolix.kit.sl.VSee
import com.ralrolix.swig.NativeFunctions
import com.ralrolix.swig.VseeRuntimeSettings
import com.ralrolix.vm.activity.MainActivity
import com.ralrolix.vm.helpers.EmptyViewHelper
import com.ralrolix.vm.model.ContactPickerModel
import com.ralrolix.vsee.R

/**
 * The top-level fragment of the chats tab of the home activity. Manages the chat list and creating
 * chats.
 */
class ChatsTabFragment : Fragment(R.layout.fragment_chat_tab_top),
    ViewModelHelper.ViewModelScope,
    OnBackReceiver {

    // UI components.
    private var emptyView: View? = null
    /**
     * Its visibility is set only by updateOptionMenu.
     */
    private var addChatFab: FloatingActionButton? = null

    /**
     * Rebuilt on each setEmptyView call, and set to null again in onDestroyView, so readers must
     * handle null.
     */
    private var _emptyViewHelper: EmptyViewHelper? = null
    val emptyViewHelper: EmptyViewHelper?
        get() = _emptyViewHelper

    /**
     * Stays null until onCreateOptionsMenu runs, so updateOptionMenu uses safe calls and skips the
     * menu items until then.
     */
    private var optionMenu: Menu? = null

    /* Backing data. */
    private lateinit var model: ContactPickerModel

    /**
     * The different child fragments that can be displayed.
     */
    enum class ChatTabChildFragment {
        NONE,
        CHAT_LIST,
        CONTACT_LIST,
        GROUP_CHAT_NAME,
    }

    /**
     * This is updated by hand in showFragment and onBackPressed, not read from the child fragment
     * manager, so each navigation step must keep it in step with the container. It starts as NONE
     * so that the first onViewCreated adds the chat list.
     */
    private var shownFragment = ChatTabChildFragment.NONE

    // Fragment Life Cycle #############################################################################################

    override fun onCreate(savedInstanceState: Bundle?) {
        LogHelper.d("Chat", "ChatsTabFragment.onCreate()")

        super.onCreate(savedInstanceState)
        // A retained instance keeps shownFragment across configuration changes, so a recreated
        // view does not add the chat list a second time.
        retainInstance = true

        // Obtain ViewModel from ViewModelProvider
        model = ViewModelProvider(this).get(ContactPickerModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set the function which creates the empty text view.
        setEmptyView(view.findViewById(R.id.view_empty))

        // Register the click listener for the Add Chat Button.
        addChatFab = view.findViewById<FloatingActionButton?>(R.id.add_chat_fab)?.apply {
            // The empty view's action opens the same contact picker through displayContactList.
            setOnClickListener { displayContactList() }
        }

        /* Register listeners for events. */
        model.selectedContacts
            .observe(viewLifecycleOwner, Observer { updateOptionMenu() })
        model.groupChatName
            .observe(viewLifecycleOwner, Observer { updateOptionMenu() })

        // Only the first view creation adds a child; later creations leave the existing child in
        // place.
        if (shownFragment == ChatTabChildFragment.NONE) {
            showFragment(ChatTabChildFragment.CHAT_LIST)
        }

        // Make the support action bar show its home button when any fragment other than the chat
        // list is shown.
        childFragmentManager.registerFragmentLifecycleCallbacks(childLifecycleCallbacks, false)
    }

    /**
     * Runs each time a child resumes and shows the up button for any child other than
     * ChatListFragment.
     */
    private val childLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            @Suppress("DEPRECATION")
            (requireActivity() as MainActivity)
                .supportActionBar
                ?.setDisplayHomeAsUpEnabled(f !is ChatListFragment)
        }
    }

    private fun setEmptyView(value: View?) {
        emptyView = value
        _emptyViewHelper = when (value) {
            null -> null
            else -> {
                EmptyViewHelper(
                    value,
                    R.string.loading_chats,
                    R.string.empty_chats,
                    R.string.empty_chats_suggestion,
                    this::displayContactList
                )
            }
        }
    }

    /**
     * Does nothing when the screen is already shown. NONE changes the state but adds no child. The
     * chat list is left off the back stack so that it is the base. For example, CHAT_LIST, then
     * CONTACT_LIST, then GROUP_CHAT_NAME leaves two back stack entries.
     */
    private fun showFragment(whichFragment: ChatTabChildFragment) {
        if (shownFragment == whichFragment) {
            return
        }
        shownFragment = whichFragment

        val child = when (whichFragment) {
            ChatTabChildFragment.CHAT_LIST -> ChatListFragment()
            ChatTabChildFragment.CONTACT_LIST -> ContactsFragment()
            ChatTabChildFragment.GROUP_CHAT_NAME -> GroupChatNameFragment()
            ChatTabChildFragment.NONE -> return
        }

        with (childFragmentManager.beginTransaction()) {
            replace(R.id.chat_tab_child_container, child)
            // Don't add the chat list fragment to the back stack.
            if (child !is ChatListFragment) {
                addToBackStack(null)
            }
            commit()
        }
    }

    // Menu and Button Callbacks #######################################################################################

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.actionbar_chat_chat, menu)
        optionMenu = menu
        updateOptionMenu()
    }

    private fun updateOptionMenu() {
        val gRuntimeSettings: VseeRuntimeSettings = NativeFunctions.getGRuntimeSettings()
        val showChatButton = gRuntimeSettings.showChatButton
        // The add button needs the chat button setting on, the address book enabled, and the chat
        // list on screen.
        val showAddButton = showChatButton && !gRuntimeSettings.disableAddressbook &&
                shownFragment == ChatTabChildFragment.CHAT_LIST
        // The chat action appears only on the contact picker, once at least one contact other than
        // me is selected.
        val showChatButon = model.selectedContactNotMe().isNotEmpty() &&
                shownFragment == ChatTabChildFragment.CONTACT_LIST
        // The create action appears only on the name form, once the name is non-empty.
        val showCreateButton = model.groupChatName.value.isNullOrEmpty().not() &&
                shownFragment == ChatTabChildFragment.GROUP_CHAT_NAME
        addChatFab?.visibility = if (showAddButton) View.VISIBLE else View.GONE
        optionMenu?.findItem(R.id.action_chat_chat)?.isVisible = showChatButon
        optionMenu?.findItem(R.id.action_chat_create)?.isVisible = showCreateButton
        LogHelper.d("VSee", "ChatsTabFragment.updateOptionMenu(): showAddButton='$showAddButton' showChatButton='$showChatButon' showCreateButton='$showCreateButton'")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        LogHelper.d("Chat", "ChatListFragment.onOptionsItemSelected(): Item ID ${item.itemId}")
        return when (item.itemId) {
            R.id.action_chat_chat -> receiveContactList()
            R.id.action_chat_create -> receiveGroupChatName()
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Returns false when nothing is stacked, so the caller handles back itself. Otherwise it pops
     * one entry and moves shownFragment back one level. Leaving the picker also clears the
     * selection.
     */
    override fun onBackPressed(): Boolean {
        if (childFragmentManager.backStackEntryCount == 0) {
            return false
        }
        childFragmentManager.popBackStack()

        when (shownFragment) {
            ChatTabChildFragment.CONTACT_LIST -> {
                shownFragment = ChatTabChildFragment.CHAT_LIST
                model.clear()
            }
            ChatTabChildFragment.GROUP_CHAT_NAME -> {
                shownFragment = ChatTabChildFragment.CONTACT_LIST
            }
            else -> {
            }
        }
        updateOptionMenu()
        return true
    }

    private fun receiveGroupChatName(): Boolean {
        // The group members are the accounts of every selected contact. Unlike receiveContactList,
        // this does not filter through selectedContactNotMe.
        val groupChatMembers = model.selectedContacts.value!!
            .map { it.contact.account }
        val intent: Intent = VSee.instance().chatManager
            .getGroupChatIntent(model.groupChatName.value, groupChatMembers)
        // The intent is built before clear() because it reads the name and contacts from the
        // model.
        model.clear()
        // A null name with the inclusive flag pops every entry. shownFragment is still
        // GROUP_CHAT_NAME at this point, so the next call really replaces the container with a new
        // chat list.
        childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        showFragment(ChatTabChildFragment.CHAT_LIST)
        updateOptionMenu()
        startActivity(intent)
        return true
    }

    private fun receiveContactList(): Boolean {
        val targetList: List<SelectedContact> = model.selectedContactNotMe()
        when {
            // Exactly one contact other than me starts a direct chat. The model and the shown
            // screen stay as they are. Zero or several contacts lead to the name form.
            targetList.size == 1 -> {
                startOneToOneChat(targetList.first().contact.account)
            }
            else -> {
                showFragment(ChatTabChildFragment.GROUP_CHAT_NAME)
                updateOptionMenu()
            }
        }
        return true
    }

    private fun startOneToOneChat(account: VSeeAccount) {
        startActivity(VSee.instance().chatManager.getOneToOneChatIntent(account))
    }

    private fun displayContactList(): Boolean {
        showFragment(ChatTabChildFragment.CONTACT_LIST)
        updateOptionMenu()
        return true
    }

    // Fragment Life Cycle #############################################################################################

    override fun onDestroyView() {
        // Unregistering here pairs with the registration in onViewCreated, so a recreated view
        // does not leave two callbacks registered.
        childFragmentManager.unregisterFragmentLifecycleCallbacks(childLifecycleCallbacks)
        super.onDestroyView()
        // Drops the helper and the view reference, since the old view is gone.
        setEmptyView(null)
    }
}
