/*
 * Shows the clinic's visits as a list in which only one row at a time is expanded to show its
 * call, chat, check-out and detail icons. Binding fills each row from the visit vector, starts a
 * per-row timer that refreshes the wait time every ten seconds, and wires the icons to
 * confirmation dialogs. Those dialogs then lead to the native visit functions and the kit's video
 * and chat managers. Attach and detach restart and cancel the row timers, and a completed
 * check-out reports back through onReloadEvent.
 */
package com.ralrolix.vm.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.ralrolix.al.chat.ChatManager
import com.ralrolix.al.contacts.AddressBookManager
import com.ralrolix.al.contacts.ContactHelper
import com.ralrolix.al.kit.impl.VSeeKitImpl
import com.ralrolix.al.sl.VSeeAL
import com.ralrolix.core.helper.ExecutorHelper
import com.ralrolix.kit.VSeeAccount
import com.ralrolix.kit.sl.VSee
import com.ralrolix.swig.NativeFunctions
import com.ralrolix.swig.PollingInterval
import com.ralrolix.swig.UIDBare
import com.ralrolix.swig.Visit
import com.ralrolix.swig.VisitVector
import com.ralrolix.swig.XmppGroupChatRoom
import com.ralrolix.vm.activity.ClinicVisitDetailActivity
import com.ralrolix.vsee.R

import java.util.Timer
import java.util.TimerTask

