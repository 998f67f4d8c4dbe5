/*
 * Shows the participants of one breakout room, named by a room JID passed as an intent extra, and
 * lets the user join that room or remove it. onCreate reads the JID and closes at once if it is
 * missing, then wires the adapter and both buttons. onResume and every ParticipantUpdate event
 * call updateParticipants, which reloads the room from CallManager and replaces the adapter's
 * list. Launch it through the companion's startActivity so the JID is stored under ROOM_JID_KEY.
 */
package com.ralrolix.al.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.ralrolix.al.adapter.BreakoutRoomParticipantAdapter
import com.ralrolix.al.manager.CallManager
import com.ralrolix.al.view.ExpandedListView
import com.ralrolix.applicationlayer.R
import com.ralrolix.kit.VSeeEvents
import com.ralrolix.swig.UID
import com.ralrolix.swig.VseeMeeting
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BreakoutRoomParticipantsActivity : CallAwareVSeeActivity() {

    private lateinit var roomJid: String
    private lateinit var listView: ExpandedListView
    private lateinit var participantAdapter: BreakoutRoomParticipantAdapter
    private lateinit var joinView: View
    private lateinit var removeView: View

    override fun showReturnToCall(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vsee_kit_activity_breakout_room_participants)
        actionBar?.setDisplayHomeAsUpEnabled(true)

        // A missing extra is treated like an empty one, so in both cases the screen closes before
        // any view or adapter is set up.
        roomJid = intent.getStringExtra(ROOM_JID_KEY) ?: ""
        if (roomJid.isEmpty()) {
            finish()
            return
        }

        listView = findViewById(R.id.breakout_room_participant_list_view)
        joinView = findViewById(R.id.join_view)
        removeView = findViewById(R.id.remove_view)
        participantAdapter = BreakoutRoomParticipantAdapter(this, roomJid)
        listView.adapter = participantAdapter

        joinView.setOnClickListener {
            // Moves the local user, by full JID, into this room. If Instance() returns null,
            // nothing is sent, but the screen still closes.
            VseeMeeting.Instance()?.MoveParticipantToBreakoutRoom(UID.myself().jid().full(), roomJid)
            finish()
        }

        // Only non-main breakout rooms can be removed
        val breakoutRoom = CallManager.instance().getBreakoutRoom(roomJid)
        // A room that CallManager does not know is treated like the main room, so the button is
        // hidden. For example, null gives ?: true, which negates to false.
        removeView.isVisible = !(breakoutRoom?.isMainRoom ?: true)
        removeView.setOnClickListener {
            // breakoutRoom is the snapshot taken in onCreate. The click checks it again instead of
            // relying on the button's visibility.
            if (breakoutRoom != null && !breakoutRoom.isMainRoom) {
                VseeMeeting.Instance()?.RemoveBreakoutRoom(breakoutRoom.jid)
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        updateParticipants()
    }

    private fun updateParticipants() {
        // If the room can no longer be found, the title and list keep their previous contents.
        val breakoutRoom = CallManager.instance().getBreakoutRoom(roomJid) ?: return
        title = breakoutRoom.displayName
        // The map's values are copied into a new ArrayList, so the adapter gets its own list
        // rather than a view of the room's map.
        participantAdapter.participants = ArrayList(breakoutRoom.participants.values)
        participantAdapter.notifyDataSetChanged()
    }

    /**
     * MAIN thread mode makes the title and adapter changes run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: VSeeEvents.ParticipantUpdate) {
        updateParticipants()
    }

    companion object {
        const val ROOM_JID_KEY = "room_jid"

        fun startActivity(context: Context, roomJid: String) {
            val intent = Intent(context, BreakoutRoomParticipantsActivity::class.java)
            intent.putExtra(ROOM_JID_KEY, roomJid)
            context.startActivity(intent)
        }
    }
}
