/*
 * Event payload types for the kit. Each nested static class is a plain holder: the sender fills
 * its public fields, and a class with no fields signals its event by type alone. Related events
 * share base classes. Address book events derive from AllAddressBookEvents, and per-contact ones
 * gain a user field through AllContactAddressBookEvents. Chat events add a chat field through
 * AllChatRoomEvents, then a participant through AllChatParticipantEvents. The types hold no logic
 * and no shared state, and any field left unset keeps its Java default of null, false or 0.
 */
package com.ralrolix.kit;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import java.util.HashMap;

public interface VSeeEvents {
    public static class InitializationComplete {
    }

    /**
     * Carries both ends of a transition so a receiver can compare them, for example calling
     * newState.isFailureState() to tell CANNOT_TOO_OLD apart from an ordinary INITIALIZED.
     */
    public static class LoginStateChange {
        public VSeeServerConnection.LoginState oldState;
        public VSeeServerConnection.LoginState newState;
    }

    public static class LoginComplete {
        public VSeeAccount user;
    }

    public static class MinVersionTestFailed {
        public boolean beforeLogin;
        public boolean updateDisabled;
    }

    public static class NewStatusMessage {
        public String message;
    }

    public static class PasswordExpired {
    }

    public static class StartedServerConnection{
    }

    /**
     * The map stays null if the sender never assigns it, so a receiver should not assume it is
     * present.
     */
    public static class CompleteTimings{
        public HashMap<String, Integer> timings;
    }

    // Address book
    public static class AllAddressBookEvents {
    }

    public static class DownloadAllContacts extends AllAddressBookEvents {
    }

    public static class AddGroup extends AllAddressBookEvents {
        public String groupName;
    }

    /**
     * Base for events about a single contact. Every subclass inherits the user field, including
     * the subscription events below, so a handler typed on this class can read the contact without
     * knowing the concrete event.
     */
    public static class AllContactAddressBookEvents extends AllAddressBookEvents {
        public VSeeAccount user;
    }

    public static class AddContact extends AllContactAddressBookEvents {
        public String message;
    }

    public static class AddContactLocal extends AllContactAddressBookEvents {
        public String firstName;
        public String lastName;
    }

    public static class MoveContact extends AllContactAddressBookEvents {
        public String fromGroupName;
        public String toGroupName;
    }

    public static class RemoveContactFromGroup extends AllContactAddressBookEvents {
        public String groupName;
    }

    /**
     * Extends the per-contact base rather than AllAddressBookEvents directly, so besides groupName
     * it also has an inherited user field.
     */
    public static class RemoveGroup extends AllContactAddressBookEvents {
        public String groupName;
    }

    public static class RemoveContact extends AllContactAddressBookEvents {
        // Only a user is required.
    }


    public static class AddContactToGroup extends AllContactAddressBookEvents {
        public String groupName;
    }

    public static class AddContactToGroupLocal extends AllContactAddressBookEvents {
        public String groupName;
    }

    public static class UpdateContact extends AllContactAddressBookEvents {
        public String firstName;
        public String lastName;
    }

    public static class UpdateStatus extends AllContactAddressBookEvents {
        public VSeeContact.VSeePresenceStatus oldStatus;
        public VSeeContact.VSeePresenceStatus newStatus;
    }

    public static class ReloadAllContacts extends AllAddressBookEvents {
    }

    // Contact subscription request
    public static class AllSubscriptionEvents extends AllContactAddressBookEvents {
    }

    public static class SubscriptionRequestSent extends AllSubscriptionEvents{
        public String message;
    }

    /**
     * accepted and isSpam are separate flags, so a reply can carry any combination of the two.
     */
    public static class RepliedToSubscriptionRequest extends AllSubscriptionEvents{
        public boolean accepted;
        public boolean isSpam;
    }

    public static class SubscriptionRequestReceived extends AllSubscriptionEvents {
        public String message;
    }

    public static class SubscriptionRequestReplyReceived extends AllSubscriptionEvents{
        public boolean accepted;
    }

    // Chat
    public static class AllChatEvents {
    }

    public static class ChatUnreadCountInitialized extends AllChatEvents {
    }

    /**
     * Base for events tied to one chat room. AddChat, RemoveChat, the subscription results,
     * UpdateChat and the participant events all inherit its chat field.
     */
    public static class AllChatRoomEvents extends AllChatEvents {
        public VSeeChat chat;
    }

    public static class AddChat extends AllChatRoomEvents {
        public boolean isFirst;
    }

    /**
     * This event and the two sync results below do not extend AllChatEvents. The sync results
     * identify the room by a chatId string rather than a VSeeChat.
     */
    public static class RecentChatsSyncComplete{
        public boolean synced;
    }

    public static class ChatSyncComplete {
        // The chat ID of the chat room that successfully synced.
        public String chatId;
    }

    public static class ChatSyncFail {
        // The chat ID of the chat room that failed to sync.
        public String chatId;
    }

    public static class RemoveChat extends AllChatRoomEvents {
        public boolean isLast;
    }