class ClinicVisitAdapter(private val context: Context) :
    RecyclerView.Adapter<ClinicVisitAdapter.VisitHolder>() {

    /**
     * Index of the one expanded row; it is clamped into range on every bind and changed only by
     * tapping a row.
     */
    var expandPosition = 0

    /**
     * Backing data for the list; getItemCount reads its size, and assigning a new vector does not
     * by itself redraw the list.
     */
    var visitVector: VisitVector = VisitVector()

    var config = PollingInterval()

    /**
     * Invoked after a check-out finishes, on the background thread that closed the visit, so a
     * listener must move any UI work to the main thread itself.
     */
    var onReloadEvent: (() -> Unit)? = null

    /**
     * Caches the row's views and owns a Timer that is replaced whenever the row's wait-time
     * refresh is restarted.
     */
    inner class VisitHolder(view: View) : RecyclerView.ViewHolder(view) {
        val visitLayout = view.findViewById<View>(R.id.visitLayout)
        val visitUserFullNameTextView =
            view.findViewById<TextView>(R.id.visitUserFullNameTextView)
        val visitRoomNameTextView = view.findViewById<TextView>(R.id.visitRoomNameTextView)

        val visitStatusImageView = view.findViewById<ImageView>(R.id.visitStatusImageView)
        val visitWaitTimeTextView = view.findViewById<TextView>(R.id.visitWaitTimeTextView)
        val visitArrowImageView = view.findViewById<ImageView>(R.id.visitArrowImageView)
        val visitWaitingBadge = view.findViewById<TextView>(R.id.visitWaitingBadge)

        val visitCallImageView = view.findViewById<ImageView>(R.id.visitCallImageView)
        val visitChatImageView = view.findViewById<ImageView>(R.id.visitChatImageView)
        val visitCheckoutImageView = view.findViewById<ImageView>(R.id.visitCheckoutImageView)
        val visitMoreImageView = view.findViewById<ImageView>(R.id.visitMoreImageView)

        var timer = Timer()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_clinic_visit, parent, false)
        return VisitHolder(v)
    }

    override fun getItemCount(): Int {
        return visitVector.size
    }

    override fun onBindViewHolder(holder: VisitHolder, position: Int) {
        // If the vector has no visit at this position, binding stops and the recycled row keeps
        // its earlier content.
        val visit = visitVector.get(position) ?: return

        val loadingText = holder.visitLayout.context.getString(R.string.loading)
        holder.visitUserFullNameTextView.text = visit.member?.fullName ?: loadingText
        holder.visitRoomNameTextView.text = holder.visitLayout.context.getString(
            R.string.clinic_room_title,
            visit.room?.name ?: loadingText
        )

        // The badge marks visits where no one has acted yet, that is, where lastAction is null.
        holder.visitWaitingBadge.visibility = if(visit.lastAction == null) View.VISIBLE else View.GONE

        // The holder may be recycled from another visit, so its old refresh is cancelled. A
        // cancelled Timer cannot be scheduled again, so a fresh one is created.
        stopTimer(holder)
        holder.timer = Timer()
        // Once any provider is set, the wait text is written once and not refreshed.
        if (attendedByProvider(visit, false)) {
            holder.visitWaitTimeTextView.text = visit.lastActionString
        } else {
            scheduleWaitTime(holder, visit)
        }

        updatePresence(visit, holder.visitStatusImageView)

        holder.visitLayout.setOnClickListener {
            // The position is the one captured at bind time. Tapping the expanded row does
            // nothing, while tapping another row redraws both the old and the new expanded rows.
            if (position == expandPosition) return@setOnClickListener
            val tmp = expandPosition
            expandPosition = position
            notifyItemChanged(tmp)
            notifyItemChanged(expandPosition)
        }

        // The icon and the tap action depend on whether the visit's meeting has a visit chat id;
        // with one, the user picks between visit chat and direct message.
        var canVisitChat = false
        holder.visitChatImageView.setImageResource(
            if (!visit.meeting?.visitChatJid.isNullOrEmpty()) {
                canVisitChat = true
                R.drawable.ic_clinic_chat
            } else {
                canVisitChat = false
                R.drawable.ic_clinic_chat_direct_message
            }
        )

        holder.visitChatImageView.setOnClickListener {
            // Chats are ignored while the member is not yet loaded, as calls are.
            if (visit.member == null) return@setOnClickListener
            // If another provider last acted on the visit, the user must confirm before chatting;
            // false selects the chat button label.
            if (attendedByProvider(visit)) {
                displayWarningWhenContactToAttendVisit(
                    holder.visitChatImageView.context,
                    false
                ) {
                    if (canVisitChat) showChatMenu(visit) else startChat(visit, true)
                }
            } else {
                if (canVisitChat) showChatMenu(visit) else startChat(visit, true)
            }
        }

        holder.visitCallImageView.setOnClickListener {
            if (visit.member == null) return@setOnClickListener
            // If the visit already has a meeting and the native check refuses a new call, an error
            // is shown. Otherwise up to two confirmations may come before the call: one for a
            // visit attended by someone else, then one for joining an existing group call.
            val canStartCallForVisit = NativeFunctions.shouldStartCallForVisit(visit)
            val alreadyInCall = visit.meeting != null
            val mustAskInCall = alreadyInCall && NativeFunctions.shouldShowWarningForGroupCall(visit)
            if (alreadyInCall && !canStartCallForVisit) {
                showInCallError(it.context)
                return@setOnClickListener
            }

            if (attendedByProvider(visit)) {
                displayWarningWhenContactToAttendVisit(it.context, okAction = {
                    if (mustAskInCall) {
                        showInCallWarning(it.context, visit) { startCall(visit) }
                    } else {
                        startCall(visit)
                    }
                })
            } else {
                if (mustAskInCall) {
                    showInCallWarning(it.context, visit) { startCall(visit) }
                } else {
                    startCall(visit)
                }
            }
        }

        holder.visitCheckoutImageView.setOnClickListener {
            confirmCheckOut(holder.visitCheckoutImageView.context, visit)
        }

        holder.visitMoreImageView.setOnClickListener {
            val intent =
                Intent(holder.visitMoreImageView.context, ClinicVisitDetailActivity::class.java)
            // The detail URL carries the current token for the visit's platform, and the
            // expired-session pattern is passed along with it.
            intent.putExtra(ClinicVisitDetailActivity.VISIT_URL_KEY, visit.getVisitDetailURL(
                NativeFunctions.getCurrentToken(
                    visit.platform.identifier
                ).token
            ))
            intent.putExtra(ClinicVisitDetailActivity.VISIT_EXPIRED_PATTERN_KEY, visit.platform.sessionExpiredUrlPattern)
            holder.visitMoreImageView.context.startActivity(intent)

            // Waiting-room messages are acknowledged as soon as the detail screen is opened.
            ChatManager.instance().acknowledgeWaitingRoomMessages()
        }

        // Clamping happens before the row's options are laid out, so a shrunken list still has
        // exactly one valid expanded row.
        normalizeExpandPosition()
        updateOptionLayout(position, holder)
    }

    /**
     * Clamps expandPosition into 0..itemCount-1; for example 5 with three items becomes 2, and an
     * empty list gives -1, which is then raised to 0.
     */
    private fun normalizeExpandPosition() {
        if (expandPosition >= itemCount) {
            expandPosition = itemCount - 1
        }
        if (expandPosition < 0) {
            expandPosition = 0
        }
    }

    /**
     * The option visibility is worked out from the arrow's: GONE is 8 and VISIBLE is 0, so a
     * hidden arrow gives 8 - 8 = 0 (visible) and a visible arrow gives 8 - 0 = 8 (gone).
     */
    private fun updateOptionLayout(position: Int, holder: VisitHolder) {
        if (expandPosition == position) {
            holder.visitArrowImageView.visibility = View.GONE
        } else {
            holder.visitArrowImageView.visibility = View.VISIBLE
        }
        // Options are shown exactly when the arrow is hidden.
        val visibility = View.GONE - holder.visitArrowImageView.visibility
        holder.visitCallImageView.visibility = visibility
        holder.visitChatImageView.visibility = visibility
        holder.visitCheckoutImageView.visibility = visibility
        holder.visitMoreImageView.visibility = visibility
    }

    /**
     * Cancelling is attempted on every restart and detach, and the listed exceptions are swallowed
     * so cancelling never interrupts binding.
     */
    private fun stopTimer(viewHolder: VisitHolder) {
        try {
            viewHolder.timer.cancel()
        } catch (ignore: IllegalStateException) {
        } catch (ignore: NullPointerException) {
        }
    }

    /**
     * Restarts the wait-time refresh for rows that come back on screen without a new bind.
     */
    override fun onViewAttachedToWindow(holder: VisitHolder) {
        super.onViewAttachedToWindow(holder)
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val visit = visitVector.get(position) ?: return
        // Rows already taken by a provider show fixed text, so they get no timer.
        if (attendedByProvider(visit, false)) return
        stopTimer(holder)
        holder.timer = Timer()
        scheduleWaitTime(holder, visit)
    }

    private fun scheduleWaitTime(holder: VisitHolder, visit: Visit) {
        // The task first runs at once and then every 10000 ms on the Timer's own thread, so the
        // text is set through the activity's UI thread. If the view's context is not an Activity,
        // nothing is updated.
        holder.timer.schedule(object : TimerTask() {
            override fun run() {
                if (holder.visitWaitTimeTextView.context is Activity) {
                    (holder.visitWaitTimeTextView.context as Activity).runOnUiThread {
                        holder.visitWaitTimeTextView.text = visit.lastActionString
                    }
                }
            }
        }, 0, 10000)
    }

    /**
     * Stops the wait-time refresh for rows that go off screen. Reattaching or the next bind
     * creates a new timer.
     */
    override fun onViewDetachedFromWindow(holder: VisitHolder) {
        stopTimer(holder)
        super.onViewDetachedFromWindow(holder)
    }

    private fun updatePresence(visit: Visit, imageView: ImageView) {
        // Without a member id the status icon is left as it was; the contact is looked up or
        // created under the unknown XMPP server.
        val memberId = visit.member?.vseeId ?: return
        val contact = AddressBookManager.instance()
            .getOrCreateContact(UIDBare(memberId, NativeFunctions.UNKNOWN_XMPP_SERVER()))
        val presenceStatus = contact.status
        // A null presence also leaves the previous icon in place.
        if (presenceStatus != null) {
            imageView.setImageResource(ContactHelper.getOnlineStatusIcon(presenceStatus))
        }
    }

    /**
     * With checkingYourSelf, the result is true when a provider is set and the last action's user
     * id differs from the logged-in account name. A missing last action or user makes that side
     * null. Without it, the result is simply whether any provider is set.
     */
    private fun attendedByProvider(visit: Visit, checkingYourSelf: Boolean = true): Boolean {
        if (checkingYourSelf) {
            if (visit.provider == null) return false
            val currentID = VSeeAL.instance().loginManager.currentAccountContact.account.accountName
            return visit.lastAction?.user?.vseeId != currentID
        } else {
            return visit.provider != null
        }
    }

    // call director //

    fun startCall(visit: Visit) {
        // The member's id is turned into a kit account under the unknown XMPP server before the
        // video call is placed.
        val id: VSeeAccount = VSeeKitImpl.instance().getID(visit.member.vseeId, NativeFunctions.UNKNOWN_XMPP_SERVER())
        VSee.instance().videoManager.startVideoCall(id)
    }

    // chat director //

    fun showChatMenu(visit: Visit) {
        // Item 0 is the visit chat and item 1 the direct message, so which == 1 selects a direct
        // chat.
        val visitChat = context.getString(R.string.menu_visit_chat_for, visit.id)
        val direct = context.getString(R.string.menu_direct_message, visit.member.fullName)
        val cancel = context.getString(R.string.cancel)
        val arrayAdapter = ArrayAdapter<String>(context, android.R.layout.select_dialog_item)
        arrayAdapter.add(visitChat)
        arrayAdapter.add(direct)
        val builder = AlertDialog.Builder(context)
        builder.setNegativeButton(cancel) { dialog, _ -> dialog.dismiss() }
            .setAdapter(
                arrayAdapter
            ) { _, which ->
                startChat(visit, which == 1)
            }.show()
    }

    fun startChat(visit: Visit, directChat: Boolean) {
        Toast.makeText(context, com.ralrolix.core.R.string.common_helpers_loading, Toast.LENGTH_SHORT).show()
        // takeVisit is called on a background thread so the UI is not blocked.
        ExecutorHelper.submitToBackground {
            // The visit is taken before any chat opens. A non-null error is shown as a long toast
            // and no chat is started.
            val err: com.ralrolix.swig.Error? = NativeFunctions.takeVisit(
                visit.id,
                visit.member.vseeId,
                visit.platform.identifier
            )

            if (err != null) {
                ExecutorHelper.postToForeground { Toast.makeText(context, err.message, Toast.LENGTH_LONG).show() }
                return@submitToBackground
            }

            // Start chat room activity.
            ExecutorHelper.postToForeground {
                var intent: Intent
                intent = if (directChat) {
                    VSee.instance().chatManager.getOneToOneChatIntent(visit.member.vseeId)
                } else {
                    // Even when a visit chat was asked for, a missing or empty chat id falls back
                    // to the one-to-one chat.
                    if (visit.meeting?.visitChatJid.isNullOrEmpty()) {
                        VSee.instance().chatManager.getOneToOneChatIntent(visit.member.vseeId)
                    } else {
                        val jid = visit.meeting.visitChatJid
                        // The room name is trimmed from the jid and subscribed to before the group
                        // chat screen is opened.
                        val name = XmppGroupChatRoom.TrimMUCRoomName(jid)
                        XmppGroupChatRoom.Instance()?.SubscribeToRoom(name)
                        VSee.instance().chatManager.getGroupChatIntent(name)
                    }
                }
                context.startActivity(intent)
            }
        }
    }

    // call warning director //

    private fun showInCallError(context: Context) {
        // Shown when the visit already has a meeting and a new call for it is not allowed; its
        // only button closes it.
        AlertDialog.Builder(context)
            .setTitle(R.string.title_in_call)
            .setMessage(R.string.message_in_call_error)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    fun showInCallWarning(context: Context, visit: Visit, okAction: () -> Unit) {
        // Only the positive button, whose label names the member, runs okAction; cancel just
        // closes the dialog.
        AlertDialog.Builder(context)
            .setTitle(R.string.title_in_call)
            .setMessage(context.getString(R.string.message_in_call_warning, visit.member.fullName))
            .setPositiveButton(
                context.getString(R.string.message_in_call_add, visit.member.fullName)
            ) { _, _ -> okAction() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Used both before calls and before chats; isCall only changes the positive button's label,
     * and okAction runs only on that button.
     */
    private fun displayWarningWhenContactToAttendVisit(
        context: Context, isCall: Boolean = true, okAction: (() -> Unit)? = null
    ) {
        AlertDialog.Builder(context)
            .setTitle(R.string.title_user_attended)
            .setMessage(R.string.message_user_attended)
            .setPositiveButton(if (isCall) R.string.call_now else R.string.chat_now) { _, _ -> okAction?.invoke() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    // check out director //

    private fun confirmCheckOut(context: Context, visit: Visit) {
        // Check-out runs only after confirmation. The visit is closed on a background thread, and
        // the reload callback runs after closeVisit returns.
        AlertDialog.Builder(context)
            .setTitle(R.string.title_checkout_patient_ask)
            .setMessage(R.string.message_checkout_patient_ask)
            .setPositiveButton(R.string.checkout_patient) { _, _ ->
                ExecutorHelper.submitToBackground {
                    NativeFunctions.closeVisit(visit.platform.identifier, visit.id)
                    onReloadEvent?.invoke()
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
