/*
 * Hosts one menu screen (account, statistics, invite, feedback or about), chosen by the intent's
 * fragmentId extra and defaulting to account. The invite screen needs contact access: onCreate
 * asks for it and finishes the activity if it is refused. onResume shows the fragment only once
 * the permission check no longer holds it back. Fragments are cached per position in a sparse
 * array, reusing one already in the content container, and the action bar title follows the
 * position.
 */
package com.ralrolix.vm.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralrolix.al.activity.CallAwareVSeeActivity;
import com.ralrolix.al.helpers.PermissionHelper;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.vm.fragment.AboutFragment;
import com.ralrolix.vm.fragment.AccountFragment;
import com.ralrolix.vm.fragment.FeedbackFragment;
import com.ralrolix.vm.fragment.InviteFragment;
import com.ralrolix.vm.fragment.StatisticsFragment;
import com.ralrolix.vm.helpers.FirebaseHelper;
import com.ralrolix.vsee.R;

public class MenuActivity extends CallAwareVSeeActivity {

    /**
     * Request code passed to PermissionHelper for the contacts request.
     */
    private static final int READ_CONTACT_PERMISSION = 100;

    private static final String[] PERMISSIONS = {Manifest.permission.READ_CONTACTS};

    /**
     * Fragments keyed by drawer position, filled lazily by showFragment.
     */
    private final SparseArray<Fragment> mFragments = new SparseArray<>();
    /**
     * Guards setupFragment so that repeated onResume calls do not replace the fragment again.
     */
    private boolean isFragmentSetup = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        if (shouldAskReadContactPermission()) {
            PermissionHelper.instance().displayPermissionsIfNecessary(MenuActivity.this
                    , PERMISSIONS, READ_CONTACT_PERMISSION, (permissionCode, granted) -> {
                        // The grant result is tracked either way. On refusal the activity closes,
                        // since the invite screen needs contact access.
                        FirebaseHelper.instance().trackAllowAddressBookAccess(granted);
                        if (!granted) {
                            finish();
                        }
                    });
        }
    }

    private boolean shouldAskReadContactPermission() {
        Intent intent = getIntent();
        // Defaults to ACCOUNT when the extra is absent.
        int position = intent.getIntExtra("fragmentId", DrawerTitlePositions.ACCOUNT);
        // The invite screen needs access to the contacts
        if (position != DrawerTitlePositions.INVITE) {
            return false;
        }
        return !PermissionHelper.instance().isGranted(this, PERMISSIONS);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While the invite screen still lacks contact permission, showing the fragment waits; a
        // later resume, once the permission is granted, shows it.
        if (!shouldAskReadContactPermission()) {
            setupFragment();
        }
    }

    private void setupFragment() {
        if (isFragmentSetup) {
            return;
        }
        Intent intent = getIntent();
        int position = intent.getIntExtra("fragmentId", DrawerTitlePositions.ACCOUNT);
        showFragment(position);
        isFragmentSetup = true;
    }

    private void showFragment(int position) {
        LogHelper.d("VSee", "MenuActivity.showFragment(): Showing Fragment with ID " + position);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A fragment already in the container, e.g. one restored by the fragment manager after
        // recreation, is reused when its type matches the requested position, so no duplicate is
        // built.
        Fragment currentFragment = fragmentManager.findFragmentById(com.ralrolix.kit.R.id.content);

        if (mFragments.get(position) == null) {
            switch (position) {
                case DrawerTitlePositions.ACCOUNT:
                    mFragments.put(position, currentFragment instanceof AccountFragment ?
                            currentFragment : new AccountFragment());
                    break;
                case DrawerTitlePositions.STATISTICS:
                    mFragments.put(position, currentFragment instanceof StatisticsFragment ?
                            currentFragment : new StatisticsFragment());
                    break;
                case DrawerTitlePositions.INVITE:
                    if (!(currentFragment instanceof InviteFragment)) {
                        LogHelper.d("VSee", "MenuActivity.showFragment(): Creating a new InviteFragment");
                        currentFragment = new InviteFragment();
                    }
                    mFragments.put(position, currentFragment);
                    break;
                case DrawerTitlePositions.FEEDBACK:
                    mFragments.put(position, currentFragment instanceof FeedbackFragment ?
                            currentFragment : new FeedbackFragment());
                    break;
                case DrawerTitlePositions.ABOUT:
                    mFragments.put(position, currentFragment instanceof AboutFragment ?
                            currentFragment : new AboutFragment());
                    break;
                // These positions have no fragment here: an error is logged and nothing is cached.
                case DrawerTitlePositions.MY_VIDEO:
                case DrawerTitlePositions.SETTINGS:
                case DrawerTitlePositions.PIN_CODE:
                case DrawerTitlePositions.PRIVACY_POLICY:
                case DrawerTitlePositions.SIGN_OUT:
                    LogHelper.e("VSee", String.format(
                            "MenuActivity.showFragment(): Invalid position reached (%d). Should not have happened.", position));
                    break;
                default:
                    break;
            }
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // commit runs asynchronously, and the title is set right away regardless.
        transaction.replace(com.ralrolix.kit.R.id.content, mFragments.get(position));
        transaction.commit();
        updateTitle(position);
    }

    private void updateTitle(int position) {
        if (position == DrawerTitlePositions.INVITE) {
            setActionBarTitle(getString(R.string.dashboard_invite));
            return;
        }
        // Positions 1 and 8 have no title of their own
        if (position == DrawerTitlePositions.SIGN_OUT
                || position == DrawerTitlePositions.MY_VIDEO) {
            return;
        }
        // The position also serves as the index into the tab_titles array, so the array order must
        // match DrawerTitlePositions.
        setActionBarTitle(getResources().getStringArray(R.array.tab_titles)[position]);
    }

    private void setActionBarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    @Override
    protected boolean showReturnToCall() {
        // Opts this screen in to the return-to-call behaviour of CallAwareVSeeActivity.
        return true;
    }
}
