/*
 * Reads a typed name and normalizes it. It then either reports an existing contact, or asks the
 * address book to look the user up and add them; on failure, an email input can be offered an
 * invitation. The search callback and the invite task both hand their results back to the main
 * thread and skip UI updates once the activity is finishing. Three result views share the screen,
 * and showResult keeps at most one of them visible, except in the invite case.
 */
package com.ralrolix.vm.activity;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import com.ralrolix.al.activity.CallAwareVSeeActivity;
import com.ralrolix.core.helper.AlertHelper;
import com.ralrolix.core.helper.ExecutorHelper;
import com.ralrolix.core.helper.LoadingHelper;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.kit.VSeeAccount;
import com.ralrolix.kit.VSeeAddressBook;
import com.ralrolix.kit.sl.VSee;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.StringVector;
import com.ralrolix.vm.helpers.FirebaseHelper;
import com.ralrolix.vm.settings.FeaturesSettings;
import com.ralrolix.vsee.R;
import com.ralrolix.vsee.databinding.ActivityAddContactBinding;

/**
 * Adds a user, found by user name or email, to the address book. An email that belongs to no user
 * can be sent an invitation instead.
 */
public class AddContactActivity extends CallAwareVSeeActivity {

    private ActivityAddContactBinding binding;
    private LoadingHelper loadingHelper;
    /**
     * Normalized text of the last non-empty search. invite reads it, so search must set it before
     * the invite button is shown.
     */
    private String searchedUsername;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddContactBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.vsee_kit_action_add_contact);
        loadingHelper = new LoadingHelper(this);

        showResult(null);
        binding.searchButton.setOnClickListener(v -> search());
        binding.inviteButton.setOnClickListener(v -> invite());
    }

    @Override
    protected boolean showReturnToCall() {
        return true;
    }

    /**
     * Shows the one result view given, hiding the others; null hides them all.
     */
    private void showResult(View result) {
        // Views are compared by reference, so passing any view other than these three hides all of
        // them.
        binding.userAlreadyContact.setVisibility(result == binding.userAlreadyContact ? View.VISIBLE : View.GONE);
        binding.userNotFound.setVisibility(result == binding.userNotFound ? View.VISIBLE : View.GONE);
        binding.inviteContact.setVisibility(result == binding.inviteContact ? View.VISIBLE : View.GONE);
    }

    private void search() {
        // User names are matched in lower case, as at login.
        String username = binding.searchContactString.getText().toString().trim().toLowerCase();
        // Empty input returns without touching the views, so the previous result stays shown.
        if (username.isEmpty()) {
            return;
        }
        searchedUsername = username;
        VSeeAddressBook addressBook = VSee.instance().getAddressBook();
        VSeeAccount account = VSee.instance().getKit().getID(username, NativeFunctions.UNKNOWN_XMPP_SERVER());
        // An existing contact is reported locally, with no server request.
        if (addressBook.containsAccount(account)) {
            showResult(binding.userAlreadyContact);
            return;
        }

        showResult(null);
        loadingHelper.showLoading(getString(R.string.vsee_kit_adding_contact));
        // The user is looked up first; a found user goes to the default group, and the contact
        // shows in the list once the server confirms.
        addressBook.requestAddAccountToGroup(account, null, null, (success, result, error) -> runOnUiThread(() -> {
            // The spinner is hidden before the finishing check, so it is dismissed in every case.
            loadingHelper.hideLoading();
            if (isFinishing()) {
                return;
            }
            if (success) {
                finish();
                return;
            }
            LogHelper.d("VSee", "AddContactActivity.search(): %s", error);
            // Only an email address can be sent an invitation.
            boolean canInvite = FeaturesSettings.instance().supportInvitation() &&
                    Patterns.EMAIL_ADDRESS.matcher(username).matches();
            // The invite case shows two views at once, which showResult cannot do, so their
            // visibility is set directly. For example, a plain user name fails the email pattern
            // and gets only the not-found view.
            if (canInvite) {
                binding.inviteMessage.setText(getString(R.string.add_contact_invite_message, username));
                binding.userNotFound.setVisibility(View.VISIBLE);
                binding.inviteContact.setVisibility(View.VISIBLE);
            } else {
                showResult(binding.userNotFound);
            }
        }));
    }

    private void invite() {
        // Copied into a final local so that the background task keeps the address, even if another
        // search changes the field meanwhile.
        final String email = searchedUsername;
        loadingHelper.showLoading(getString(R.string.inviting_contacts));
        // Invites are sent off the main thread, and the result is posted back to it.
        ExecutorHelper.submitToBackground(() -> {
            StringVector emails = new StringVector();
            emails.add(email);
            FirebaseHelper.instance().trackInviteEvent(emails.size());
            NativeFunctions.sendInvites(emails, "Android Invite Panel", ApplicationHolder.getThirdPartySimpleName());
            ExecutorHelper.postToForeground(() -> {
                loadingHelper.hideLoading();
                // No dialog is shown once the activity is finishing.
                if (!isFinishing()) {
                    showResult(null);
                    AlertHelper.showMessage(this, R.string.success, R.string.invite_sent);
                }
            });
        });
    }
}
