/*
 * Runs the main tabbed screen: a ViewPager2 holding a chats tab, a call history tab, an optional
 * waiting-room tab, an optional contacts tab and a more tab, whose badges and action bar title are
 * refreshed from chat, contact and connection events. It also receives content shared from other
 * apps. The text, a decoded image or a copied temp file is buffered in static fields, then
 * ChatPickerActivity is opened, and on its result the item is confirmed and sent to the chosen
 * chat. Notification extras in the current intent are acted on after each resume: onResume may
 * open a call or chat screen, and otherwise onPostResume switches tabs. The intentHandled flag is
 * saved across recreation so neither step repeats. On start a logged-out user is sent to
 * LoginActivity, and creation sets up push tokens and may ask for exemption from battery
 * optimization when no token is available.
 */
package com.ralrolix.vm.activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ralrolix.al.activity.CallAwareVSeeActivity;
import com.ralrolix.al.chat.AbstractChat;
import com.ralrolix.al.chat.ChatManager;
import com.ralrolix.al.contacts.AddressBookManager;
import com.ralrolix.al.events.ConnectionStateChangeEvent;
import com.ralrolix.al.events.chat.GroupChatMarkerEvent;
import com.ralrolix.al.events.chat.GroupChatRoomImage;
import com.ralrolix.al.events.chat.GroupChatRoomMessage;
import com.ralrolix.al.events.chat.MarkMessageRead;
import com.ralrolix.al.events.chat.MeetingImage;
import com.ralrolix.al.events.chat.MeetingMessage;
import com.ralrolix.al.events.chat.OneToOneChatImage;
import com.ralrolix.al.events.chat.OneToOneChatMarker;
import com.ralrolix.al.events.chat.OneToOneChatMessage;
import com.ralrolix.al.events.chat.SyncChatResult;
import com.ralrolix.al.helpers.CacheHelper;
import com.ralrolix.al.helpers.FileStructureHelper;
import com.ralrolix.al.manager.NetworkManager;
import com.ralrolix.al.notification.NotificationCenter;
import com.ralrolix.core.helper.FileHelper;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.helper.RateLimiter;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.core.utilities.OnBackReceiver;
import com.ralrolix.kit.VSeeAccount;
import com.ralrolix.kit.VSeeChat;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.kit.VSeeNotificationType;
import com.ralrolix.kit.VSeeServerConnection;
import com.ralrolix.kit.sl.VSee;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.vm.adm.VSeeADMManager;
import com.ralrolix.vm.bean.ChatInfo;
import com.ralrolix.vm.fragment.ChatsTabFragment;
import com.ralrolix.vm.fragment.ClinicWaitingRoomTabFragment;
import com.ralrolix.vm.fragment.ContactsTabFragment;
import com.ralrolix.vm.fragment.HistoryListFragment;
import com.ralrolix.vm.fragment.MoreTabFragment;
import com.ralrolix.vm.helpers.FirebaseHelper;
import com.ralrolix.vm.settings.FeaturesSettings;
import com.ralrolix.vsee.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends CallAwareVSeeActivity {
    /**
     * Holds the extra key "MainActivity.switchPage". An intent carrying it with a tab name such as
     * "calls" is routed by handleIntent to switchToTab instead of to share handling.
     */
    public static final String SWITCH_PAGE_KEY = String.format("%s.switchPage", "MainActivity");
    private PagerAdapter adapter;
    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    /**
     * Queried by onStart for the login redirect and by handleIntent before the chat picker is
     * opened.
     */
    private final VSeeServerConnection mServerConnection = VSee.instance().getServerConnection();
    /**
     * updateUI submits to this limiter instead of running the three refreshes directly, so bursts
     * of chat and contact events all pass through one place. When the action actually runs is
     * decided by RateLimiter, which is given 500 here.
     */
    private final RateLimiter rateLimiter = new RateLimiter(() -> {
        updateConnectionStatusMessage();
        updateChatTabViewTitle();
        updateContactsTabViewTitle();
    }, 500);
    /**
     * Both flags are read once, when the activity is constructed. They decide which optional tabs
     * setupCustomTabView builds and which badge position updateContactsTabViewTitle uses.
     * isProviderAccount is true when at least one platform is reported.
     */
    private final boolean addressBookDisabled = NativeFunctions.getGRuntimeSettings().getDisableAddressbook();
    private final boolean isProviderAccount = NativeFunctions.getPlatforms().size() != 0;
    private MaterialDialog eulaDialog = null;
    /**
     * Pre-built tab fragments in page order. PagerAdapter serves these same instances, and
     * onBackPressed looks up the current one by pager position.
     */
    private final List<Fragment> tabFragments = new ArrayList<>();
    /**
     * Set once a share, a notification tab switch or a notification-launched screen has been acted
     * on, so later resumes and recreation do not repeat it. onNewIntent clears it.
     */
    private boolean intentHandled = false;
    /**
     * Maps the PagerAdapter tab names to page positions and is filled in setupCustomTabView. A tab
     * that was not built has no entry.
     */
    private final Map<String, Integer> tabNameToIndexMap = new HashMap<>();
    /**
     * Guards against showing the battery prompt more than once per activity instance.
     */
    private boolean mAlreadyRequestedIgnoreBatteryOptimization = false;
    /**
     * Share payload buffered between handleIntent and onActivityResult. These fields are static,
     * so every instance of this activity in the process shares them and they outlive a recreated
     * instance.
     */
    private static File shareFile;
    private static String shareFileName;
    private static String shareFileType;
    private static int shareFileSize;
    private static Bitmap shareImageBitmap;
    private static String shareText;
    /**
     * Only the presence of this key in the current user's preferences is checked. Writing it with
     * any value therefore marks the prompt as declined for good.
     */
    private static final String REQUESTED_IGNORE_BATTERY_SHARED_PREFERENCE = "REQUESTED_IGNORE_BATTERY_OPTIMIZATIONS";
    private static final String INTENT_HANDLED_KEY = "intent handled";

    /**
     * Push setup and preference defaults run before the layout is set. setupCustomTabView needs
     * the tab layout and pager to be found first, and handleIntent runs last so a switch-page
     * extra can select a tab that now exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupPushServices();
        setDefaultPreferenceValues();
        setContentView(R.layout.activity_main);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        setupCustomTabView();
        // The flag must be read before handleIntent, or a recreated
        // activity would open the chat picker again for a share it already handled.
        intentHandled = savedInstanceState != null && savedInstanceState.getBoolean(INTENT_HANDLED_KEY);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to the running instance is a fresh request, so the flag is reset
        // before the intent is routed.
        intentHandled = false;
        handleIntent(intent);
    }

    /**
     * Routes an incoming intent. A switch-page extra selects a tab, an ACTION_SEND with a MIME
     * type is buffered into one of the static share fields by type, and anything else becomes the
     * activity's intent for the notification checks on resume. After routing it opens the chat
     * picker when something is buffered and the user is logged in, unless an early return for a
     * missing stream URI skipped that step.
     */
    private void handleIntent(Intent intent) {
        String action = intent.getAction();
        String type = intent.getType();
        String switchPageExtra = intent.getStringExtra(SWITCH_PAGE_KEY);
        if(switchPageExtra != null) {
            switchToTab(switchPageExtra);
        } else if(Intent.ACTION_SEND.equals(action) && type != null) {
            if("text/plain".equals(type)) {
                // A missing EXTRA_TEXT leaves shareText null, so no text is offered.
                shareText = intent.getStringExtra(Intent.EXTRA_TEXT);
            } else if(type.startsWith("image/")) {
                // Any image type is decoded fully into memory here. If decoding fails the bitmap
                // stays null and the picker check below finds nothing for it, and I/O errors are
                // ignored.
                Uri imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                if(imageUri == null) return;
                try {
                    InputStream inputStream = getContentResolver().openInputStream(imageUri);
                    if(inputStream != null) {
                        shareImageBitmap = BitmapFactory.decodeStream(inputStream);
                        inputStream.close();
                    }
                } catch(IOException ignored) { }
            } else {
                // All other MIME types are copied into a temp file, and that file's path is later
                // handed to sendFile.
                Uri fileUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                if(fileUri == null) return;
                shareFileName = FileHelper.getFileName(getContentResolver(), fileUri);
                shareFileType = type;
                try (InputStream inputStream = getContentResolver().openInputStream(fileUri)) {
                    if(inputStream != null) {
                        // The size comes from the provider when it reports one, otherwise from the
                        // stream. It is capped to int for storage: 12,345 stays 12,345, while
                        // 3,000,000,000 becomes 2,147,483,647.
                        long reportedSize = getShareFileSize(fileUri, inputStream);
                        shareFileSize = (int) Math.min(reportedSize, Integer.MAX_VALUE);
                        // The limit is 30,000,000 bytes, taken from the provider's reported size.
                        // Above it the stream is not copied, so shareFile stays unset and no
                        // picker is opened for it.
                        if(reportedSize > 30000000) {
                            // Pressing OK clears the pending name, type and size, so they are not
                            // shown or sent later.
                            new MaterialDialog.Builder(this)
                                    .title(ApplicationHolder.getApplication().getString(R.string.vsee_kit_file_size_too_large_title))
                                    .content(ApplicationHolder.getApplication().getString(R.string.vsee_kit_file_size_too_large_content))
                                    .positiveText(R.string.vsee_kit_ok)
                                    .onPositive((dialog, dialogAction) -> {
                                        shareFileName = null;
                                        shareFileType = null;
                                        shareFileSize = 0;
                                    }).build().show();
                        } else {
                            // getName strips any directory part, so docs/report.pdf gives
                            // report.pdf, and the result is prefixed with
                            // AbstractChat.getCurrentDate() and an underscore.
                            String baseName = shareFileName == null ? null : new File(shareFileName).getName();
                            shareFile = FileStructureHelper.getTempFileFile(AbstractChat.getCurrentDate() + "_" + baseName);
                            FileHelper.copyInputStreamToFile(inputStream, shareFile);
                        }
                    }
                } catch(Exception e) {
                    // Any failure while reading or copying logs the intent and its extras and
                    // drops the buffered file, so the picker is not opened for an incomplete copy.
                    Bundle bundle = intent.getExtras();
                    String content = bundle == null ? "" : bundle.toString();
                    LogHelper.d("handleIntent", "Exception: " + e + " " + intent + ", Extra " + content + " File Name:" + shareFileName + " Type:" + shareFileType);
                    shareFile = null;
                    shareFileName = null;
                    shareFileType = null;
                }
            }
        } else {
            // An intent that is neither a switch-page request nor a typed ACTION_SEND replaces
            // getIntent(). switchActivityIfNeeded and switchTabIfNeeded read it on the next
            // resume.
            setIntent(intent);
        }
        // 2005 is the request code that onActivityResult checks. While the user is logged out the
        // picker is skipped, and the static payload stays buffered until a later handleIntent call
        // finds the user logged in.
        if(mServerConnection.isLoggedIn() && !intentHandled && (shareImageBitmap != null || shareText != null || shareFile != null)) {
            startActivityForResult(new Intent(this, ChatPickerActivity.class), 2005);
            intentHandled = true;
        }
    }

    /**
     * Asks the content provider for OpenableColumns.SIZE and returns it when the first row holds a
     * non-null value. Otherwise it falls back to available(), which counts only the bytes readable
     * without blocking and so may be lower than the full size. The cursor is closed by
     * try-with-resources, and the stream is left open for the caller's copy.
     */
    private long getShareFileSize(Uri uri, InputStream inputStream) throws IOException {
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getLong(0);
        }
        return inputStream.available();
    }

    /**
     * Handles the chat picker's answer. Only one payload is offered per result, checked in the
     * order text, image, file, so when several are buffered the later kinds stay for another pick.
     * Each branch shows a confirmation dialog titled with the chosen chat and clears its static
     * field right away, after first copying into locals the values the OK handler needs.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode != 2005) return;
        if(resultCode == RESULT_OK) {
            // The picker returns the chosen chat under SEARCH_CHAT_KEY.
            ChatInfo chatInfo = data.getParcelableExtra("SEARCH_CHAT_KEY");
            String text = shareText;
            if(text != null) {
                new MaterialDialog.Builder(this)
                        .title(ApplicationHolder.getApplication().getString(R.string.vsee_kit_send_chat_to, chatInfo.getTitle()) + "?")
                        .content(text)
                        .positiveText(R.string.vsee_kit_ok)
                        .onPositive((dialog, which) -> {
                            // If the chat cannot be resolved when OK is pressed, the handler ends
                            // silently, without sending or navigating.
                            VSeeChat chat = chatInfo.getChat();
                            if(chat == null) return;
                            chat.sendMessage(text, false);
                            Intent chatActivityIntent = chatInfo.getChatIntent();
                            // Opening the chat afterwards is optional; a null chat intent just
                            // leaves the user on this screen.
                            if(chatActivityIntent != null) startActivity(chatActivityIntent);
                        })
                        .negativeText(R.string.vsee_kit_cancel)
                        .onNegative((dialog, which) -> { })
                        .build().show();
                shareText = null;
            } else if(shareImageBitmap != null) {
                ImageView imageView = new ImageView(this);
                imageView.setImageBitmap(shareImageBitmap);
                // The bitmap is written to a temp file before the dialog shows, because sendImage
                // takes a file path; the ImageView is only a preview.
                File imageTempFile = FileStructureHelper.writeBitmap(shareImageBitmap);
                new MaterialDialog.Builder(this)
                        .title(ApplicationHolder.getApplication().getString(R.string.vsee_kit_send_chat_to, chatInfo.getTitle()) + "?")
                        .customView(imageView, false)
                        .positiveText(R.string.vsee_kit_ok)
                        .onPositive((dialog, which) -> {
                            VSeeChat chat = chatInfo.getChat();
                            if(chat == null) return;
                            chat.sendImage(imageTempFile.getAbsolutePath(), getString(R.string.vsee_kit_image_display_message));
                            Intent chatActivityIntent = chatInfo.getChatIntent();
                            if(chatActivityIntent != null) startActivity(chatActivityIntent);
                        })
                        .negativeText(R.string.vsee_kit_cancel)
                        .onNegative((dialog, which) -> { })
                        .build().show();
                shareImageBitmap = null;
            } else if(shareFile != null) {
                // The path and size are copied to locals because shareFile is cleared before OK
                // can be pressed. The name and type are still read from the static fields at click
                // time, and the handler sends nothing if either has been cleared in the meantime.
                String absolutePath = shareFile.getAbsolutePath();
                int fileSize = shareFileSize;
                new MaterialDialog.Builder(this)
                        .title(ApplicationHolder.getApplication().getString(R.string.vsee_kit_send_chat_to, chatInfo.getTitle()) + "?")
                        .content(shareFileName + " (" + FileHelper.getReadableFileSize(ApplicationHolder.getApplication().getApplicationContext(), shareFileSize) + ")")
                        .positiveText(R.string.vsee_kit_ok)
                        .onPositive((dialog, which) -> {
                            VSeeChat chat = chatInfo.getChat();
                            if(chat == null || shareFileName == null || shareFileType == null) return;
                            chat.sendFile(absolutePath, shareFileName, fileSize, shareFileType);
                            Intent chatActivityIntent = chatInfo.getChatIntent();
                            if(chatActivityIntent != null) startActivity(chatActivityIntent);
                            shareFileName = null;
                            shareFileType = null;
                            shareFileSize = 0;
                        }).negativeText(R.string.vsee_kit_cancel)
                        .onNegative((dialog, which) -> { })
                        .build().show();
                shareFile = null;
            }
        } else {
            // A cancelled or failed pick drops all three payloads, so the next handleIntent call
            // does not reopen the picker for them.
            shareText = null;
            shareImageBitmap = null;
            shareFile = null;
        }
    }

    //region tabs
    private void setupCustomTabView() {
        // Fills the tab lists in page order. Each tab's index is the list size right after it is
        // added, so optional tabs shift the tabs after them. With both optional tabs the order is
        // chats 0, calls 1, waiting room 2, contacts 3, more 4; with neither it is chats 0, calls
        // 1, more 2. The lists are cleared first so a repeated call does not append duplicates.
        ArrayList<Integer> iconIds = new ArrayList<>(5);
        List<Integer> titles = new ArrayList<>(5);
        tabFragments.clear();
        tabNameToIndexMap.clear();

        titles.add(R.string.tab_title_chats);
        iconIds.add(R.drawable.tab_chats);
        tabFragments.add(new ChatsTabFragment());
        tabNameToIndexMap.put(PagerAdapter.TAB_CHAT, tabFragments.size() - 1);

        titles.add(R.string.tab_title_calls);
        iconIds.add(R.drawable.tab_calls);
        tabFragments.add(new HistoryListFragment());
        tabNameToIndexMap.put(PagerAdapter.TAB_CALL, tabFragments.size() - 1);

        if(isProviderAccount) {
            titles.add(R.string.tab_title_waiting_room);
            iconIds.add(R.drawable.tab_waiting_room);
            tabFragments.add(new ClinicWaitingRoomTabFragment());
            tabNameToIndexMap.put(PagerAdapter.TAB_WAITING_ROOM, tabFragments.size() - 1);
            // The alert that VSeeActivity shows when a patient enters the waiting room leads here.
            setWaitingRoomDialogFunction(MainActivity::createWaitingRoomDialog);
        }

        if(!addressBookDisabled) {
            titles.add(R.string.tab_title_contacts);
            iconIds.add(R.drawable.tab_contacts);
            tabFragments.add(new ContactsTabFragment());
            tabNameToIndexMap.put(PagerAdapter.TAB_CONTACT, tabFragments.size() - 1);
        }

        titles.add(R.string.tab_title_more);
        iconIds.add(R.drawable.tab_more);
        tabFragments.add(new MoreTabFragment());
        tabNameToIndexMap.put(PagerAdapter.TAB_MORE, tabFragments.size() - 1);

        // The fragment list must be complete before the adapter is attached, because the adapter
        // reads tabFragments for both its count and its items.
        adapter = new PagerAdapter(this);
        viewPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(3);
        // The mediator labels each tab by position from iconIds and titles. These line up with
        // tabFragments because all three were filled together.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            tab.setIcon(iconIds.get(position));
            tab.setText(titles.get(position));}).attach();
        final ActionBar actionBar = getSupportActionBar();
        // Keeps the tab strip in step with swipes and turns off the action bar's up button on
        // every page change.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        tabLayout.selectTab(tabLayout.getTabAt(position));
                        if (actionBar != null) {
                            actionBar.setDisplayHomeAsUpEnabled(false);
                            actionBar.setHomeButtonEnabled(false);
                        }
                    }
                });
        // Starts on the chats tab; handleIntent may switch again right after.
        switchToTab(PagerAdapter.TAB_CHAT);
    }

    /**
     * Serves the pre-built fragments from tabFragments instead of creating new ones. Item ids are
     * the fragments' hash codes and containsItem checks the same values, so FragmentStateAdapter's
     * id lookups match getItemId.
     */
    public class PagerAdapter extends FragmentStateAdapter {
        /**
         * These names are the keys in tabNameToIndexMap and the values accepted under
         * SWITCH_PAGE_KEY.
         */
        public static final String TAB_CHAT = "chats";
        public static final String TAB_CALL = "calls";
        public static final String TAB_CONTACT = "contacts";
        public static final String TAB_MORE = "more";
        public static final String TAB_WAITING_ROOM = "waiting_room";

        PagerAdapter(FragmentActivity activity) {
            super(activity);
        }

        @Override
        public Fragment createFragment(int position) {
            return tabFragments.get(position);
        }

        @Override
        public int getItemCount() {
            return tabFragments.size();
        }

        @Override
        public long getItemId(int position) {
            return tabFragments.get(position).hashCode();
        }

        @Override
        public boolean containsItem(long itemId) {
            for (Fragment fragment : tabFragments) {
                if (fragment.hashCode() == itemId) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * The chats tab is always built first, at position 0, so its badge shows the chat manager's
     * badge count.
     */
    public void updateChatTabViewTitle() {
        updateBadgeCount(0, VSee.instance().getChatManager().getBadgeCount());
    }

    /**
     * Posts to the UI thread so callers on any thread may use it. A missing tab does nothing, and
     * a count of zero or below removes the badge: 0 clears it, while 7 shows 7.
     */
    private void updateBadgeCount(int tabPosition, int badgeCount) {
        runOnUiThread(() -> {
                TabLayout.Tab tab = tabLayout.getTabAt(tabPosition);
                if (tab == null) return;
                if (badgeCount <= 0) {
                    tab.removeBadge();
                } else {
                    BadgeDrawable badge = tab.getOrCreateBadge();
                    badge.setNumber(badgeCount);
                }
        });
    }

    /**
     * Writes the count to the badge at position 2, which is where the waiting room tab sits for
     * provider accounts.
     */
    public void updateWaitingRoomUserNumber(int count) {
        updateBadgeCount(2, count);
    }

    /**
     * Static so it can be passed to setWaitingRoomDialogFunction as a factory that takes any
     * Context. OK starts MainActivity with SWITCH_PAGE_KEY set to the waiting room tab name, and
     * handleIntent turns that into a tab switch.
     */
    private static AlertDialog createWaitingRoomDialog(Context context) {
        Intent intent = new Intent(context, MainActivity.class).putExtra(SWITCH_PAGE_KEY, PagerAdapter.TAB_WAITING_ROOM);
        return new AlertDialog.Builder(context)
                .setTitle(R.string.vsee_kit_anonymous_notify_waiting_room_title)
                .setMessage(R.string.vsee_kit_anonymous_notify_waiting_room_chat_text)
                .setPositiveButton(R.string.vsee_kit_ok, (dialog, which) -> context.startActivity(intent))
                .setNegativeButton(R.string.dismiss, null)
                .create();
    }

    /**
     * For provider accounts the contacts tab sits at 3, after the waiting room tab, otherwise at
     * 2. Nothing is updated when the contacts tab was not built.
     */
    public void updateContactsTabViewTitle() {
        if (addressBookDisabled) return;
        int badgeCount = AddressBookManager.instance().getSubscriptionRequestCount();
        updateBadgeCount(isProviderAccount ? 3 : 2, badgeCount);
    }
    //endregion

    private void checkAndRequestIgnoreBatteryOptimization() {
        // Checks eligibility on the calling thread, then shows the prompt on the UI thread.
        if (!needToAskForIgnoreBatteryOptimization()) return;
        runOnUiThread(this::requestIgnoreBatteryOptimization);
    }

    private void requestIgnoreBatteryOptimization() {
        // The flag is set before the finishing check, so an attempt on a finishing activity also
        // uses up the single prompt.
        if (mAlreadyRequestedIgnoreBatteryOptimization) return;
        mAlreadyRequestedIgnoreBatteryOptimization = true;
        if (isFinishing()) return;

        String title = getString(R.string.vsee_kit_battery_optimization_title,
                ApplicationHolder.getAppName());
        String message = getString(R.string.vsee_kit_battery_optimization_text,
                ApplicationHolder.getAppName());

        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    Intent i = getIgnoreBatteryOptimizationRequestIntent();
                    startActivity(i);

                    FirebaseHelper.instance().trackIgnoreBatteryOptimizationPermission("Yes");
                })
                .setNeutralButton(android.R.string.no, (dialog, which) -> {
                    FirebaseHelper.instance().trackIgnoreBatteryOptimizationPermission("No");
                })
                .setNegativeButton(R.string.vsee_kit_never_allow, (dialog, which) -> {
                    // commit writes synchronously, so the declined state is stored before the
                    // click handler returns.
                    CacheHelper.instance().getCurrentUserPreferences()
                            .edit()
                            .putBoolean(REQUESTED_IGNORE_BATTERY_SHARED_PREFERENCE, true)
                            .commit();

                    FirebaseHelper.instance().trackIgnoreBatteryOptimizationPermission("Never");
                })
                .show();
    }

    /**
     * Asks only on API 23 or later, where PowerManager.isIgnoringBatteryOptimizations exists. It
     * also requires that neither a Firebase nor an ADM token is held, the app is not already
     * exempt, Never has not been chosen, and some activity can handle the request intent. For
     * example, no token, not exempt, no stored key and a resolvable intent give true, while
     * holding any token gives false.
     */
    private boolean needToAskForIgnoreBatteryOptimization() {
        if (Build.VERSION.SDK_INT < 23) {
            LogHelper.d("VSee", "batteryopt:  Android too old for battery optimization");
            return false;
        }
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (pm == null) {
            LogHelper.d("VSee", "batteryopt: Couldn't get power manager... skipping battery optimization check");
            return false;
        }
        boolean hasToken = NotificationCenter.instance().getFirebaseInstanceIDToken() != null
                || NotificationCenter.instance().getAdmRegistrationIDToken() != null;
        boolean alreadyAccepted = pm.isIgnoringBatteryOptimizations(getPackageName());
        boolean alreadyDeclined = CacheHelper.instance().getCurrentUserPreferences()
                .contains(REQUESTED_IGNORE_BATTERY_SHARED_PREFERENCE);
        boolean hasActivity = getIgnoreBatteryOptimizationRequestIntent()
                .resolveActivity(getPackageManager()) != null;
        LogHelper.d("VSee", "batteryopt:  hasToken=%b alreadyAccepted=%b alreadyDeclined=%b hasActivity=%b",
                hasToken, alreadyAccepted, alreadyDeclined, hasActivity);
        return !hasToken && !alreadyAccepted && !alreadyDeclined && hasActivity;
    }

    /**
     * Builds the system request to exempt this package, using package: followed by the package
     * name as its data.
     */
    private Intent getIgnoreBatteryOptimizationRequestIntent() {
        String packageName = getPackageName();
        Intent i = new Intent();
        i.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        i.setData(Uri.parse("package:" + packageName));
        return i;
    }

    /**
     * Runs from onPostResume, after onResume's switchActivityIfNeeded. If that method started a
     * screen it has already set intentHandled, so this one returns early. Otherwise the
     * notification type picks a tab, or for ALERT the title and content extras are shown in a
     * dialog.
     */
    private void switchTabIfNeeded() {
        Intent intent = getIntent();
        final Bundle bundle = intent.getExtras();
        if (bundle == null || intentHandled) return;
        VSeeNotificationType type = VSee.instance().getNotificationCenter().getBundleNotificationType(bundle);
        LogHelper.d("VSee", "MainActivity.switchTabIfNeeded(): intent type = %s", type);
        switch (type) {
            case MISSED_CALL:
                intentHandled = true;
                switchToTab(PagerAdapter.TAB_CALL);
                break;
            case ONE_TO_ONE_CHAT:
            case GROUP_CHAT:
                intentHandled = true;
                switchToTab(PagerAdapter.TAB_CHAT);
                break;
            case CONTACT_REQUEST:
                intentHandled = true;
                switchToTab(PagerAdapter.TAB_CONTACT);
                break;
            case WAITING_ROOM:
                intentHandled = true;
                switchToTab(PagerAdapter.TAB_WAITING_ROOM);
                break;
            case ALERT:
                intentHandled = true;
                showAlertDialog(bundle.getString("title"), bundle.getString("content"));
                break;
            default:
                break;
        }
        // The extras are emptied after every pass that gets this far, even for unmatched types, so
        // the same notification is not read again on the next resume.
        intent.replaceExtras(new Bundle());
    }

    private void showAlertDialog(String title, String content) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(R.string.vsee_kit_ok, null)
                .show();
    }

    /**
     * Opens a call or chat screen for the notification in the current intent. Only when a target
     * intent is found are the extras cleared and the flag set. Otherwise the extras stay for
     * switchTabIfNeeded: a ONE_TO_ONE_CHAT with no chat id, for example, falls through to the
     * chats tab.
     */
    private void switchActivityIfNeeded() {
        Intent intent = getIntent();
        final Bundle bundle = intent.getExtras();
        if (bundle == null || intentHandled) return;
        VSeeNotificationType type = VSee.instance().getNotificationCenter().getBundleNotificationType(bundle);
        String contactLabel = VSee.instance().getNotificationCenter().getBundleChatChatId(bundle);
        Intent nextActivityIntent = null;
        LogHelper.d("VSee", "MainActivity.switchActivityIfNeeded(): intent type = %s", type);
        switch (type) {
            case CALL:
                nextActivityIntent = VSee.instance().getVideoManager().getVideoLaunchIntent();
                break;
            case IN_CALL_CHAT:
                nextActivityIntent = VSee.instance().getChatManager().getInCallChatIntent();
                break;
            case GROUP_CHAT:
            case GROUP_CHAT_INVITE:
                if (contactLabel != null)
                    nextActivityIntent = VSee.instance().getChatManager().getGroupChatIntent(contactLabel);
                break;
            case ONE_TO_ONE_CHAT:
                if (contactLabel != null) {
                    VSeeAccount account = VSee.instance().getKit().fromString(contactLabel);
                    nextActivityIntent = VSee.instance().getChatManager().getOneToOneChatIntent(account);
                }
                break;
            case WAITING_ROOM:
                // Waiting room notifications open no screen here. The patient id is recorded as
                // acknowledged, and messages are acknowledged right away only when connected and
                // once the unread counts are initialized. The remaining extras then lead
                // switchTabIfNeeded to the waiting room tab.
                String patientAccountId = bundle.getString(NotificationCenter.VSeeKitBundleWaitingRoomPatientIdKey);
                if (!TextUtils.isEmpty(patientAccountId)) {
                    ChatManager.instance().addAcknowledgedWaitingRoomId(patientAccountId);
                    if (NativeFunctions.IsConnected() && ChatManager.instance().isUnreadCountInitialized()) {
                        ChatManager.instance().acknowledgeWaitingRoomMessages();
                    }
                }
                break;
        }
        if (nextActivityIntent != null) {
            getIntent().replaceExtras(new Bundle());
            nextActivityIntent.putExtra(CallAwareVSeeActivity.DISABLE_LAUNCHING_CALL_ACTIVITY_ON_RESUME_KEY, true);
            startActivity(nextActivityIntent);
            intentHandled = true;
        }
    }

    /**
     * Applies the defaults from both preference XML files into the current user's cache preference
     * file. With readAgain set to true the XML is read on every call, while keys that already hold
     * values are left unchanged.
     */
    private void setDefaultPreferenceValues() {
        int[] preferences = { R.xml.pref_general,
                R.xml.pref_contactlist };
        Application application = ApplicationHolder.getApplication();
        String preferenceFileName = CacheHelper.instance().getCurrentCacheFileName();
        for (int i = 0; i < preferences.length; ++i) {
            PreferenceManager.setDefaultValues(application, preferenceFileName, MODE_PRIVATE, preferences[i], true);
        }
    }

    public void switchToTab(String tabName) {
        // An unknown name only logs, for example contacts when the address book is disabled, or
        // waiting_room for a non-provider account.
        Integer index = tabNameToIndexMap.get(tabName);
        if (index == null) {
            LogHelper.i("VSee", String.format("MainActivity.switchToTab: Could not find tab \"%s\"", tabName));
        } else {
            viewPager.setCurrentItem(index);
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        switchTabIfNeeded();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so a recreated activity does not act on the same share or notification twice;
        // onCreate and onRestoreInstanceState both read it back.
        outState.putBoolean(INTENT_HANDLED_KEY, intentHandled);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        intentHandled = savedInstanceState.getBoolean(INTENT_HANDLED_KEY, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Redirects only when the network manager exists. If it does not, the screen stays open
        // even while logged out.
        if (!mServerConnection.isLoggedIn() && NativeFunctions.getGNetworkManager() != null) {
            LogHelper.d("VSee", "MainActivity.onStart(): Not logged in. Starting LoginActivity.");
            startLoginActivity();
        }
    }

    private void startLoginActivity() {
        Intent i = new Intent(this, LoginActivity.class);
        // CLEAR_TOP together with finish removes this screen from the task, so it is not left
        // beneath the login screen.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Order matters here: switchActivityIfNeeded may consume the notification before
        // onPostResume calls switchTabIfNeeded. notifyDataSetChanged makes the pager recheck its
        // items, whose ids are unchanged.
        updateUI();
        if (NotificationCenter.instance().shouldDisplayGDPR()) {
            eulaDialog = NotificationCenter.instance().getGDPRDialog(this);
            eulaDialog.show();
        }
        switchActivityIfNeeded();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        super.onPause();
        dismissSnackBar();
        // The GDPR dialog is dismissed and dropped on pause, and onResume builds a new one if it
        // is still due.
        if (eulaDialog != null) {
            eulaDialog.dismiss();
            eulaDialog = null;
        }
    }

    private void updateUI() {
        // Every event handler except the DownloadAllContacts one comes through here, so the chat
        // badge, the contacts badge and the connection title are refreshed together.
        rateLimiter.submit();
    }

    //region snack bar
    public void showSnackBarWithMessage(String msg) {
        ActionBar actionBar = getSupportActionBar();
        // Shows the message as the action bar title, on the UI thread. Without an action bar
        // nothing is shown.
        if (actionBar != null) runOnUiThread(() -> actionBar.setTitle(msg));
    }

    public void dismissSnackBar() {
        // Restores the activity's own title.
        showSnackBarWithMessage(getTitle().toString());
    }
    //endregion

    @Override
    public void onBackPressed() {
        // The fragment on the current page gets Back first if it implements OnBackReceiver and
        // returns true. Next the fragment back stack is popped, and only when that stack is empty
        // does the activity handle Back itself.
        Fragment fragment = tabFragments.get(viewPager.getCurrentItem());
        if (fragment instanceof OnBackReceiver && ((OnBackReceiver) fragment).onBackPressed()) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            LogHelper.d("VSee", "MainActivity.onBackPressed(): Popping fragments off back stack.");
            fragmentManager.popBackStack();
        } else {
            LogHelper.d("VSee", "MainActivity.onBackPressed(): Chaining to super implementation.");
            super.onBackPressed();
        }
    }

    public void updateConnectionStatusMessage() {
        // Null or empty connection text becomes an empty string. While disconnected, a non-empty
        // message is shown. Once connected with recent messages synced, the title is restored;
        // connected but not yet synced shows the message, which may be empty.
        String message = TextUtils.isEmpty(NetworkManager.mConnectionMessage) ? "" : NetworkManager.mConnectionMessage;
        if (!NativeFunctions.IsConnected()) {
            if (!message.isEmpty()) showSnackBarWithMessage(message);
        } else if (NetworkManager.instance().isRecentMessagesSynced()) {
            dismissSnackBar();
        } else {
            showSnackBarWithMessage(message);
        }
    }

    @Override
    protected boolean showReturnToCall() {
        return true;
    }

    private void setupPushServices() {
        // Google services take precedence over Amazon. When a Firebase token is already stored
        // nothing more is done; otherwise the token is fetched asynchronously and saved, and a
        // failed or null result leads to the battery prompt. For ADM the registration id is read
        // directly. With neither service the battery prompt is checked at once.
        LogHelper.i("VSee", "setupPushServices");
        if (FeaturesSettings.instance().supportGoogleServices()) {
            if (NotificationCenter.instance().getFirebaseInstanceIDToken() == null) {
                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                    String token = task.isSuccessful() ? task.getResult() : null;
                    if (token != null) {
                        VSee.instance().getNotificationCenter().setFirebaseInstanceIDToken(token);
                    } else {
                        checkAndRequestIgnoreBatteryOptimization();
                    }
                });
            }
        } else if (FeaturesSettings.instance().supportAmazonServices()) {
            String registrationId = VSeeADMManager.instance().getRegistrationId();
            if (registrationId != null) {
                VSee.instance().getNotificationCenter().setADMRegistrationIDToken(registrationId);
            } else {
                checkAndRequestIgnoreBatteryOptimization();
            }
        } else {
            checkAndRequestIgnoreBatteryOptimization();
        }
    }

    /**
     * Each of these handlers runs on the main thread and funnels into updateUI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectionStateChangeEvent e) {
        updateUI();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.RecentChatsSyncComplete e) {
        updateUI();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MeetingMessage e) {
        updateUI();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MeetingImage e) {
        updateUI();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GroupChatMarkerEvent e) {
        updateUI();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GroupChatRoomMessage e) {
        updateUI();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GroupChatRoomImage e) {
        updateUI();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OneToOneChatMarker e) {
        updateUI();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OneToOneChatMessage e) {
        updateUI();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OneToOneChatImage e) {
        updateUI();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SyncChatResult e) {
        updateUI();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MarkMessageRead e) {
        updateUI();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.UpdateChatUnread e) {
        updateUI();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.ReloadAllContacts e) {
        updateUI();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.AllSubscriptionEvents e) {
        updateUI();
    }
    /**
     * Refreshes only the connection title, and calls it directly rather than through the limiter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.DownloadAllContacts e) {
        updateConnectionStatusMessage();
    }
}
