package com.ralrolix.vm.customizer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.ralrolix.al.activity.BreakoutRoomParticipantsActivity;
import com.ralrolix.al.activity.CallParticipantsActivity;
import com.ralrolix.al.activity.DialInActivity;
import com.ralrolix.al.chat.AbstractChat;
import com.ralrolix.al.chat.ChatManager;
import com.ralrolix.al.manager.CallManager;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.utilities.ActivityHolder;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.kit.VSeeAccount;
import com.ralrolix.kit.VSeeEndpoint;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.kit.VSeeMenuItemLifecycleCallback;
import com.ralrolix.kit.VSeeVideoManager;
import com.ralrolix.kit.sl.VSee;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.VseeJitsiMeet;
import com.ralrolix.swig.VseeRuntimeSettings;
import com.ralrolix.vm.activity.ContactPickerActivity;
import com.ralrolix.vsee.R;

import java.util.ArrayList;
import java.util.List;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Created and registered on the default EventBus when the class is first loaded. It keeps the
 * current chat action view and its badge across menu rebuilds.
 */
public class VideoCustomizer {
    private static final VideoCustomizer sInstance = new VideoCustomizer();

    private FrameLayout chatMenuLayout;
    private BadgeDrawable badgeDrawable;

    private VideoCustomizer() {
        EventBus.getDefault().register(this);
    }

    public static VideoCustomizer instance() {
        return sInstance;
    }

    public void customizeCallActivity() {
        enableHomeAsUp();
        configureAddParticipants();
        addMenuItems();
    }

    private void configureAddParticipants() {
        VseeRuntimeSettings runtimeSettings = NativeFunctions.getGRuntimeSettings();
        // Adding participants is offered only when the address book is enabled and the call button
        // is shown.
        boolean enableAddressbook = !runtimeSettings.getDisableAddressbook() && runtimeSettings.getShowCallButton();
        VSee.instance().getVideoManager().setShowAddParticipants(enableAddressbook);
    }

    private void enableHomeAsUp() {
        VSee.instance().getVideoManager().setDisplayHomeAsUpEnabled(true);
    }

    private void addMenuItems() {
        Context context = ApplicationHolder.getApplication();
        VSeeVideoManager videoManager = VSee.instance().getVideoManager();

        videoManager.addMenuItem(R.id.menu_item_add_chat, context.getString(R.string.vsee_kit_chat));
        videoManager.addMenuItem(R.id.menu_item_participants, context.getString(R.string.vsee_kit_participants));
        videoManager.addMenuItem(R.id.menu_item_dial_in, context.getString(R.string.vsee_kit_dial_in));

        videoManager.setMenuItemLifecycleCallback(new VSeeMenuItemLifecycleCallback() {
            @Override
            public void onCreate(@NonNull MenuItem item) {
                handleOnCreate(item);
            }

            @Override
            public void onPrepare(@NonNull MenuItem item) {
                handleOnPrepare(item);
            }

            @Override
            public boolean onSelect(@NonNull MenuItem item) {
                handleOnSelect(item);
                // Every selection is reported as consumed, including ids with no case in
                // handleOnSelect.
                return true;
            }
        });
    }