    public static class SubscribedToChatSuccessfully extends AllChatRoomEvents {
    }

    public static class SubscribeToChatFailed extends AllChatRoomEvents {
    }

    public static class UpdateChat extends AllChatRoomEvents {
    }

    /**
     * Because this subclasses UpdateChat, any instance is also an UpdateChat and carries the same
     * chat field.
     */
    public static class UpdateChatUnread extends UpdateChat {
    }

    /**
     * Declared before its base class AllChatParticipantEvents, which Java allows for nested
     * classes. Each participant event carries both the inherited chat and the participant.
     */
    public static class AddChatParticipant extends AllChatParticipantEvents {
    }

    public static class RemoveChatParticipant extends AllChatParticipantEvents {
    }

    public static class UpdateChatParticipant extends AllChatParticipantEvents {

    }

    public static class AllChatParticipantEvents extends AllChatRoomEvents {
        public VSeeContact participant;
    }

    public static class RemoveAllChat extends AllChatEvents {
    }

    public static class ChatImageMessageOnClick extends AllChatEvents {
        public VSeeChatMessage message;
    }

    public static class ChatTextMessageOnLongClick extends AllChatEvents {
        public VSeeChatMessage message;
    }


    // Notifications - common
    public static class ClearNotification {
        /**
         * This constructor leaves id at its default of 0.
         */
        public ClearNotification() {
        }

        public ClearNotification(int id) {
            this.id = id;
        }

        public int id;
    }

    public static class ClearAllNotifications {

    }

    /**
     * Holds the builder object itself alongside its id and type, so changes made to that builder
     * after sending are visible to the receiver.
     */
    public static class Notification {
        public VSeeNotificationType type;
        public int id;
        public NotificationCompat.Builder builder;
    }

    /**
     * Combines a dialing status with display text and the VSeeAccount involved. Any field the
     * sender skips stays null.
     */
    public static class ChangeDialingStatus {
        public VSeeNotificationCenter.VSeeDialingStatus status;
        public String message;
        public String displayName;
        public VSeeAccount user;
    }

    public static class CancelDialing {
    }

    // video chat Callback
    public static class CallStarted {

    }

    public static class CallEnded {

    }

    /**
     * Keeps a success flag, an error text and the bridge details in one object. The strings stay
     * null unless the sender sets them.
     */
    public static class PhoneBridgeInfo {
        public boolean success;
        public String errorMessage;
        public String meetingURL;
        public String phoneNumber;
        public String pinNumber;

    }

    public static class KeyValidationResults {
        public boolean success;
        public int code;
        public String errorMessage;
    }

    public static class MicrophoneMuteChanged {
        public boolean muted;
    }

    public static class RemoteMuteChanged {
        public boolean muted;
    }


    public static class RecordingChanged {
        public boolean recordingActive;
    }

    public static class CameraMuteChanged {
        public boolean muted;
    }

    public static class AudioPermissionNotGranted {
    }

    public static class CreateLocalVideoView {
    }

    public static class ShowLocalVideoView {
    }

    /**
     * Video events identify the remote side by VSeeEndpoint, whereas contact events use
     * VSeeAccount.
     */
    public static class CreateRemoteVideoView {
        public VSeeEndpoint user;
    }

    public static class ShowRemoteVideoView {
        public VSeeEndpoint user;
        public boolean isFirst;
    }

    public static class RemoveRemoteVideoView {
        public VSeeEndpoint user;
        public boolean isLast;
    }

    public static class HostStatusChange {
        public VSeeEndpoint user;
        public boolean isHost;
    }

    public static class AppShareChange {
        public boolean added;
        public boolean isActive;
    }

    public static class DeclineCall {
        public VSeeEndpoint endpoint;
    }

    /**
     * Lists several endpoints in one array rather than sending one event per endpoint. The array
     * stays null unless assigned.
     */
    public static class EndCall {
        public VSeeEndpoint[] users;
    }

    /**
     * ParticipantUpdate and BreakoutRoomAdded both extend BreakoutRoomsUpdate, so either can be
     * treated as the base type. As with the participant events, this subclass is declared before
     * its base.
     */
    public static class ParticipantUpdate extends BreakoutRoomsUpdate {
    }

    public static class BreakoutRoomsUpdate {
    }

    public static class BreakoutRoomAdded extends BreakoutRoomsUpdate {
    }


    /**
     * Mirrors the requestCode, resultCode and data parameters of Android's
     * Activity.onActivityResult, so the three values travel as one object. ChatActivityResult
     * below has the same shape.
     */
    public static class CallActivityResult {
        public int requestCode;
        public int resultCode;
        public Intent data;
    }

    public static class ChatActivityResult {
        public int requestCode;
        public int resultCode;
        public Intent data;
    }

    /**
     * Holds a Context, and HomePressedInCall has the same shape. While the event object is
     * reachable, so is that Context.
     */
    public static class BackPressedInCall {
        public Context context;
    }

    public static class HomePressedInCall {
        public Context context;
    }
}
