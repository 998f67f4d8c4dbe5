/*
 * Keeps an in-memory list of call groups built from stored meeting records, newest first, and
 * tells registered receivers each time that list changes. A singleton registers on the default
 * EventBus. It reloads the records when login reaches LOGGED_IN and clears them on TRY_LOGOUT.
 * Records pushed from native code arrive through handleMeetingHistory and are merged at the front.
 * Adjacent records that share a group meeting id are folded into one CallGroup, whose display
 * getters delegate to its newest Call, and each Call copies one record into plain fields plus UI
 * helpers for icon, text, colors, date and duration.
 */
package com.ralrolix.al.manager;

import com.ralrolix.al.sl.VSeeAL;
import com.ralrolix.applicationlayer.R;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.invocation.ExportToNative;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.kit.VSeeServerConnection;
import com.ralrolix.swig.VseeMeetingHistoryAccess;
import com.ralrolix.swig.VseeMeetingRecord;
import com.ralrolix.swig.VseeMeetingUserEventRecord_t;
import com.ralrolix.swig.VseeMeetingUserRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeetingHistoryManager {

    /**
     * Records whose group meeting id equals this sentinel are dropped both by a full load and by
     * live updates, so they never reach the list.
     */
    private final static String GROUP_MEETING_ID_WITHOUT_PARTICIPANTS = "invalid_group_meeting_id";

    /**
     * Never reset, so groups built by a later reload get new ids, and an id kept from an earlier
     * list finds no match in getMeetingHistoryCallGroup.
     */
    private AtomicInteger mNextCallGroupId = new AtomicInteger(0);
    private boolean mHistoryLoaded = false;
    /**
     * Index 0 is the newest group, and each group's calls are also newest first; the list doubles
     * as the lock for every change to it.
     */
    private final List<CallGroup> mCallGroupList = new LinkedList<>();
    /**
     * A set, so adding the same receiver twice registers it once, and the order of notification is
     * not defined.
     */
    private Set<MeetingHistoryReceiver> mReceiverList = new HashSet<>();

    private static MeetingHistoryManager mInstance;

    public enum CallType {
        INCOMING, OUTGOING, INCOMING_MISSED, INCOMING_REJECTED, OUTGOING_MISSED, LEAVE, GROUP, UNKNOWN;

        // Translate the underlying record type into a simpler CallType that the UI can make use of
        public static CallType callTypeForRecord(VseeMeetingRecord vseeMeetingRecord) {
            // Group meetings are classified before any user events are looked at.
            if (vseeMeetingRecord.IsGroupMeeting()) {
                return GROUP;
            }
            VseeMeetingUserRecord vseeMeetingUserRecord = vseeMeetingRecord.GetFirstUserRecord();
            if (vseeMeetingUserRecord == null) {
                return UNKNOWN;
            }
            // The first event of a listed kind decides the type and other kinds are skipped; for
            // example events [other, OUTGOING_CALL_MISSED_EVENT, LEAVE_EVENT] give
            // OUTGOING_MISSED, and a list with no listed kind gives UNKNOWN.
            for (VseeMeetingUserEventRecord_t event : vseeMeetingUserRecord.GetEvents()) {
                switch (event.getEvent()) {
                    case INCOMING_CALL_ACCEPTED:
                        return INCOMING;
                    case INCOMING_CALL_MISSED_EVENT:
                        return INCOMING_MISSED;
                    case INCOMING_CALL_REJECT_EVENT:
                        return INCOMING_REJECTED;
                    case OUTGOING_CALL_ACCEPTED:
                        return OUTGOING;
                    case OUTGOING_CALL_MISSED_EVENT:
                        return OUTGOING_MISSED;
                    case LEAVE_EVENT:
                        return LEAVE;
                    default:
                        break;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Singleton
     */
    private MeetingHistoryManager() {
        EventBus.getDefault().register(this);

        // Covers a login that finished before the singleton existed, whose LOGGED_IN event this
        // instance never received.
        if (VSeeAL.instance().getLoginManager().getLoginState() == VSeeServerConnection.LoginState.LOGGED_IN) {
            loadHistory();
        }
    }

    /**
     * Synchronized so that concurrent first calls build one instance and register on the EventBus
     * once.
     */
    public static synchronized MeetingHistoryManager instance() {
        if (mInstance == null)
            mInstance = new MeetingHistoryManager();
        return mInstance;
    }

    public CallGroup getMostRecentCallGroup() {
        return mCallGroupList.isEmpty() ? null : mCallGroupList.get(0);
    }

    public CallGroup getLeastRecentCallGroup() {
        return mCallGroupList.isEmpty() ? null : mCallGroupList.get(mCallGroupList.size() - 1);
    }

    public Call getMostRecentCall() {
        // Relies on every group holding at least one call, which holds because both loaders add a
        // call right after creating a group.
        return mCallGroupList.isEmpty() ? null : getMostRecentCallGroup().getCalls().get(0);
    }

    private void loadHistory() {
        synchronized (mCallGroupList) {
            mCallGroupList.clear();
            List<VseeMeetingRecord> records = VseeMeetingHistoryAccess.Instance().GetMeetingRecordsBeforeTime(System.currentTimeMillis(), 1000);
            for (VseeMeetingRecord vseeMeetingRecord : records) {
                // hide records without participants
                if (GROUP_MEETING_ID_WITHOUT_PARTICIPANTS.equals(vseeMeetingRecord.GetGroupMeetingId())) {
                    continue;
                }

                Call call = new Call(vseeMeetingRecord);
                // Only the last group built so far is compared, so just adjacent records merge:
                // grouping ids A, A, B, A give three groups [A, A], [B], [A].
                CallGroup callGroup = getLeastRecentCallGroup();
                if (callGroup == null || !callGroup.getGroupingId().equals(call.getCallGroupingId())) {
                    callGroup = new CallGroup(call.getCallGroupingId());
                    mCallGroupList.add(callGroup);
                }
                // Records arrive newest first, so each call is appended to its group.
                callGroup.getCalls().add(call);
            }
        }
        mHistoryLoaded = true;
        // Receivers run on the calling thread, which for login events is the main thread because
        // of the subscription mode.
        notifyUpdate();
    }

    private void clearHistory() {
        synchronized (mCallGroupList) {
            mCallGroupList.clear();
            // Resetting the flag lets callers tell a list emptied by logout from a loaded history
            // that is simply empty.
            mHistoryLoaded = false;
            notifyUpdate();
        }
    }

    private void addOrUpdateCall(VseeMeetingRecord vseeMeetingRecord) {
        synchronized (mCallGroupList) {
            // hide records without participants
            if (GROUP_MEETING_ID_WITHOUT_PARTICIPANTS.equals(vseeMeetingRecord.GetGroupMeetingId())) {
                return;
            }

            Call call = new Call(vseeMeetingRecord);
            CallGroup callGroup = getMostRecentCallGroup();
            Call mostRecentCall = getMostRecentCall();
            // Only the newest call is compared; a matching record id means the record changed and
            // replaces that call in place, while a changed record that is not the newest is
            // inserted at the front as a new call.
            if (mostRecentCall != null && mostRecentCall.getRecordId() == call.getRecordId()) {
                // same record: replace it with the updated one
                callGroup.getCalls().set(0, call);
            } else {
                // The new call joins the front group when the grouping ids match, otherwise it
                // starts a new group at index 0.
                if (callGroup == null || !callGroup.getGroupingId().equals(call.getCallGroupingId())) {
                    callGroup = new CallGroup(call.getCallGroupingId());
                    mCallGroupList.add(0, callGroup);
                }
                callGroup.getCalls().add(0, call);
            }
        }
        notifyUpdate();
    }

    public void deleteCall(Call call){
        VseeMeetingHistoryAccess.Instance().DeleteMeetingRecord(call.mRecordId);
        // Instead of editing the list in memory, the whole history is rebuilt from storage, so
        // every group gets a new id.
        loadHistory();
    }

    public void deleteCallGroup(CallGroup callGroup){
        // Each record of the group is deleted from storage first, then the history is reloaded
        // once.
        for (Call call : callGroup.mCalls) {
            VseeMeetingHistoryAccess.Instance().DeleteMeetingRecord(call.mRecordId);
        }
        loadHistory();
    }

    public List<CallGroup> getMeetingHistory() {
        // Returns the live list itself, so callers see later reloads and insertions.
        return mCallGroupList;
    }

    /**
     * Linear scan by the counter-issued id; returns null when no current group has it.
     */
    public CallGroup getMeetingHistoryCallGroup(int callGroupId) {
        synchronized (mCallGroupList) {
            for (CallGroup callGroup : mCallGroupList) {
                if (callGroup.getId() == callGroupId) {
                    return callGroup;
                }
            }
        }
        return null;
    }

    public boolean isHistoryLoaded() {
        return mHistoryLoaded;
    }

    private void notifyUpdate() {
        for (MeetingHistoryReceiver receiver : mReceiverList) {
            receiver.handleUpdate();
        }
    }

    public void addReceiver(MeetingHistoryReceiver receiver) {
        mReceiverList.add(receiver);
    }

    public void removeReceiver(MeetingHistoryReceiver receiver) {
        mReceiverList.remove(receiver);
    }

    @ExportToNative
    public static void handleMeetingHistory(VseeMeetingRecord record){
        // Creating the singleton here may itself run a full load before this record is merged.
        MeetingHistoryManager.instance().addOrUpdateCall(record);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.LoginStateChange evt) {
        // LOGGED_IN reloads, TRY_LOGOUT clears, and any other state leaves the list as it is.
        if (evt.newState == VSeeServerConnection.LoginState.LOGGED_IN) {
            loadHistory();
        } else if (evt.newState == VSeeServerConnection.LoginState.TRY_LOGOUT) {
            clearHistory();
        }
    }

    /**
     * An inner class so its constructor can draw ids from the manager's counter; it holds a run of
     * calls sharing one grouping id, and each summary getter reads from its newest call.
     */
    public class CallGroup {

        private List<Call> mCalls = new LinkedList<>();
        private int mId;
        private String mCallGroupingId;

        CallGroup(String callGroupingId) {
            mId = mNextCallGroupId.getAndIncrement();
            mCallGroupingId = callGroupingId;
        }

        public int getId() {
            return mId;
        }

        public String getGroupingId() {
            return mCallGroupingId;
        }

        public List<Call> getCalls() {
            return mCalls;
        }

        public Call getMostRecentCall() {
            // Throws on an empty group; groups made by the manager always get a call right after
            // creation.
            return mCalls.get(0);
        }

        public CallType getType() {
            return getMostRecentCall().getType();
        }

        public int getTypeImage() {
            return getMostRecentCall().getTypeImage();
        }

        public String getDisplayName() {
            return getMostRecentCall().getDisplayName();
        }

        public String getFormattedStart() {
            return getMostRecentCall().getFormattedStart();
        }

        public List<String> getUsernames() {
            return getMostRecentCall().getUsernames();
        }

        public List<String> getPhoneNumbers() { return getMostRecentCall().getPhoneNumbers(); }

        public String getOneToOneUsername() { return getMostRecentCall().getOneToOneUsername(); }

        public int getParticipantCount() { return getMostRecentCall().getParticipantCount(); }

        public String getParticipant(int i) { return getMostRecentCall().getParticipant(i); }
    }

    /**
     * Helper class to wrap calls
     */
    public static class Call {
        /**
         * Filled from the keys of the record's user map; phone numbers come from the keys of its
         * phone map, and together they form the participant list with usernames first.
         */
        private List<String> mUsernames = new ArrayList<>();
        private List<String> mPhoneNumbers = new ArrayList<>();
        private CallType mType;
        private boolean mGroupCall;
        private Date mStart;
        private Date mEnd;
        private long mRecordId;

        private String mMeetingId;
        private String mCallGroupingId;
        private String mDisplayName;

        /**
         * Copies every value once when the Call is built; a changed record reaches the list only
         * as a new Call, as addOrUpdateCall does.
         */
        Call(VseeMeetingRecord record) {
            mType = CallType.callTypeForRecord(record);
            mGroupCall = record.IsGroupMeeting();
            // Date(long) treats both times as milliseconds since the epoch.
            mStart = new Date(record.StartTime());
            mEnd = new Date(record.EndTime());

            mRecordId = record.MeetingRecordId();
            mMeetingId = record.MeetingId();
            mCallGroupingId = record.GetGroupMeetingId();
            mDisplayName = record.GetDisplayName();

            mUsernames.addAll(record.GetVseeUserRecords().keySet());
            mPhoneNumbers.addAll(record.GetPhoneRecords().keySet());
        }

        public CallType getType() {
            return mType;
        }

        public Date getStart() {
            return mStart;
        }

        public Date getEnd() {
            return mEnd;
        }

        public boolean isGroupCall() {
            return mGroupCall;
        }

        public long getRecordId() {
            return mRecordId;
        }

        public String getMeetingId() {
            return mMeetingId;
        }

        public String getCallGroupingId() {
            return mCallGroupingId;
        }

        public String getDisplayName() {
            return mDisplayName;
        }

        public List<String> getUsernames() {
            return mUsernames;
        }

        public List<String> getPhoneNumbers() {
            return mPhoneNumbers;
        }

        public int getTypeImage() {
            // Missed and rejected incoming calls share one icon, and outgoing missed calls share
            // the end-call icon with LEAVE; UNKNOWN reaches the default branch, which logs an
            // error and shows the outgoing icon.
            switch (mType) {
                case INCOMING:
                    return R.drawable.ic_call_received_black_24dp;
                case INCOMING_MISSED:
                case INCOMING_REJECTED:
                    return R.drawable.ic_call_missed_black_24dp;
                case OUTGOING:
                    return R.drawable.ic_call_made_black_24dp;
                case OUTGOING_MISSED:
                case LEAVE:
                    return R.drawable.ic_call_end_black_24dp;
                case GROUP:
                    return R.drawable.ic_group_black_24dp;
                default:
                    LogHelper.e("VSee", "MeetingHistoryManager.getTypeImage(): Unexpected type encountered.");
                    return R.drawable.ic_call_made_black_24dp;
            }
        }

        public int getTypeDescription() {
            // INCOMING_REJECTED shares the string used for OUTGOING_MISSED, and UNKNOWN gets the
            // unknown string.
            switch (mType) {
                case INCOMING:
                    return R.string.history_call_type_incoming;
                case INCOMING_MISSED:
                    return R.string.history_call_type_incoming_missed;
                case OUTGOING:
                    return R.string.history_call_type_outgoing;
                case OUTGOING_MISSED:
                case INCOMING_REJECTED:
                    return R.string.history_call_type_outgoing_missed;
                case LEAVE:
                    return R.string.history_call_type_leave;
                case GROUP:
                    return R.string.history_call_type_group;
                default:
                    return R.string.history_call_type_unknown;
            }
        }

        public int getPrimaryColor() {
            // Only INCOMING_MISSED turns red; INCOMING_REJECTED keeps the normal text color.
            return getType() == CallType.INCOMING_MISSED ? R.color.vsee_kit_red : R.color.vsee_kit_color_text;
        }

        public int getSecondaryColor() {
            return getType() == CallType.INCOMING_MISSED ? R.color.vsee_kit_red : R.color.vsee_kit_color_sub_text;
        }

        public String getFormattedStart() {
            // hh with aa gives a 12-hour clock, so a start at 14:05 prints its time part as 02:05
            // PM in an English locale.
            return new SimpleDateFormat("MMM d, yyyy 'at' hh:mm aa", Locale.getDefault()).format(mStart);
        }

        public int getParticipantCount() {
            return mUsernames.size() + mPhoneNumbers.size();
        }

        public String getParticipant(int position) {
            // Usernames come first, then phone numbers: with 2 usernames and 1 phone number,
            // positions 0 and 1 are usernames, 2 is phone index 0, and 3 throws.
            if (position < 0 || position >= getParticipantCount())
                throw new IndexOutOfBoundsException();
            if (position >= mUsernames.size())
                return mPhoneNumbers.get(position - mUsernames.size());
            return mUsernames.get(position);
        }

        public String getOneToOneUsername() {
            // Null for group calls and for calls without usernames, such as phone-only calls.
            return getType() == CallType.GROUP || getUsernames().isEmpty() ? null : getUsernames().get(0);
        }

        public String getDuration() {
            // Example: 3,725,000 ms splits into 1 hour, 2 minutes and 5 seconds, giving "1 hours 2
            // minutes 5 seconds"; leftover milliseconds are dropped.
            long timeDifference = mEnd.getTime() - mStart.getTime();

            long hours = TimeUnit.MILLISECONDS.toHours(timeDifference);

            timeDifference -= TimeUnit.HOURS.toMillis(hours);

            long minutes = TimeUnit.MILLISECONDS.toMinutes(timeDifference);

            timeDifference -= TimeUnit.MINUTES.toMillis(minutes);

            long seconds = TimeUnit.MILLISECONDS.toSeconds(timeDifference);

            StringBuilder result = new StringBuilder();

            // Only add units that we have values for
            if (hours > 0) {
                result.append(String.format(Locale.getDefault(), "%d hours ", hours));
            }

            if (minutes > 0) {
                result.append(String.format(Locale.getDefault(), "%d minutes ", minutes));
            }

            if (seconds > 0) {
                result.append(String.format(Locale.getDefault(), "%d seconds", seconds));
            }
            return result.toString();
        }
    }

    /**
     * The callback carries no data; receivers read the new state back through the manager's
     * getters.
     */
    public interface MeetingHistoryReceiver {
        void handleUpdate();
    }
}
