/*
 * Lists the device's email contacts, lets the user filter them by name or address, and sends
 * invitations to the selected addresses. A CursorLoader queries the contacts email table.
 * onLoadFinished wraps the result in a cursor that drops rows whose address equals the username of
 * an existing address book contact, then hands it to the adapter. The adapter reports selection
 * changes through itemsSelected, which starts or finishes a contextual action mode whose invite
 * item runs inviteContact on a background thread. Typing in the search view builds a LIKE
 * selection and restarts loader 0, and ending the action mode clears both the selection and the
 * search text.
 */
package com.ralrolix.vm.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ListFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.ralrolix.core.helper.AlertHelper;
import com.ralrolix.core.helper.ExecutorHelper;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.kit.VSeeContact;
import com.ralrolix.kit.sl.VSee;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.StringVector;
import com.ralrolix.vm.adapter.InviteContactAdapter;
import com.ralrolix.vm.helpers.FirebaseHelper;
import com.ralrolix.vsee.R;

import filteredcursor.android.FilteredCursor;
import filteredcursor.android.FilteredCursorFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class InviteFragment extends ListFragment
        implements ActionMode.Callback
        , InviteContactAdapter.AdapterInterface
        , LoaderManager.LoaderCallbacks<Cursor>
{
    // The person's name is the "display_name" column, which the adapter reads by that name
    // (Email.DISPLAY_NAME is the address's own label, "data4").
    private final String[] PROJECTION = {ContactsContract.RawContacts._ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Email.DATA, ContactsContract.Contacts.SORT_KEY_PRIMARY};
    /**
     * The email data table has one row per address, so a contact with several addresses appears
     * several times.
     */
    private static Uri CONTENT_URI = ContactsContract.CommonDataKinds.Email.CONTENT_URI;
    /**
     * Paired by position with PROJECT_TO: column i fills view i, so both arrays must keep the same
     * length and order.
     */
    private final String[] PROJECT_FROM = new String[] {
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Email.DATA
    };
    private final int[] PROJECT_TO = new int[] {
            R.id.inviteContactNameView,
            R.id.inviteContactEmailView
    };
    /**
     * Bundle key that carries the SQL selection from the search listener to onCreateLoader.
     */
    private final String KEY_SELECTION = "selection";

    /**
     * Set when itemsSelected starts the action mode and cleared in onDestroyActionMode, so a
     * second mode is never started while one is running.
     */
    private ActionMode activeMode;
    private InviteContactAdapter mAdapter;
    private ListView personList;
    private SearchView searchView;
    private MenuItem searchItem;
    /**
     * The last trimmed query. onQueryTextChange compares against it to decide whether to drop the
     * selection, and onPrepareOptionsMenu puts it back into the search view.
     */
    private String mQueryText = "";

    /*
     * Callback after the fragment instance is created, and before onCreateView(LayoutInflater, ViewGroup, Bundle).
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogHelper.d("VSee", "InviteFragment.onCreate()");

        // The retained instance keeps mAdapter and its selection across configuration changes,
        // which is why onActivityCreated builds the adapter only when it is null.
        setRetainInstance(true);
        setHasOptionsMenu(true);                        // Inform the FragmentManager that this Fragment will process menu callbacks
    }

    /*
     * Callback function used to initialize contact data
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogHelper.d("VSee", "InviteFragment.onActivityCreated()");

        personList = getListView();
        if (mAdapter == null) {                                             // If created the first time
            // The cursor starts as null and is supplied later by onLoadFinished. The trailing this
            // receives itemsSelected callbacks.
            mAdapter = new InviteContactAdapter(getActivity(),
                    R.layout.item_invite_contact_list,
                    null,
                    PROJECT_FROM,
                    PROJECT_TO,
                    0,
                    this);
        }

        personList.setAdapter(mAdapter);
        // Shows the progress indicator instead of the list until the first load finishes.
        setListShown(false);

        // With null args, onCreateLoader uses no selection, so every email row is loaded. A loader
        // that already exists is reused rather than queried again.
        getLoaderManager().initLoader(0, null, this);         // Query item and permanent update item

        // Cleared so that the itemsSelected call in onStart starts a new action mode when a
        // retained selection is non-empty.
        activeMode = null;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Keeps the action mode in step with the selection, for example after the activity is
        // recreated.
        itemsSelected(!mAdapter.getSelectedContacts().isEmpty());

        return;
    }

    /*
     * Fragment life cycle callback to create view and return it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogHelper.d("VSee", "InviteFragment.onCreateView()");

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void inviteContact()
    {
        // Shown on the UI thread before the background work and dismissed in the foreground
        // callback below.
        final ProgressDialog progress =new ProgressDialog(getActivity());
        progress.setMessage(getActivity().getString(R.string.inviting_contacts));
        progress.setIndeterminate(true);
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.show();

        // Async task
        ExecutorHelper.submitToBackground(() -> {
            // 1. Collect all selected contact's email
            final List<String> contacts = mAdapter.getSelectedContacts();
            // 2. Pass the email to invite core.
            final StringVector sv = new StringVector();
            for (String c : contacts) {
                sv.add(c);
                LogHelper.d("Invite", "InviteFragment.doInBackground(): Inviting " + c);
            }

            // 3. Track the number of invites
            FirebaseHelper.instance().trackInviteEvent(sv.size());

            // 4. Send email invite to core side
            NativeFunctions.sendInvites(sv,  "Android Invite Panel", ApplicationHolder.getThirdPartySimpleName());

            // The remaining steps touch views, so they are posted back to the main thread.
            ExecutorHelper.postToForeground(() -> {
                // 5. Success with one or more invitations
                // finish the action mode
                if (activeMode != null)
                    activeMode.finish();
                // clear selection
                mAdapter.clearSelection();
                setSearch("");
                progress.dismiss();

                // The fragment may have been detached while the invites were being sent, so the
                // message is shown only if an activity is still attached.
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    AlertHelper.showMessage(activity, R.string.success, R.string.invite_sent);
                }
            });
        });
    }

    /*
     * Set search query.
     * @Param
     *      query: String, to set into searchView.
     */
    private void setSearch(String query) {
        if (searchView != null) {
            // The item expands only if it is collapsed and the query is non-empty. Restoring "ann"
            // expands the item and fills in the text, while "" only empties the field.
            boolean doQuery = !searchItem.isActionViewExpanded() && !TextUtils.isEmpty(query);
            if (doQuery) {
                searchItem.expandActionView();
            }
            // setQuery notifies the query text listener, so the loader restarts with the new text.
            searchView.setQuery(query, false);
            if (doQuery) {
                // Drops focus after a programmatic expand so the keyboard does not open.
                searchView.clearFocus();
            }
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Puts the saved query back each time the menu is prepared.
        setSearch(mQueryText);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.actionbar_invite, menu);
        searchItem = menu.findItem(R.id.search_invite_contacts);
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

        searchView.setLayoutParams(new ActionBar.LayoutParams(Gravity.RIGHT));
        searchView.setSubmitButtonEnabled(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                String query = newText.trim();

                LogHelper.d("ContactList", "InviteFragment.onQueryTextChange(): Querying \"%s\"" ,newText);
                // Only a real change in the trimmed text clears the selection. Typing a trailing
                // space after "ann" keeps it, because the trimmed text is still "ann".
                if (!mQueryText.equals(query)) {
                    mAdapter.clearSelection();
                }
                // Called when the action bar search text has changed.
                Bundle bundle = new Bundle();
                // An empty query yields a null selection, so every row is loaded.
                bundle.putString(KEY_SELECTION, getContactSelection(query));

            // NOTE: This will cause list view update every time user input.
                if (isAdded()) {
                    getLoaderManager().restartLoader(0, bundle, InviteFragment.this);
                }

                // Saved after the comparison, so the next call compares against this text.
                mQueryText = query;
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting takes the same path as a text change, then hides the keyboard.
                onQueryTextChange(query);
                InputMethodManager imm = (InputMethodManager)getActivity().
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
                return true;
            }
        });

        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Collapsing empties the query, and through the listener this reloads every
                // contact.
                setSearch("");
                return true;
            }
        });

        super.onCreateOptionsMenu(menu, inflater);
    }

    private String getContactSelection(final String query)
    {
        // A null selection means no WHERE clause.
        if (query.equals("")) {
            return null;
        }

        // Escape single quotes so the query stays a string literal
        String escapedQuery = query.replace("'", "''");
        // %% yields a literal %. For O'Neil, quote doubling gives "display_name LIKE '%O''Neil%'
        // OR data1 LIKE '%O''Neil%'", which matches either column as a substring.
        return String.format(
                "%s LIKE '%%%s%%' OR %s LIKE '%%%s%%'",
                ContactsContract.Contacts.DISPLAY_NAME,
                escapedQuery,
                ContactsContract.CommonDataKinds.Email.DATA,
                escapedQuery);
    }

    /*** Action Mode Callbacks ********************************************************************/
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu)
    {
        getActivity().getMenuInflater().inflate(R.menu.context_invite, menu);
        // Returning true lets the mode be created with the invite menu.
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu)
    {
        // Nothing to do here
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item)
    {
        // Only the invite item is handled here. Returning false leaves any other item to default
        // handling.
        if (item.getItemId() == R.id.context_invite)
        {
            inviteContact();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode)
    {
        LogHelper.d("Invite", "InviteFragment.onDestroyActionMode()");

        // Runs whether the mode is finished in code or dismissed by the user, so both paths reset
        // the selection and the search.
        activeMode = null;
        mAdapter.clearSelection();
        setSearch("");
        personList.requestLayout();
    }

    /*** Invite Adapter Interface ******************************************************************/
    /** Informs if items are selected or not, to enable or disable action bar.
     *
     * @param areItemsSelected whether any contact is currently selected
     */
    @Override
    public void itemsSelected(boolean areItemsSelected)
    {
        // A mode is started only if none is active. Finishing one lets onDestroyActionMode clear
        // the field.
        if (areItemsSelected)
        {
            if (activeMode == null)
            {
                LogHelper.d("Invite", "InviteFragment.itemsSelected(): Starting action mode.");
                activeMode = getActivity().startActionMode(this);
            }
        }
        else
        {
            if (activeMode != null)
            {
                LogHelper.d("Invite", "InviteFragment.itemsSelected(): Stopping action mode.");
                activeMode.finish();
            }
        }
    }

    /*** Loader callback **************************************************************************/
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle bundle)
    {
        String selection = null;

        // A null bundle comes from initLoader. getContactSelection("") returns null, so no filter
        // is applied.
        if (bundle == null) {
            selection = getContactSelection("");
        } else {
            selection = bundle.getString(KEY_SELECTION, null);
        }

        // Sorts by the contact sort key using the locale's collation.
        return new CursorLoader(getActivity(), CONTENT_URI, PROJECTION,
                selection, null, "sort_key COLLATE LOCALIZED asc");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data)
    {
        // Looked up once here and reused by the selector for every row.
        final int emailIndex = data.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA);

        // Collect the usernames of contacts already in the address book
        Map<String,Set<VSeeContact>> contacts_map = VSee.instance().getAddressBook().getContacts();
        // Flattens the username of every contact in every set into one list for lookup.
        List<String> all_contacts = new ArrayList<String>();
        if (contacts_map != null && contacts_map.size() > 0)
        {
            for (Map.Entry<String, Set<VSeeContact>> entry : contacts_map.entrySet())
            {
                for (VSeeContact contact : entry.getValue())
                {
                    all_contacts.add(contact.getUsername());
                }
            }
        }

        FilteredCursor filtered = FilteredCursorFactory.createUsingSelector(data, new FilteredCursorFactory.Selector() {
            @Override
            public boolean select(Cursor cursor) {
                return !all_contacts.contains(cursor.getString(emailIndex));
            }
        });

        // Swap the new cursor in
        mAdapter.swapCursor(filtered);

        // The list is revealed with animation only when the fragment is resumed, otherwise
        // instantly.
        if (isResumed()) {
            setListShown(true);
        } else {
            setListShownNoAnimation(true);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader)
    {
        // Detaches the cursor when the loader resets so the adapter no longer reads it.
        mAdapter.swapCursor(null);
    }
}
