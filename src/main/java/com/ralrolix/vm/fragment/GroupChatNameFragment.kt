/*
 * Lets the user name a group chat and shows who will be in it. The shared ContactPickerModel is
 * fetched in onCreate, and both onViewCreated and the text callbacks depend on it. onViewCreated
 * registers the fragment as the name field's TextWatcher and fills a ListView from the model's
 * selected contacts, with the current user put at the top. Each edit writes the trimmed name back
 * into the model, so whatever shares that model can read the latest name.
 */
package com.ralrolix.vm.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ralrolix.al.bean.SelectedContact
import com.ralrolix.al.contacts.AddressBookManager
import com.ralrolix.al.contacts.ContactHelper
import com.ralrolix.core.helper.ViewModelHelper
import com.ralrolix.kit.VSeeAccount
import com.ralrolix.kit.VSeeContact
import com.ralrolix.swig.UIDBare
import com.ralrolix.vm.model.ContactPickerModel
import com.ralrolix.vsee.R
import java.util.LinkedList

class GroupChatNameFragment : Fragment(R.layout.fragment_group_chat_name), TextWatcher {
    private lateinit var model: ContactPickerModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The ViewModelProvider is keyed on the owner returned by findMarkedScope, so every
        // component resolving ContactPickerModel through that same owner gets this same instance.
        // The field must be set here, before onViewCreated reads it.
        model = ViewModelProvider(ViewModelHelper.findMarkedScope(this))[ContactPickerModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<EditText>(R.id.group_chat_name_edit).addTextChangedListener(this)

        val listView = view.findViewById<ListView>(R.id.selected_contacts_list)
        listView.emptyView = view.findViewById(R.id.selected_contacts_empty)

        // The current user is wrapped as a SelectedContact with an empty second argument, so it
        // can be compared with the model's entries and shown in the same list.
        val my = SelectedContact(AddressBookManager.instance().getOrCreateContact(UIDBare.myself() as VSeeAccount) as VSeeContact, "");

        // The current user is always listed first, exactly once
        val tempLinkedSelectedContact = model.selectedContacts.value!!.filter { it != my }
        val linkedSelectedContact = LinkedList(tempLinkedSelectedContact)
        linkedSelectedContact.addFirst(my)

        listView.adapter =
            object : ArrayAdapter<SelectedContact>(
                requireActivity(),
                R.layout.item_selected_group_chat_contact,
                linkedSelectedContact
            ) {

                // Reuses the recycled row when one is passed in and inflates a new one only when
                // convertView is null, then fills in the status icon, name, username and "me"
                // marker.
                override fun getView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup
                ): View {
                    var v = convertView

                    if (v == null) {
                        val vi =
                            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        v =
                            vi.inflate(R.layout.item_selected_group_chat_contact, parent, false)
                    }

                    val selectedContact = getItem(position)

                    if (selectedContact != null) {
                        val img =
                            v.findViewById<View>(R.id.itemSelectedContactImageView) as ImageView
                        img.setImageResource(ContactHelper.getOnlineStatusIcon(selectedContact.contact.status))

                        val nameView = v.findViewById<TextView>(R.id.itemSelectedContactNameView)
                        nameView.text = selectedContact.contact.fullName

                        val emailView =
                            v.findViewById<TextView>(R.id.itemSelectedContactEmailView)
                        emailView.text = selectedContact.contact.username
                        // The username row collapses to GONE when the contact asks for it to be
                        // hidden, so no blank space is left behind.
                        emailView.visibility =
                            if (selectedContact.contact.shouldHideUsername()) View.GONE else View.VISIBLE

                        val meView =
                            v.findViewById<TextView>(R.id.itemSelectedContactLabelView)
                        // The bold " * " marker is visible only on the row whose contact reports
                        // isMe.
                        meView.visibility = if (!selectedContact.contact.isMe) View.GONE else View.VISIBLE
                        meView.text = " * "
                        meView.setTypeface(meView.typeface, Typeface.BOLD)
                    }

                    return v!!
                }
            }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Surrounding whitespace is dropped before storing, so typing "  Team  " saves "Team".
        model.groupChatName.value = s.toString().trim()
    }
}
