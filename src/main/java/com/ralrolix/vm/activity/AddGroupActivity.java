/*
 * Adds a named group to the address book from a text field, then closes the screen once the
 * trimmed name is non-empty.
 */
package com.ralrolix.vm.activity;

import android.os.Bundle;

import com.ralrolix.al.activity.CallAwareVSeeActivity;
import com.ralrolix.kit.sl.VSee;
import com.ralrolix.vsee.R;
import com.ralrolix.vsee.databinding.ActivityAddGroupBinding;

/**
 * Adds an empty group to the address book.
 */
public class AddGroupActivity extends CallAwareVSeeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAddGroupBinding binding = ActivityAddGroupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.add_group);

        binding.submitButton.setOnClickListener(v -> {
            // Trimming makes a name of only spaces count as empty, and "  Team " is added as
            // "Team".
            String groupName = binding.groupEditText.getText().toString().trim();
            // The address book ignores an empty name; the screen then stays open.
            VSee.instance().getAddressBook().addGroup(groupName);
            if (!groupName.isEmpty()) {
                finish();
            }
        });
    }

    @Override
    protected boolean showReturnToCall() {
        return true;
    }
}
