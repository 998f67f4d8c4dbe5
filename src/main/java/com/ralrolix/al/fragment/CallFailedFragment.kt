/*
 * Shows a dismissible banner naming the users a call failed to reach, reading that list from the
 * shared notification center. When the view is created, the banner is restored only if the call
 * activity still flags the message as visible, and dismissing the banner clears that flag. While
 * the fragment is resumed, each FAILED or ENDED dialing-status event shows the banner again and
 * sets the flag. Because the flag lives on the call activity, the banner's visibility survives the
 * fragment's view being recreated.
 */
package com.ralrolix.al.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralrolix.al.activity.CallActivity
import com.ralrolix.al.notification.NotificationCenter
import com.ralrolix.applicationlayer.R
import com.ralrolix.kit.VSeeEvents
import com.ralrolix.kit.VSeeNotificationCenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CallFailedFragment : Fragment(R.layout.vsee_kit_fragment_call_failed) {
    private var callFailedTv: TextView? = null
    private var rootView: View? = null
    private var callFailedDismissView: View? = null
    /**
     * Set in onResume and cleared in onPause, so that events arriving while the fragment is paused
     * are ignored.
     */
    private var resumed = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view
        callFailedTv = rootView?.findViewById(R.id.call_failed_tv)
        callFailedDismissView = rootView?.findViewById(R.id.call_failed_dismiss_iv)
        if (callFailedDismissView != null) {
            callFailedDismissView!!.setOnClickListener {
                rootView?.visibility = View.GONE
                CallActivity.setCallFailedMessageVisibility(false)
            }
        }
        val failedUsers = NotificationCenter.instance().failedUsers
        // Both conditions must hold: a visible flag with an empty failed list still hides the
        // banner.
        if (CallActivity.isCallFailedMessageVisible() && failedUsers.isNotEmpty()) {
            rootView?.visibility = View.VISIBLE
            callFailedTv?.text = (
                getString(
                    R.string.vsee_kit_failed_label,
                    TextUtils.join(", ", failedUsers)
                )
                )
        } else {
            rootView?.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        callFailedTv = null
        rootView = null
    }
    /**
     * Delivered on the main thread because it updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(changeDialingStatus: VSeeEvents.ChangeDialingStatus) {
        val failedUsers = NotificationCenter.instance().failedUsers
        if (!resumed || failedUsers.size <= 0) {
            // do nothing
            return
        }
        // The status constants are compared by identity. Any other status leaves both the banner
        // and the flag unchanged.
        if (changeDialingStatus.status === VSeeNotificationCenter.VSeeDialingStatus.FAILED || changeDialingStatus.status === VSeeNotificationCenter.VSeeDialingStatus.ENDED) {
            rootView?.visibility = View.VISIBLE
            callFailedTv?.text = getString(R.string.vsee_kit_failed_label, TextUtils.join(", ", failedUsers))
            CallActivity.setCallFailedMessageVisibility(true)
        }
    }
}