    private void handleOnCreate(@NonNull MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_item_dial_in:
                menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
                break;


            case R.id.menu_item_participants:
                menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                menuItem.setIcon(MaterialDrawableBuilder.with(ApplicationHolder.getApplication())
                        .setIcon(MaterialDrawableBuilder.IconValue.ACCOUNT_MULTIPLE)
                        .setColor(Color.WHITE)
                        .setToActionbarSize()
                        .build());
                break;


            case R.id.menu_item_add_chat:
                menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                // The chat item uses a custom action view. Taps go to the click listener set
                // below, not to handleOnSelect.
                menuItem.setActionView(R.layout.layout_menu_item_support_badget);

                Drawable chatIcon = MaterialDrawableBuilder.with(ApplicationHolder.getApplication())
                        .setIcon(MaterialDrawableBuilder.IconValue.MESSAGE_TEXT)
                        .setColor(Color.WHITE)
                        .setToActionbarSize()
                        .build();

                // A fresh action view is created on each menu build. Any badge attached to the
                // previous view is dropped, so updateChatBadge creates a new one.
                badgeDrawable = null;
                chatMenuLayout = (FrameLayout) menuItem.getActionView();
                chatMenuLayout.setOnClickListener(view -> handleChat());

                ImageView image = (ImageView) chatMenuLayout.findViewById(R.id.menu_icon);
                image.setImageDrawable(chatIcon);

                // Refresh the badge once the chat action view is actually on screen
                image.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener stays until the layout is actually shown, then removes
                        // itself. The badge is therefore refreshed once per menu creation.
                        if (chatMenuLayout.isShown()) {
                            image.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            updateChatBadge();
                        }
                    }
                });
                break;
        }
    }

    private void handleOnPrepare(@NonNull MenuItem menuItem) {
        // All items are hidden while no call is active.
        if (!CallManager.instance().isInCall()) {
            menuItem.setVisible(false);
            return;
        }

        switch (menuItem.getItemId()) {
            case R.id.menu_item_dial_in:
                // Dial-in stays visible but is disabled unless the phone bridge is on and a
                // meeting URL exists.
                boolean enableDialIn = NativeFunctions.getGRuntimeSettings().getEnablePhoneBridge() && VseeJitsiMeet.Instance() != null && !VseeJitsiMeet.Instance().MeetingUrl().isEmpty();
                menuItem.setEnabled(enableDialIn);
                break;
            case R.id.menu_item_add_chat:
                menuItem.setVisible(NativeFunctions.getGRuntimeSettings().getShowChatButton());
                break;
        }
    }

    private void handleOnSelect(@NonNull MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_item_dial_in:
                handleDialIn();
                break;
            case R.id.menu_item_participants:
                handleParticipants();
                break;
        }
    }

    private void handleParticipants() {
        Intent intent = new Intent(ApplicationHolder.getApplication(), CallParticipantsActivity.class);
        // Request codes 2006 and 2004 must match the cases in onEvent(CallActivityResult).
        VSee.instance().getVideoManager().startActivityForResult(intent, 2006);
    }

    private void handleViewParticipantsResult(int resultCode, Intent data) {
        // data may be null. The picker opens only on RESULT_OK with the "launchPicker" flag set.
        boolean launchPicker = data != null && data.getBooleanExtra("launchPicker", false);
        if (resultCode == Activity.RESULT_OK && launchPicker) {
            ActivityHolder.instance().runWithCurrentActivity(activity -> {
                Intent intent = new Intent(ApplicationHolder.getApplication(), ContactPickerActivity.class);
                VSee.instance().getVideoManager().startActivityForResult(intent, 2004);
            });
        }
    }

    private void handleContactPicker(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {

            // Users and servers are parallel lists: entry i of one pairs with entry i of the
            // other. If either is missing or their sizes differ, no call is started.
            java.util.List<String> users = data.getStringArrayListExtra("selectedUsers");
            java.util.List<String> servers = data.getStringArrayListExtra("selectedServers");

            if (users != null && servers != null && users.size() == servers.size()) {
                java.util.List<VSeeAccount> accounts = new ArrayList<>(users.size());

                for (int i = 0; i < users.size(); i++) {
                    VSeeAccount account = VSee.instance().getKit().getID(
                            users.get(i),
                            servers.get(i)
                    );

                    accounts.add(account);
                }

                VSee.instance().getVideoManager().startVideoCall(accounts);
            }
        }
    }

    private void handleChat() {
        String visitChatId = ChatManager.getCurrentVisitChatId();
        Intent chatIntent = null;
        // Target order: the visit group chat, then a one-to-one chat with a single remote user,
        // then the in-call chat for several users. With no remote users the tap does nothing.
        if (!TextUtils.isEmpty(visitChatId)) {
            chatIntent = ChatManager.instance().getGroupChatIntent(visitChatId);
        }
        else {
            java.util.List<VSeeEndpoint> endpoints = VSee.instance().getVideoManager().getRemoteUsers();
            int size = endpoints.size();
            if (size == 0)
                return;

            if (size == 1) {
                VSeeAccount endpoint = endpoints.get(0).getAccount();
                chatIntent = VSee.instance().getChatManager().getOneToOneChatIntent(endpoint);
            }
            else {
                chatIntent = VSee.instance().getChatManager().getInCallChatIntent();
            }
        }

        ApplicationHolder.getApplication().startActivity(chatIntent);
    }

    private void handleDialIn() {
        LogHelper.d("VideoCustomizer", "handleDialIn: Show Dial-In Activity");
        Intent dialInIntent = new Intent(ApplicationHolder.getApplication(), DialInActivity.class);
        // NEW_TASK is required because the activity is started from the application context.
        dialInIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationHolder.getApplication().startActivity(dialInIntent);
    }

    private void startCallActivity() {
        ActivityHolder.instance().runOnMainThread(() -> {
            // From Android 10 on, the call activity is not launched while the app is in the
            // background. The menu is refreshed in either case.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ActivityHolder.instance().isInBackground()) {
                LogHelper.d("Service", "VideoCustomizer.startCallActivity return when application not in foreground");
            } else {
                CallManager.instance().startCallActivity();
            }

            VSee.instance().getVideoManager().refreshMenuItems();
        });
    }

    private void updateChatBadge() {
        // Nothing to update until the chat action view has been created.
        if (chatMenuLayout == null)
            return;

        String visitChatId = ChatManager.getCurrentVisitChatId();
        java.util.List<VSeeEndpoint> endpoints = VSee.instance().getVideoManager().getRemoteUsers();

        // The same chat selection as in handleChat, so the badge counts the chat the button would
        // open.
        AbstractChat abstractChat;
        if (!TextUtils.isEmpty(visitChatId)) {
            abstractChat = ChatManager.instance().getGroupChat(visitChatId);
        }
        else if (endpoints.size() == 1) {
            abstractChat = ChatManager.instance().getChatWith(endpoints.get(0).getAccount());
        }
        else {
            abstractChat = ChatManager.instance().getIncallChat();
        }

        // A missing chat counts as zero unread.
        int unreadChatCount = abstractChat != null ? abstractChat.getUnreadChatCount() : 0;
        View icon = chatMenuLayout.findViewById(R.id.menu_icon);

        // With no unread messages or no remote users, the badge is detached and the foreground
        // cleared.
        if (unreadChatCount == 0 || endpoints.size() == 0) {
            if (badgeDrawable != null) {
                BadgeUtils.detachBadgeDrawable(badgeDrawable, icon);
                badgeDrawable = null;
            }

            chatMenuLayout.setForeground(null);
        }
        else {

            if (badgeDrawable == null) {
                // This local shadows the field and is stored into it straight away.
                BadgeDrawable badgeDrawable = BadgeDrawable.create(chatMenuLayout.getContext());
                this.badgeDrawable = badgeDrawable;
            }

            badgeDrawable.setNumber(unreadChatCount);
            BadgeUtils.attachBadgeDrawable(badgeDrawable, icon, chatMenuLayout);
        }

        if (icon != null) {
            // The icon is dimmed to half opacity when handleChat would have no chat to open.
            icon.setAlpha(endpoints.size() == 0 && TextUtils.isEmpty(visitChatId) ? 0.5f : 1.0f);
        }
    }

    /**
     * No thread mode is set, so this runs on the posting thread. startCallActivity moves the work
     * to the main thread itself.
     */
    @Subscribe
    public void onEvent(VSeeEvents.ShowLocalVideoView event) {
        startCallActivity();
    }

    @Subscribe
    public void onEvent(VSeeEvents.ShowRemoteVideoView event) {
        Activity activity = ActivityHolder.instance().getCurrentActivity();
        // The first remote video does not pull the user out of either participants screen.
        boolean bAllow = !(activity instanceof CallParticipantsActivity) && !(activity instanceof BreakoutRoomParticipantsActivity);

        if (event.isFirst && bAllow)
            startCallActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.CancelDialing event) {
        // The video activity is closed only if dialing never became a call.
        if (!CallManager.instance().isInCall())
            VSee.instance().getVideoManager().finishVideoActivity();
    }

    /**
     * MAIN_ORDERED queues the update even when the event is posted from the main thread, so it
     * runs after the poster returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onEvent(VSeeEvents.UpdateChat event) {
        updateChatBadge();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.CallActivityResult event) {
        switch (event.requestCode) {
            case 2006:
                handleViewParticipantsResult(event.resultCode, event.data);
                break;
            case 2004:
                handleContactPicker(event.resultCode, event.data);
                break;
        }
    }
}
