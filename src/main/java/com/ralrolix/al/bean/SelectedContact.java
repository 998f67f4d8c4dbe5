package com.ralrolix.al.bean;

import com.ralrolix.kit.VSeeContact;

/**
 * A contact picked in a contact picker, with the address book group it was picked from. Equality
 * is the contact's alone, so one contact picked from two groups is one selection.
 */
public class SelectedContact implements Comparable<SelectedContact>
{
    public final VSeeContact contact;
    public final String group;

    public SelectedContact(VSeeContact contact, String group)
    {
        this.contact = contact;
        this.group = group;
    }

    @Override
    public int compareTo(SelectedContact another)
    {
        // Sorted by full name; different accounts with the same name are told apart by account,
        // so only equal contacts compare as 0.
        if (contact.equals(another.contact)) return 0;

        int byName = contact.getFullName().compareToIgnoreCase(another.contact.getFullName());
        if (byName != 0) return byName;

        return contact.getAccount().asString().compareTo(another.contact.getAccount().asString());
    }

    @Override
    public boolean equals(Object o)
    {
        return (o instanceof SelectedContact) && contact.equals(((SelectedContact) o).contact);
    }

    @Override
    public int hashCode()
    {
        return contact.hashCode();
    }

    /**
     * The text of the contact's token in the completion view.
     */
    @Override
    public String toString()
    {
        return contact.getFullName();
    }
}
