/*
 * Shows the account screen: a list of presence statuses the user can pick, plus buttons that open
 * the profile-edit and account-deletion web pages. Picking a row marks it in the adapter and
 * applies the matching status on a background thread. The two buttons are hidden and left without
 * a listener when runtime settings disable account operations.
 */
package com.ralrolix.vm.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralrolix.al.sl.VSeeAL;
import com.ralrolix.core.helper.ExecutorHelper;
import com.ralrolix.swig.ContactStatus;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.XmppAddressbookService;
import com.ralrolix.vm.adapter.AccountAdapter;
import com.ralrolix.vsee.R;

public class AccountFragment extends Fragment implements View.OnClickListener {
    /**
     * Indexed by list row position, so this order must match the rows AccountAdapter shows; a
     * position outside 0..3 would throw inside the background task.
     */
    private static final ContactStatus[] STATUSES = {
            ContactStatus.VSEE_STATUS_LOGIN,
            ContactStatus.VSEE_STATUS_AWAY,
            ContactStatus.VSEE_STATUS_BUSY,
            ContactStatus.VSEE_STATUS_INVISIBLE
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_account, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Button editProfileButton = view.findViewById(R.id.edit_profile_button);
        Button deleteAccountButton = view.findViewById(R.id.delete_account_button);
        ListView accountStatusListView = view.findViewById(R.id.account_list_view);
        AccountAdapter adapter = new AccountAdapter(requireActivity());
        accountStatusListView.setAdapter(adapter);

        accountStatusListView.setOnItemClickListener((adapterView, view1, position, l) ->
        {
            adapter.setSelectedPosition(position);
            this.updateStatus(position);
        });

        boolean disableAccountOperations = NativeFunctions.getGRuntimeSettings().getDisableAccountOperations();

        editProfileButton.setVisibility(disableAccountOperations ? View.GONE : View.VISIBLE);
        // A null listener leaves the hidden button inert, so onClick only receives these two IDs
        // when account operations are enabled.
        editProfileButton.setOnClickListener(disableAccountOperations ? null : this);

        deleteAccountButton.setVisibility(disableAccountOperations ? View.GONE : View.VISIBLE);
        deleteAccountButton.setOnClickListener(disableAccountOperations ? null : this);
    }

    private void updateStatus(int pos) {
        // The status is applied in three places, in order: the current account's contact object,
        // the native global status, then the XMPP presence. Running this in the background keeps
        // these calls off the UI thread.
        ExecutorHelper.submitToBackground(
            () -> {
                        ContactStatus status = STATUSES[pos];
                        VSeeAL.instance().getLoginManager().getCurrentAccountContact().setContactStatus(status);
                        NativeFunctions.setGMyStatus(status);
                        XmppAddressbookService.Instance().SetXMPPPresence(status);
                    }
        );
    }

    @Override
    public void onClick(View view) {
        String url;
        switch (view.getId()) {
            case R.id.edit_profile_button:
                url = NativeFunctions.getEditProfileURL();
                break;
            case R.id.delete_account_button:
                url = NativeFunctions.getDeleteAccountURL();
                break;
            default:
                // Only the two buttons register this fragment as their listener; any other ID
                // throws.
                throw new RuntimeException("Invalid view clicked in " + "AccountFragment");
        }

        // The URL comes from native code and is opened by whatever external app handles
        // ACTION_VIEW for it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
