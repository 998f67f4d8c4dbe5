/*
 * Shows a list of address-book actions and an invite button. Each row is drawn from an Option's
 * icon and text, and tapping it starts that Option's activity. The invite button opens
 * MenuActivity on the invite page and is only visible when FeaturesSettings allows invitations.
 */
package com.ralrolix.vm.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.ralrolix.al.activity.CallAwareVSeeActivity;
import com.ralrolix.vm.settings.FeaturesSettings;
import com.ralrolix.vsee.R;
import com.ralrolix.vsee.databinding.ActivityAddressBookOptionsBinding;
import com.ralrolix.vsee.databinding.ItemAddressBookOptionsBinding;

import java.util.Arrays;

/**
 * Address-book options of the Contacts tab: add a contact or add a group, and, where invitations
 * are supported, invite people from the phone book.
 */
public class AddressBookOptionsActivity extends CallAwareVSeeActivity {

    /**
     * One list row: the icon and text resources it shows and the activity it starts.
     */
    private static class Option {
        final int iconRes;
        final int textRes;
        final Class<? extends Activity> activityClass;

        Option(int iconRes, int textRes, Class<? extends Activity> activityClass) {
            this.iconRes = iconRes;
            this.textRes = textRes;
            this.activityClass = activityClass;
        }
    }

    /**
     * The array order is both the row order and the index the click listener reads, so a new entry
     * here adds a row and its target together.
     */
    private static final Option[] OPTIONS = {
            new Option(R.drawable.add_contact_menu, R.string.vsee_kit_action_add_contact, AddContactActivity.class),
            new Option(R.drawable.ic_group_black_24dp, R.string.add_group, AddGroupActivity.class)
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAddressBookOptionsBinding binding = ActivityAddressBookOptionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.tab_title_contacts);

        binding.listView.setAdapter(new ArrayAdapter<Option>(this, R.layout.item_address_book_options, Arrays.asList(OPTIONS)) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // A recycled row is re-bound instead of inflated again.
                ItemAddressBookOptionsBinding item = convertView == null ?
                        ItemAddressBookOptionsBinding.inflate(getLayoutInflater(), parent, false) :
                        ItemAddressBookOptionsBinding.bind(convertView);
                Option option = getItem(position);
                item.imageView.setImageResource(option.iconRes);
                item.textView.setText(option.textRes);
                return item.getRoot();
            }
        });
        // The position indexes OPTIONS directly, which matches the adapter because both come from
        // the same array in the same order; position 1, for example, starts AddGroupActivity.
        binding.listView.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, OPTIONS[position].activityClass)));

        // GONE hides the button without leaving its space in the layout.
        binding.inviteButton.setVisibility(FeaturesSettings.instance().supportInvitation() ? View.VISIBLE : View.GONE);
        binding.inviteButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, MenuActivity.class);
            // The key "fragmentId" and the INVITE value must match what MenuActivity looks up to
            // open the invite page.
            intent.putExtra("fragmentId", DrawerTitlePositions.INVITE);
            startActivity(intent);
        });
    }

    @Override
    protected boolean showReturnToCall() {
        return true;
    }
}
