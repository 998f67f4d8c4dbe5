/*
 * Holds contact-picker state as LiveData: a group chat name, a sorted set of selected contacts, a
 * set of disallowed strings and a filtered group list. clear() resets the name and both sets but
 * leaves filteredGroups untouched.
 */
package com.ralrolix.vm.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralrolix.al.bean.SelectedContact
import java.util.ArrayList
import java.util.HashSet
import java.util.TreeSet

class ContactPickerModel : ViewModel() {

    val groupChatName = MutableLiveData("")

    /**
     * A TreeSet without a comparator needs SelectedContact to be Comparable, or adding throws
     * ClassCastException.
     */
    val selectedContacts = MutableLiveData<MutableSet<SelectedContact>>(TreeSet())

    val disallowedContacts = MutableLiveData<MutableSet<String>>(HashSet())

    val filteredGroups = MutableLiveData<List<String>>(ArrayList())

    fun clear() {
        val groupChatName = groupChatName.value!!
        if (groupChatName.isNotEmpty()) {
            this.groupChatName.value = ""
        }
        selectedContacts.value!!.apply {
            if (isNotEmpty()) {
                clear()
                // Inside apply, clear() is the set's own method. Reassigning the same mutated set
                // notifies observers, and it is skipped when the set was already empty.
                selectedContacts.value = this
            }
        }
        disallowedContacts.value!!.apply {
            if (isNotEmpty()) {
                clear()
                disallowedContacts.value = this
            }
        }
    }

    /**
     * Returns a new list without the contact flagged isMe.
     */
    fun selectedContactNotMe() = selectedContacts.value!!.filter { !it.contact.isMe }
}
