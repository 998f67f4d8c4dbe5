/*
 * Shows a snapshot of network, call and audio/video figures taken from the APModelManager
 * singleton. onCreateView inflates the layout and binds every TextView field; updateStatistics
 * then reads the manager's model and its local connection and writes formatted text into those
 * views. Values are read only when updateStatistics runs, which onResume does each time the
 * fragment comes back to the foreground. Because the fields are lateinit, updateStatistics must
 * not run before onCreateView has bound them.
 */
package com.ralrolix.vm.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralrolix.al.ap.APModelManager
import com.ralrolix.al.video.VideoWindowManager
import com.ralrolix.swig.NativeFunctions
import com.ralrolix.vsee.R

class StatisticsFragmentNetworkAP : Fragment() {
    /**
     * Network views: addresses, directory, relay, TURN and meeting details.
     */
    private lateinit var networkPublic: TextView
    private lateinit var networkPrivate: TextView
    private lateinit var networkVpn: TextView
    private lateinit var networkDirectory: TextView
    private lateinit var networkRelay: TextView
    private lateinit var networkTURN: TextView
    private lateinit var networkTURNConnection: TextView
    private lateinit var networkMeetingId: TextView

    /**
     * Views for connection status and per-direction rates.
     */
    private lateinit var networkXmpp: TextView
    private lateinit var networkUpload: TextView
    private lateinit var networkDownload: TextView
    private lateinit var usersSending: TextView
    private lateinit var usersReceiving: TextView

    /**
     * Per-session audio and video figures.
     */
    private lateinit var apVideo: TextView
    private lateinit var apAudioQuality: TextView
    private lateinit var apVideoQuality: TextView
    private lateinit var apActiveCalls: TextView
    private lateinit var apBandwidth: TextView
    private lateinit var apAqc: TextView

    private lateinit var apUpload: TextView
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_statistics_network_ap, container, false)

        networkPublic = view.findViewById(R.id.statistics_network_public)
        networkPrivate = view.findViewById(R.id.statistics_network_private)
        networkVpn = view.findViewById(R.id.statistics_network_vpn)
        networkDirectory = view.findViewById(R.id.statistics_network_directory)
        networkRelay = view.findViewById(R.id.statistics_network_relay)
        networkTURN = view.findViewById(R.id.statistics_network_turn)
        networkTURNConnection = view.findViewById(R.id.statistics_network_turn_connection)
        networkXmpp = view.findViewById(R.id.statistics_network_xmpp)
        networkMeetingId = view.findViewById(R.id.statistics_network_meeting_id)
        networkUpload = view.findViewById(R.id.statistics_network_upload)
        networkDownload = view.findViewById(R.id.statistics_network_download)
        usersSending = view.findViewById(R.id.statistics_users_sending)
        usersReceiving = view.findViewById(R.id.statistics_users_receiving)
        apUpload = view.findViewById(R.id.statistics_ap_upload)
        apAqc = view.findViewById(R.id.statistics_ap_aqc)
        apBandwidth = view.findViewById(R.id.statistics_ap_bandwidth)
        apActiveCalls = view.findViewById(R.id.statistics_ap_activecalls)
        apVideo = view.findViewById(R.id.statistics_ap_video)
        apVideoQuality = view.findViewById(R.id.statistics_ap_videoquality)
        apAudioQuality = view.findViewById(R.id.statistics_ap_audioquality)

        return view
    }

    override fun onResume() {
        super.onResume()
        updateStatistics()
    }

    /**
     * Reads the model and localConnection once at the start and fills every view from that single
     * read. Nothing is cached between calls, so each call shows the current state.
     */
    fun updateStatistics() {
        val localConnection = APModelManager.instance().localConnection
        val model = APModelManager.instance().model
        networkPublic.setText(
            String.format(
                "%s:%d",
                model.publicAddress,
                model.publicPort
            )
        )
        networkPrivate.setText(
            String.format(
                "%s:%d",
                model.privateAddress,
                model.privatePort
            )
        )
        // The port uses %s rather than %d, so it prints as whatever text form vpnPort has.
        networkVpn.setText(
            String.format(
                "%s:%s",
                model.vpnAddress,
                model.vpnPort
            )
        )
        // When the native network manager reports the directory as lost, a "not connected" label
        // replaces the address.
        networkDirectory.setText(
            if (NativeFunctions.getGNetworkManager()
                    .LostDirectory()
            ) getString(R.string.not_connected) else model.directoryAddress
        )
        networkRelay.setText(model.relayAddress)
        networkTURN.setText(model.turnAddress)
        networkTURNConnection.setText(model.turnConnectType)

        networkXmpp.setText(if (NativeFunctions.IsConnected()) R.string.connected else R.string.not_connected)

        // Uses the placeholder when meetingId is null or empty. Otherwise it prints focus resource
        // and meeting id on one line and the video bridge on a second line.
        if (TextUtils.isEmpty(model.meetingId)) networkMeetingId.setText(
            R.string.statistics_network_no_meeting_id
        ) else networkMeetingId.setText(
            String.format(
                "(%s): %s\n%s",
                model.focusResource,
                model.meetingId,
                model.videoBridgeIP
            )
        )

        // Shows N/A when the measured speed is negative or a default rate is in use (any nonzero
        // flag). Otherwise it rounds to whole kbps, for example 1234.6 becomes "1235 kbps".
        if (model.uploadSpeed < 0 || model.useDefaultUploadRate != 0) networkUpload.setText(
            R.string.na
        ) else networkUpload.setText(
            String.format("%.0f kbps", model.uploadSpeed)
        )

        if (model.downloadSpeed < 0 || model.useDefaultDownloadRate != 0) networkDownload.setText(
            R.string.na
        ) else networkDownload.setText(
            String.format("%.0f kbps", model.downloadSpeed)
        )

        usersSending.setText(
            String.format(
                "%d kbps",
                model.sendKBPS
            )
        )
        usersReceiving.setText(
            String.format(
                "%d kbps",
                model.receiveKBPS
            )
        )

        apUpload.text = String.format(
            "%d kbps", model.measuredUploadRate
        )
        apAqc.text = APModelManager.instance().getAqcMessage()
        // Unlike the network download row, this prints downloadSpeed with no N/A check and no
        // unit. " (remote)" is appended only when useRemoteDownload is set, for example "800
        // (remote)".
        apBandwidth.text = String.format(
            "%.0f %s",
            model.downloadSpeed,
            if (model.useRemoteDownload) "(" + getString(R.string.remote) + ")" else ""
        )
        apActiveCalls.text = VideoWindowManager.countRemoteWindows().toString()
        // Resolution appears only when a local connection exists, for example "640 x 480 (30
        // fps)". Without one, the view shows only the frame rate, for example "30 fps".
        if (localConnection != null) apVideo.text = String.format(
            "%d x %d (%d fps)",
            localConnection.videoResolutionWidth,
            localConnection.videoResolutionHeight,
            model.videoFPS
        ) else apVideo.text = String.format(
            "%d fps",
            model.videoFPS
        )
        apVideoQuality.text =
            model.videoCodecQuality.toString()
        // audioSWB is printed as an integer with a kHz suffix, for example 16 becomes "16 kHz".
        apAudioQuality.text =
            String.format("%d kHz", model.audioSWB)
    }
}
