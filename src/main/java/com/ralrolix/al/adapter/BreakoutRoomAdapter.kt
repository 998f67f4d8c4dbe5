/*
 * Shows each breakout room as a swipeable list row with its title, participant count, and join and
 * remove actions. getView reuses rows through a ViewHolder stored in the view's tag. One
 * ViewBinderHelper, keyed by room jid, keeps each row's swipe open or closed state when rows are
 * recycled. Tapping the front opens the participants screen, while join and remove call into the
 * VseeMeeting instance.
 */
package com.ralrolix.al.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.ralrolix.al.activity.BreakoutRoomParticipantsActivity
import com.ralrolix.al.breakoutroom.BreakoutRoom
import com.ralrolix.applicationlayer.R
import com.ralrolix.swig.UID
import com.ralrolix.swig.VseeMeeting

class BreakoutRoomAdapter(context: Context) :
    ArrayAdapter<BreakoutRoom>(context, R.layout.vsee_kit_item_breakout_room) {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Shared by all rows. Because it is keyed by jid, a swipe state stays with its room rather
     * than with whichever recycled view shows it.
     */
    private val binderHelper = ViewBinderHelper()

    private class ViewHolder(
        val swipeLayout: SwipeRevealLayout,
        val frontView: View,
        val titleView: TextView,
        val participantsView: TextView,
        val joinView: View,
        val removeView: View
    )

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val view = convertView ?: mInflater.inflate(R.layout.vsee_kit_item_breakout_room, parent, false)

        // A holder is built only for a freshly inflated row. A recycled row is expected to carry
        // the tag set here.
        val holder = if (convertView == null) {
            ViewHolder(
                view.findViewById(R.id.breakout_room_swipe_layout),
                view.findViewById(R.id.breakout_room_front_view),
                view.findViewById(R.id.breakout_room_title),
                view.findViewById(R.id.breakout_room_participants),
                view.findViewById(R.id.breakout_room_join),
                view.findViewById(R.id.breakout_room_remove)
            ).also {
                // Store the holder with the view.
                view.tag = it
            }
        } else {
            convertView.tag as ViewHolder
        }

        // If the item is null, the row is returned without being bound.
        getItem(position)?.let { item ->

            binderHelper.bind(holder.swipeLayout, item.jid)

            // The main room shows a localized label instead of its own display name.
            holder.titleView.text = if (item.isMainRoom) context.getString(R.string.vsee_kit_main_room) else item.displayName

            // The count is the number of entries in the participants map, so three entries format
            // as 3.
            holder.participantsView.text = context.getString(R.string.vsee_kit_breakout_room_participants, item.participants.size)

            // Listeners are set again on every bind so that they use this item, not the one a
            // recycled row last showed.
            holder.frontView.setOnClickListener {

                val intent = Intent(context, BreakoutRoomParticipantsActivity::class.java)
                intent.putExtra("room_jid", item.jid)
                context.startActivity(intent)
            }

            holder.joinView.setOnClickListener {

                // The swipe is closed first, then the current user's full jid is moved into this
                // room. Nothing is moved if Instance() returns null.
                binderHelper.closeLayout(item.jid)

                val vseeMeeting = VseeMeeting.Instance()
                vseeMeeting?.MoveParticipantToBreakoutRoom(UID.myself().jid().full(), item.jid)
            }

            holder.removeView.apply {

                // The main room cannot be removed, so its button is hidden and the click handler
                // checks the same flag again.
                visibility = if (item.isMainRoom) View.GONE else View.VISIBLE

                setOnClickListener {

                    if (!item.isMainRoom) {
                        val vseeMeeting = VseeMeeting.Instance()
                        vseeMeeting?.RemoveBreakoutRoom(item.jid)

                        binderHelper.closeLayout(item.jid)
                    }
                }
            }
        }

        return view
    }
}
