/*
 * Asks for a name for a new group chat. The participant accounts come in the intent, are turned
 * into contacts on the default server and are added to the activity's ContactPickerModel.
 * GroupChatNameFragment is then placed over the content area. Each change to the model's
 * groupChatName shows or hides the create menu item. Choosing create returns the name with
 * RESULT_OK and closes the activity.
 */
package com.ralrolix.vm.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.lifecycle.ViewModelProvider

import com.ralrolix.al.activity.VSeeActivity
import com.ralrolix.al.bean.SelectedContact
import com.ralrolix.al.contacts.AddressBookManager
import com.ralrolix.kit.sl.VSee
import com.ralrolix.vm.fragment.GroupChatNameFragment
import com.ralrolix.vm.model.ContactPickerModel
import com.ralrolix.vsee.R

class GroupChatNameActivity : VSeeActivity() {

    companion object {
        const val GROUP_PARTICIPANTS_KEY = "group_chat_participants"
        const val GROUP_NAME_KEY = "group_chat_name"
    }

    private lateinit var model: ContactPickerModel
    private var optionMenu: Menu? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Load the model
        model = ViewModelProvider(this).get(ContactPickerModel::class.java)

        val accountList = intent.getStringArrayListExtra(GROUP_PARTICIPANTS_KEY)
        // With no participant list there is nothing to name, so the activity closes without
        // setting a result.
        if (accountList == null) {
            finish()
            return
        }

        val server = VSee.instance().kit.defaultServer
        // Each account is made into an ID on the default server, then into an address-book contact
        // wrapped with an empty string.
        val contacts = accountList.map { account ->
            val vseeId = VSee.instance().kit.getID(account, server)
            SelectedContact(AddressBookManager.instance().getOrCreateContact(vseeId), "")
        }.toList()

        // The !! throws if selectedContacts has no value yet.
        model.selectedContacts.value!!.addAll(contacts)
        // Update the option menu when the group name changes
        model.groupChatName.observe(this) {
            updateOptionMenu()
        }

        setContentView(R.layout.activity_group_chat_name)

        // A fragment is added only when none is already there, such as on first creation.
        if (supportFragmentManager.findFragmentById(android.R.id.content).let { it as GroupChatNameFragment? } == null) {
            val fragment = GroupChatNameFragment()
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment)
                .commit()
        }
    }

    private fun updateOptionMenu() {
        // The !! means groupChatName must have a value whenever the menu is refreshed.
        val groupName = model.groupChatName.value!!
        val enable = groupName.isNotEmpty()
        // optionMenu is null until onCreateOptionsMenu runs, so a change before then does nothing
        // here and is applied once the menu exists.
        optionMenu?.findItem(R.id.action_groupchatname_create)?.isVisible = enable
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.actionbar_groupchatname_activity, menu)
        optionMenu = menu
        // Applies the current name to the newly inflated menu, so create stays hidden while the
        // name is empty.
        updateOptionMenu()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_groupchatname_create) {
            sendResultToPreviousActivity()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun sendResultToPreviousActivity() {
        val data = Intent().apply {
            // The caller reads the chosen name under GROUP_NAME_KEY.
            putExtra(GROUP_NAME_KEY, model.groupChatName.value)
        }

        setResult(Activity.RESULT_OK, data)
        finish()
    }
}
