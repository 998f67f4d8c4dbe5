package com.ralrolix.al.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.ralrolix.al.breakoutroom.BreakoutRoomParticipant
import com.ralrolix.applicationlayer.R

/**
 * Rows of the participants of one breakout room, each with the participant's name and, for a
 * moderator, a star. The activity sets [participants] and then calls notifyDataSetChanged.
 */
class BreakoutRoomParticipantAdapter(context: Context, val roomJid: String) : BaseAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    var participants: ArrayList<BreakoutRoomParticipant> = ArrayList()

    override fun getCount(): Int = participants.size

    override fun getItem(position: Int): BreakoutRoomParticipant = participants[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = (convertView ?: inflater.inflate(android.R.layout.simple_list_item_1, parent, false)) as TextView
        val participant = getItem(position)
        view.text = participant.displayName
        // Zero clears the end drawable, so recycled rows lose a star they no longer need.
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (participant.isModerator) R.drawable.ic_star_black_24dp else 0, 0)
        return view
    }
}
