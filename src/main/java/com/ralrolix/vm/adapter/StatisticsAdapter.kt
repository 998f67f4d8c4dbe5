/*
 * Shows per-connection statistics in a RecyclerView, one row per APConnection. updateData pulls
 * the current list from APModelManager. It holds back changes in list size until they persist,
 * sorts the rows by account name and refreshes the whole list. onBindViewHolder then fills each
 * row's TextViews from the connection at that position, looking up the user's display name through
 * AddressBookManager.
 */
package com.ralrolix.vm.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralrolix.al.ap.APConnection
import com.ralrolix.al.ap.APModelManager
import com.ralrolix.al.contacts.AddressBookManager
import com.ralrolix.vsee.R

class StatisticsAdapter : RecyclerView.Adapter<StatisticsAdapter.StatisticsUserHolder>() {
    companion object {
        /**
         * The number of consecutive updateData calls with a changed list size needed before the
         * new list replaces the shown one.
         */
        private const val MAX_UNRELIABLE_DATA = 3
    }

    private val data = mutableListOf<APConnection>()
    /**
     * Starts at the threshold so that the first update goes through at once: a changed size turns
     * 3 into 4, which is not below 3.
     */
    private var reliableCount = MAX_UNRELIABLE_DATA

    fun updateData() {
        val new = APModelManager.instance().getAPList()

        // a changed list size is only applied once it has shown up in several updates in a row
        if (data.size != new.size) {
            // Example: after an accepted update the counter is 0. Mismatches raise it to 1 and 2
            // and are dropped, and the third makes it 3, so the new list is taken. A matching size
            // in between resets it to 0, so only an unbroken run counts.
            reliableCount++
            if (reliableCount < MAX_UNRELIABLE_DATA) {
                return
            }
        }
        // This is reached on a matching size or on an accepted size change. A same-size list
        // replaces the data on every call, so value changes within rows show without delay.
        reliableCount = 0

        data.clear()
        data.addAll(new)

        data.apply {
            if (size > 1) {
                // sortBy is stable, so connections with equal account names keep their order from
                // APModelManager.
                sortBy {
                    it.endpoint.account.accountName
                }
            }
        }
        // Every row is rebound, since the list may have been reordered or resized entirely.
        notifyDataSetChanged()
    }

    inner class StatisticsUserHolder(view: View) : RecyclerView.ViewHolder(view) {
        val connection: TextView = view.findViewById(R.id.statistics_user_connection)
        val networkCondition: TextView = view.findViewById(R.id.statistics_user_network_condition)
        val username: TextView = view.findViewById(R.id.statistics_user_username)
        val audio: TextView = view.findViewById(R.id.statistics_user_audio)
        val video: TextView = view.findViewById(R.id.statistics_user_video)
        val appShare: TextView = view.findViewById(R.id.statistics_user_appshare)
        val delay: TextView = view.findViewById(R.id.statistics_user_delay)
        val cpu: TextView = view.findViewById(R.id.statistics_user_cpu)
        val upload: TextView = view.findViewById(R.id.statistics_user_upload)
        val download: TextView = view.findViewById(R.id.statistics_user_download)
        val estUpload: TextView = view.findViewById(R.id.statistics_user_est_upload)
        val estDownload: TextView = view.findViewById(R.id.statistics_user_est_download)
    }

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatisticsUserHolder =
        StatisticsUserHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_statistics_user, parent, false))

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: StatisticsUserHolder, position: Int) {
        val connection = data[position]
        val displayName =
            AddressBookManager.instance().getOrCreateContact(connection.endpoint.account).getDisplayName()

        // A broadcasting connection shows a fixed label chosen by isJitsi instead of its
        // connectionType.
        if (connection.isMediaBroadcasting) {
            if (connection.isJitsi) {
                holder.connection.text = "broadcast (jitsi)"
            } else {
                holder.connection.text = "broadcast (kurento)"
            }
        } else {
            holder.connection.text = connection.connectionType
        }
        holder.username.text = displayName
        holder.audio.text =
            String.format("%d kbps (%d kHz)", connection.audioReceiveRate, connection.sampleRatekHz)
        // %.0f rounds the video rate to a whole number, so videoReceiveRate must be a
        // floating-point value, while the other fields go through %d.
        holder.video.text = String.format(
            "%.0f kbps (%d x %d, %d fps)",
            connection.videoReceiveRate,
            connection.videoResolutionWidth,
            connection.videoResolutionHeight,
            connection.videoFps
        )
        holder.appShare.text = String.format("%d kbps", connection.appshareReceive)
        // A negative delay is shown as the not_available string instead of a round-trip time.
        if (connection.delay < 0) {
            holder.delay.setText(R.string.not_available)
        } else {
            holder.delay.text = String.format(
                "%d ms (%s)",
                connection.delay,
                holder.delay.context.getString(R.string.round_trip)
            )
        }
        // %% prints a literal percent sign, so a load of 42 shows as 42%.
        holder.cpu.text = String.format("%d%%", connection.cpuLoad)
        holder.upload.text = String.format("%d kbps", connection.uploadRate)
        holder.download.text = String.format("%d kbps", connection.downloadRate)
        holder.estUpload.text = String.format("%d kbps", connection.estUploadRate)
        holder.estDownload.text = String.format("%d kbps", connection.estDownloadRate)
        holder.networkCondition.text = connection.networkCondition
    }
}
