/*
 * Builds the More tab, a RecyclerView of dashboard entries whose titles and icons come from two
 * resource arrays filtered by runtime settings and feature flags. Each tap goes to an instant
 * call, settings, PIN handling, a browser page, sign-out, or a MenuActivity screen chosen by
 * position. onCreateView loads the titles and wires the adapter. onStart and the
 * contacts-downloaded event rebuild the list, while presence and call events only refresh the
 * adapter in place. The shared mDashboardList is cleared and refilled on every rebuild and passed
 * to the adapter.
 */
package com.ralrolix.vm.fragment;

import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolix.al.activity.CallActivity;
import com.ralrolix.al.activity.VSeeActivity;
import com.ralrolix.al.ap.APModelManager;
import com.ralrolix.al.contacts.ContactHelper;
import com.ralrolix.al.events.CallEvent;
import com.ralrolix.al.helpers.PinHelper;
import com.ralrolix.al.helpers.SecureStorageHelper;
import com.ralrolix.al.manager.CallManager;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.kit.VSeeAccount;
import com.ralrolix.kit.VSeeContact;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.kit.VSeeServerConnection;
import com.ralrolix.kit.sl.VSee;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.VseeRuntimeSettings;
import com.ralrolix.vm.activity.DrawerTitlePositions;
import com.ralrolix.vm.activity.MenuActivity;
import com.ralrolix.vm.activity.SettingsActivity;
import com.ralrolix.vm.adapter.DashboardListAdapter;
import com.ralrolix.vm.bean.DashboardListBean;
import com.ralrolix.vm.helpers.ChatPickerHelper;
import com.ralrolix.vm.settings.FeaturesSettings;
import com.ralrolix.vsee.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoreTabFragment extends Fragment {

  /**
   * Rebuilt from scratch by updateUI, and the same instance is passed to the adapter each time.
   */
  private final List<DashboardListBean> mDashboardList = new ArrayList<>();

  /**
   * Taken once, when the fragment is constructed, from the VSee singleton, and used here only for
   * logout.
   */
  private final VSeeServerConnection mServerConnection = VSee.instance().getServerConnection();

  private DashboardListAdapter mAdapter;
  /**
   * Titles indexed by DrawerTitlePositions constants. They are filled in onCreateView and read by
   * updateUI, so the rebuild in onStart relies on the fragment lifecycle running onCreateView
   * first.
   */
  private String[] mActionBarTitles;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    LogHelper.d("More", "MoreTabFragment.onCreateView()");

    final View parent = inflater.inflate(R.layout.fragment_more, container, false);
    mActionBarTitles = getResources().getStringArray(R.array.tab_titles);
    final VseeRuntimeSettings settings = NativeFunctions.getGRuntimeSettings();
    // When an idle PIN is required, only the PIN entry's title in this array is replaced, so the
    // list shows the enforced wording for that row.
    if (settings.getRequireIdlePIN()) {
      mActionBarTitles[DrawerTitlePositions.PIN_CODE] = getString(R.string.dashboard_pincode_enforced);
    }

    mAdapter = new DashboardListAdapter();
    // Positions handled by the switch return early. Any other position falls through to the
    // MenuActivity launch at the end.
    mAdapter.setItemClickListener(position -> {
      switch (position) {
        case DrawerTitlePositions.MY_VIDEO: { // Instant call
          final Intent i = VSee.instance().getVideoManager().getVideoLaunchIntent();
          // The extra is set only when no call is active. During a call the launch intent is
          // started unchanged.
          if (!CallManager.instance().isInCall()) {
            i.putExtra(CallActivity.IGNORE_FINISH_EVENT_KEY, true);
          }
          startActivity(i);
          return;
        }
        case DrawerTitlePositions.SETTINGS: { // Settings
          final Intent intent = new Intent(getActivity(), SettingsActivity.class);
          startActivity(intent);
          return;
        }
        case DrawerTitlePositions.PIN_CODE: { // PIN code
          handlePinCode();
          return;
        }
        case DrawerTitlePositions.PRIVACY_POLICY: { // Privacy policy
          final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.company.example/privacy"));
          startActivity(browserIntent);
          return;
        }
        case DrawerTitlePositions.SIGN_OUT: { // Logout
          LogHelper.d("VSee", "MoreTabFragment.onClick(): Logging out.");
          // The chat list, AP models and secure storage are cleared only inside the logout
          // completion callback, not when the entry is tapped.
          mServerConnection.logout(() -> {
              // Clear chat list.
              ChatPickerHelper.instance().clear();
              APModelManager.clear();
              SecureStorageHelper.clear();
          });
          return;
        }
      }
      // Account entry is ignored while the address book is disabled.
      if (position == DrawerTitlePositions.ACCOUNT && NativeFunctions.getGRuntimeSettings().getDisableAddressbook()) {
        return;
      }
      // Every position not handled above opens MenuActivity and passes the position as the
      // fragmentId extra.
      final Intent intent = new Intent(getActivity(), MenuActivity.class);
      intent.putExtra("fragmentId", position);
      requireActivity().startActivity(intent);
    });
    final RecyclerView list = parent.findViewById(R.id.menuListView);
    list.setLayoutManager(new LinearLayoutManager(getContext()));
    list.setAdapter(mAdapter);
    return parent;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Rebuilding on every start re-applies the current runtime settings and feature flags to the
    // visible entries.
    updateUI();
  }

  @Override
  public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
  }

  /**
   * Works as a toggle. An enabled lock that is not enforced is switched off by storing an empty
   * PIN and disabling the lock. Every other case, a disabled lock or an enforced one, opens the
   * PIN setup flow with updateAdapter as its completion. For example, enabled=true with
   * enforced=true takes the setup branch, so an enforced PIN cannot be turned off here.
   */
  private void handlePinCode() {
    final boolean pinEnabled = NativeFunctions.getGRuntimeSettings().getEnablePINLock();
    final boolean pinEnforced = NativeFunctions.getGRuntimeSettings().getRequireIdlePIN();
    if (pinEnabled && !pinEnforced) {
      NativeFunctions.storePIN("");
      NativeFunctions.setEnablePINLock(false);
      updateAdapter();
    } else {
      PinHelper.displayPinCodeSetup((VSeeActivity) requireActivity(), false,
          this::updateAdapter);
    }
  }

  /**
   * Returns Unit so it can be passed to PinHelper as a Kotlin function. It only redraws the
   * existing rows and does not rebuild the list.
   */
  private Unit updateAdapter() {
    mAdapter.notifyDataSetChanged();
    return Unit.INSTANCE;
  }

  /**
   * Walks every title index and skips INVITE, FEEDBACK, ACCOUNT and STATISTICS when settings or
   * feature flags hide them. Each kept entry keeps its original index i, so a bean's id still
   * matches the DrawerTitlePositions constants after earlier entries are skipped.
   */
  private void updateUI() {
    final VseeRuntimeSettings settings = NativeFunctions.getGRuntimeSettings();
    mDashboardList.clear();

    final TypedArray imageSources = getResources().obtainTypedArray(R.array.LeftMenuImageResID);
    for (int i = 0; i < mActionBarTitles.length; i++) {
      if ((i == DrawerTitlePositions.INVITE) && (settings.getDisableAddressbook() || !FeaturesSettings.instance().supportInvitation())) {
        continue;
      }
      if ((i == DrawerTitlePositions.FEEDBACK) && !FeaturesSettings.instance().supportFeedback()) {
        continue;
      }
      if ((i == DrawerTitlePositions.ACCOUNT) && settings.getDisableAddressbook()) {
        continue;
      }
      if ((i == DrawerTitlePositions.STATISTICS) && settings.getDisableStatisticsWindow()) {
        continue;
      }
      // Icons are read by the same index as the titles, so the two arrays must stay in the same
      // order. A missing icon yields -1.
      final int resource = imageSources.getResourceId(i, -1);
      mDashboardList.add(new DashboardListBean(i, mActionBarTitles[i], resource));
    }
    mAdapter.setList(mDashboardList);
    mAdapter.notifyDataSetChanged();
    // Recycled only after the loop, because getResourceId needs the array until the last entry is
    // read.
    imageSources.recycle();
  }

  /**
   * Ignores changes until the address book reports that all contacts are downloaded, and ignores
   * changes whose old and new statuses map to the same icon. Only the signed-in user's own status
   * reaches the adapter, so presence changes of other contacts never touch this list.
   */
  private void updateUserContact(VSeeAccount user, VSeeContact.VSeePresenceStatus newStatus,
      VSeeContact.VSeePresenceStatus currentState) {
    if (!VSee.instance().getAddressBook().isAllContactsDownloaded()) {
      // Contacts are not ready, skip the notification.
      return;
    }
    int newIcon = ContactHelper.getOnlineStatusIcon(newStatus);
    int currentIcon = ContactHelper.getOnlineStatusIcon(currentState);
    if (newIcon == currentIcon) {
      return;
    }

    // Update dashboard manually.
    if (user.isMyAccount()) {
      mAdapter.setUserPresenceImage(newStatus);
    }
  }

  /**
   * ThreadMode.MAIN delivers these handlers on the main thread. Once all contacts are downloaded,
   * the whole list is rebuilt against the current settings.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(@SuppressWarnings("unused") final VSeeEvents.DownloadAllContacts event) {
    updateUI();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(final VSeeEvents.UpdateStatus event) {
    updateUserContact(event.user, event.newStatus, event.oldStatus);
  }

  /**
   * A call event of any kind only redraws the existing rows and does not rebuild the list.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(@SuppressWarnings("unused") final CallEvent event) {
    LogHelper.d("More", "MoreTabFragment.CallEvent");
    mAdapter.notifyDataSetChanged();
  }
}
