/*
 * Turns a list of chat messages into RecyclerView rows: one row per message, plus a trailing row
 * that shows the composing text. getItemViewType picks a view type from each message's content
 * type, system flag, sender and priority. onCreateViewHolder inflates the matching layout and
 * holder. onBindViewHolder then runs a chain of instanceof checks over a holder class hierarchy,
 * so a holder gets every binding step its ancestor classes get. Several steps read neighbouring
 * messages and the chat's acknowledged, seen and delivered indices to decide whether to show
 * names, footers and status labels. Because holders are recycled, each step resets the visibility,
 * colors and click listeners it may have set on an earlier message.
 */
package com.ralrolix.al.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.picasso.Callback;
import com.ralrolix.al.KotlinExtensionKt;
import com.ralrolix.al.activity.ChatActivity;
import com.ralrolix.al.activity.FileViewActivity;
import com.ralrolix.al.chat.AbstractChat;
import com.ralrolix.al.chat.ChatManager;
import com.ralrolix.al.chat.ChatMessage;
import com.ralrolix.al.helpers.PicassoHelper;
import com.ralrolix.al.video.VideoWindowManager;
import com.ralrolix.al.view.LinkPreviewView;
import com.ralrolix.applicationlayer.R;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.kit.VSeeAccount;
import com.ralrolix.kit.VSeeChat;
import com.ralrolix.kit.VSeeChatMessage;
import com.ralrolix.kit.VSeeContact;
import com.ralrolix.kit.VSeeEvents;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.steamcrafted.materialiconlib.MaterialIconView;

import org.greenrobot.eventbus.EventBus;

/**
 * Adapter positions 0 to size-1 map to the message at the same index, and position size is the
 * composing row.
 */
public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Held by reference as passed to the constructor, and positions index straight into it, so a
     * caller that changes it must notify the adapter before the next layout.
     */
    private final ArrayList<ChatMessage> messages;

    /**
     * Text for the trailing composing row; null or empty hides that row's layout.
     */
    private String footerMessage;
    private final AbstractChat<? extends VSeeContact> chat;

    /**
     * 120 * 1000 = 120,000 ms, two minutes: a message followed within this gap by another from the
     * same sender may have its footer hidden.
     */
    private static final long SHOW_TIMESTAMP_DIFFERENCE_MILLISECONDS = 120 * 1000;

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; FOOTER is
     * the composing row, not a message.
     */
    private static class MessageOwnership {
        static final int SELF = 0;
        static final int OTHERS = 1;
        static final int SYSTEM = 2;
        static final int WAITING_ROOM = 3;
        static final int SELF_PRIORITY = 4;
        static final int OTHERS_PRIORITY = 5;
        static final int INDICATOR = 6;
        static final int FOOTER = 7;
    }

    /**
     * Base holder: message_text must exist in every layout that uses it, since its color is read
     * in the constructor, while link_view may be absent and is then null.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {

        LinkPreviewView linkView;
        TextView message;
        int defaultTextColor = 0;

        ViewHolder(View itemView) {
            super(itemView);
            message = itemView.findViewById(R.id.message_text);
            // Captured at inflation, before any custom color is applied, so onBindViewHolder can
            // restore it on a recycled row.
            defaultTextColor = message.getCurrentTextColor();
            linkView = itemView.findViewById(R.id.link_view);
        }
    }

    /**
     * Adds the date view; every holder from this class down gets setTimeForHolder.
     */
    private static class MessageViewHolder extends ViewHolder {

        TextView messageDate;
        LinearLayout layout;


        MessageViewHolder(View itemView) {

            super(itemView);
            layout = itemView.findViewById(R.id.message_layout);
            messageDate = itemView.findViewById(R.id.message_date);
        }

    }

    /**
     * Adds the footer view that setFooterForHolder shows or hides; system rows use this class
     * directly.
     */
    private static class SystemViewHolder extends MessageViewHolder {

        View footer;

        SystemViewHolder(View itemView) {
            super(itemView);
            footer = itemView.findViewById(R.id.message_footer_view);
        }
    }

    /**
     * Holder for the trailing composing row; it shares no base with the message holders, so only
     * the FOOTER branch of onBindViewHolder binds it.
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layout;
        TextView textView;

        FooterViewHolder(View itemView) {

            super(itemView);
            layout = itemView.findViewById(R.id.composing_layout);
            textView = itemView.findViewById(R.id.composing_text_view);
        }

    }

    /**
     * Waiting room rows hold a message with chat and call buttons; they get the time and
     * setupForWaitingRoomMessage, but not the footer, status or file steps.
     */
    private static class WaitingRoomViewHolder extends MessageViewHolder {

        Button callButton;
        Button chatButton;
        LinearLayout waitingRoomBackground;

        WaitingRoomViewHolder(View itemView) {
            super(itemView);
            callButton = itemView.findViewById(R.id.callButton);
            // The wrapper view may be missing from the layout, which is why
            // setCustomColorForPriorityWaitingRoomMessage checks it for null.
            waitingRoomBackground = itemView.findViewById(R.id.wrapper);
            chatButton = itemView.findViewById(R.id.chatButton);
        }

    }

    /**
     * Holder for ordinary messages; priority rows use it directly, so they get text, image, name
     * and status but no file section.
     */
    private static class NormalViewHolder extends SystemViewHolder {

        TextView name;
        TextView status;
        ImageView statusIcon;

        FrameLayout imageLayout;
        ProgressBar progressBar;
        ImageView failedIcon;
        ImageView image;

        NormalViewHolder(View itemView) {

            super(itemView);

            name = itemView.findViewById(R.id.name_text);
            statusIcon = itemView.findViewById(R.id.message_status_icon);
            status = itemView.findViewById(R.id.message_status);

            imageLayout = itemView.findViewById(R.id.message_image_layout);
            progressBar = itemView.findViewById(R.id.message_progress_bar);
            failedIcon = itemView.findViewById(R.id.message_image_failed);
            image = itemView.findViewById(R.id.message_image);
        }

    }

    /**
     * Adds the file row; only SELF and OTHERS rows are created with this class.
     */
    private static class SupportFileViewHolder extends NormalViewHolder {

        LinearLayout fileLayout;
        TextView fileMessage;
        MaterialIconView fileExtIcon;

        SupportFileViewHolder(View itemView) {
            super(itemView);

            fileLayout = itemView.findViewById(R.id.message_file_layout);
            fileMessage = itemView.findViewById(R.id.message_file_description);
            fileExtIcon = itemView.findViewById(R.id.file_ext_icon);
        }
    }

    public ChatAdapter(Context context, AbstractChat<? extends VSeeContact> chat, ArrayList<ChatMessage> messages) {
        this.context = context;
        this.chat = chat;
        this.messages = messages;
    }

    /**
     * Wires both buttons to act on this message's sender, then colors and fills the row; rebinding
     * replaces the listeners, so they always refer to the current message.
     */
    private void setupForWaitingRoomMessage(WaitingRoomViewHolder holder, ChatMessage message, int position) {

        // The local chat inside this listener is the sender's one-to-one chat and shadows the
        // adapter's chat field; its ID goes to ChatActivity under the extra key shown, and
        // FLAG_ACTIVITY_SINGLE_TOP reuses the activity if it is already on top of the stack.
        holder.chatButton.setOnClickListener(v -> {
            VSeeContact sender = message.getSender();
            VSeeChat chat = ChatManager.instance().getOneToOneChat(sender.getAccount());
            LogHelper.d("Chat", "ChatAdapter.chat(): Starting chat with: " + sender.getDisplayName());
            Intent i = new Intent(context, ChatActivity.class);
            i.putExtra("CFPchatId", chat.getChatID());
            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(i);
        });

        // Starts a video call whose participant list holds only the sender's account.
        holder.callButton.setOnClickListener(v -> {
            List<VSeeAccount> users = new ArrayList<>();
            users.add(message.getSender().getAccount());
            VideoWindowManager.instance().startVideoCall(users);
        });

        setCustomColorForPriorityWaitingRoomMessage(holder, message, position);

        holder.message.setText(message.getMessage());
    }

    /**
     * Orange tones mark a priority message that lies after the last acknowledged priority message;
     * everything else gets the gray background and the primary color. Example: with last
     * acknowledged index 5, a priority message at position 7 turns orange, while one at position 5
     * or 3 does not.
     */
    private void setCustomColorForPriorityWaitingRoomMessage(WaitingRoomViewHolder holder, ChatMessage message, int position) {

        boolean colorChangeNeeded = message.getPriority().hasPriority && (position > chat.getLastAcknowledgedPriorityMessageIndex());

        int backgroundColor = ContextCompat.getColor(context, colorChangeNeeded? R.color.vsee_kit_priority_light_orange : R.color.vsee_kit_gray_e);
        int buttonPrimaryColorState = colorChangeNeeded ?
                ContextCompat.getColor(context, R.color.vsee_kit_priority_dark_orange) : KotlinExtensionKt.getPrimaryColor(context);

        if (holder.waitingRoomBackground != null) {
            holder.waitingRoomBackground.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
        }

        // Both buttons are tinted on every bind, so a recycled row never keeps the orange of an
        // earlier message.
        holder.callButton.setBackgroundTintList(ColorStateList.valueOf(buttonPrimaryColorState));
        holder.chatButton.setBackgroundTintList(ColorStateList.valueOf(buttonPrimaryColorState));
    }

    /**
     * Shows the image section only for IMAGE messages. It loads a local file when one exists and
     * otherwise the remote thumbnail, then lets the send state of the user's own messages override
     * the spinner and the failed icon.
     */
    private void populateImageForHolder(final NormalViewHolder holder, final ChatMessage message) {
        if (message.getContentType() == VSeeChatMessage.VSeeChatMessageType.IMAGE) {

            final File bitmap = message.getBitmapFile();

            // A local file loads at once without fade, so no spinner is needed.
            if (bitmap != null && bitmap.exists()) {
                PicassoHelper.getPicasso()
                        .load(bitmap)
                        .noFade()
                        .into(holder.image);
                holder.progressBar.setVisibility(View.GONE);
            } else {
                // The thumbnail address is the message's XHTML URL with "/thumbnail" appended; the
                // spinner stays up until Picasso reports success or error.
                String URI = message.getXHTML_URL() + "/thumbnail";

                holder.progressBar.setVisibility(View.VISIBLE);
                PicassoHelper.getPicasso()
                        .load(URI)
                        .into(holder.image, new Callback() {
                            @Override
                            public void onSuccess() {
                                holder.progressBar.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError() {
                                LogHelper.w("Chat", "ChatAdapter.populateMessageAndImageForHolder onError");
                                holder.progressBar.setVisibility(View.GONE);
                            }
                        });
            }

            holder.imageLayout.setVisibility(View.VISIBLE);
            holder.image.setVisibility(View.VISIBLE);

            // Setting a click listener also makes the view clickable, so this must run before the
            // setClickable(false) below, or an in-progress image would become tappable again.
            holder.image.setOnClickListener(view -> {
                VSeeEvents.ChatImageMessageOnClick event = new VSeeEvents.ChatImageMessageOnClick();
                event.message = message;
                EventBus.getDefault().post(event);
            });

            // Only the user's own messages can show the failed icon, and a failed send hides the
            // spinner right away instead of waiting for the load callback.
            if (message.sentByMe()) {
                if (message.isNetworkFailed()) {
                    holder.progressBar.setVisibility(View.GONE);
                    holder.failedIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.failedIcon.setVisibility(View.GONE);
                    // While sending, the spinner shows and taps are blocked; once sent, taps post
                    // the click event again.
                    if (message.isInProgress()) {
                        holder.progressBar.setVisibility(View.VISIBLE);
                        holder.image.setClickable(false);
                    } else {
                        holder.progressBar.setVisibility(View.GONE);
                        holder.image.setClickable(true);
                    }
                }
            } else {
                holder.failedIcon.setVisibility(View.GONE);
            }

        } else {
            // Non-image messages hide the whole image layout, so a recycled row drops an earlier
            // picture.
            holder.imageLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the text only for TEXT messages and hides it otherwise, then refreshes the link
     * preview. The preview reads the spans of the text set just above, so setText must come first.
     */
    private void populateMessageForHolder(final NormalViewHolder holder, final ChatMessage message) {

        if (message.getContentType() == VSeeChatMessage.VSeeChatMessageType.TEXT) {
            holder.message.setVisibility(View.VISIBLE);
            holder.message.setText(message.getMessage());
            // Returning true consumes the long press, so no other long-click handling runs on this
            // view.
            holder.message.setOnLongClickListener(v -> {
                VSeeEvents.ChatTextMessageOnLongClick evt = new VSeeEvents.ChatTextMessageOnLongClick();
                evt.message = message;
                EventBus.getDefault().post(evt);
                return true;
            });
        } else {
            holder.message.setVisibility(View.GONE);
        }

        updateLinkPreview(holder, message);
    }

    /**
     * Returns at once when the layout has no link view. Otherwise a TEXT message whose text holds
     * at least one URLSpan previews the first one, and any other message hides the preview.
     */
    private void updateLinkPreview(ViewHolder holder, ChatMessage message) {
        if(holder.linkView == null){
            return;
        }

        if (message.getContentType() == VSeeChatMessage.VSeeChatMessageType.TEXT) {
            URLSpan[] spans = holder.message.getUrls();
            if (spans.length > 0) {
                URLSpan firstFoundSpan = spans[0]; //take only first link
                holder.linkView.setLink(firstFoundSpan.getURL());
                return;
            }
        }

        // Reached for non-text messages and for text without links; both calls run so a recycled
        // row drops an earlier preview.
        holder.linkView.setShowPreview(false);
        holder.linkView.setVisibility(View.GONE);
    }

    /**
     * The row-wide click listener is cleared first because a recycled holder may still carry the
     * file-open listener of an earlier message.
     */
    private void populateFileForHolder(final SupportFileViewHolder holder, final ChatMessage message) {
        holder.layout.setOnClickListener(null);
        if (message.getContentType() == VSeeChatMessage.VSeeChatMessageType.FILE) {
            holder.fileLayout.setVisibility(View.VISIBLE);

            String title = message.getFileName();

            // Names over 20 characters keep their first 18 and gain an ellipsis: a 25-character
            // name becomes 18 characters plus "...", and then the readable size is appended in
            // parentheses.
            if (title.length() > 20) {
                title = title.substring(0, 18) + "...";
            }
            title = title + " (" + message.getFileInfo().getReadableFileSize() + ")";

            holder.fileMessage.setText(title);
            holder.fileExtIcon.setIcon(message.getFileInfo().getFileExtensionIconValue());

            // Only delivered files get a click action, which opens FileViewActivity and passes the
            // file info as a Parcelable extra.
            if(message.isDelivered()){
                holder.layout.setOnClickListener(v -> {
                    Intent intent = new Intent(context, FileViewActivity.class);
                    intent.putExtra("chatMessageKey", (Parcelable) message.getFileInfo());
                    context.startActivity(intent);
                });
            }

        } else {
            holder.fileLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Hides the name when the previous message has an equal sender and is not a system message, so
     * a run of messages from one sender shows the name once. Position 0 always shows it. For the
     * user's own messages the view is made visible, but its text is left as it is.
     */
    private void setUserNameForHolder(NormalViewHolder holder, int position, ChatMessage message) {

        VSeeContact sender = message.getSender();
        boolean showUserName = true;

        if (position > 0) {
            ChatMessage messagePrev = messages.get(position - 1);
            VSeeContact senderPrev = messagePrev.getSender();
            if (sender != null && sender.equals(senderPrev) && !messagePrev.isSystemMessage()) {
                showUserName = false;
            }
        }

        if (showUserName) {
            if (!message.sentByMe() && sender != null) {
                holder.name.setText(sender.getFullName());
            }
            holder.name.setVisibility(View.VISIBLE);
        } else {
            holder.name.setVisibility(View.GONE);
        }
    }

    private void setTimeForHolder(MessageViewHolder holder, ChatMessage message) {
        holder.messageDate.setText(message.getRecentTime());
    }

    /**
     * Decides whether the footer below a message shows. System messages never show it, and a
     * message with no following message always does. Otherwise the footer can be hidden only when
     * the next message has the same sender object and was sent less than
     * SHOW_TIMESTAMP_DIFFERENCE_MILLISECONDS later; in that case the send state decides.
     */
    private void setFooterForHolder(SystemViewHolder holder, int position, ChatMessage message) {

        boolean showFooter = true;

        if (message.isSystemMessage())
            showFooter = false;
        else {

            if (chat.getVSeeChatType() == VSeeChat.VSeeChatType.GROUP) {

                if (messages.size() > position + 1) {

                    ChatMessage nextMessage = messages.get(position + 1);
                    // True only when both timestamps exist and the gap is under 120,000 ms. A next
                    // message with an earlier timestamp gives a negative gap and also counts.
                    // Example: 10:00:00 followed by 10:01:30 is 90,000 ms, so true.
                    boolean needToShowFooterDuration = nextMessage.getSentAt() != null && message.getSentAt() != null && nextMessage.getSentAt().getTime() - message.getSentAt().getTime() < SHOW_TIMESTAMP_DIFFERENCE_MILLISECONDS;
                    // In group chats a message inside the window keeps its footer only while
                    // sending, or when it failed and the status view already holds text.
                    boolean showFooterDueMessageStatus = message.isInProgress();

                    // The status text is read before setStatusForHolder runs in this bind, so it
                    // is the text the holder carried in from its previous bind.
                    if (holder instanceof NormalViewHolder)
                        if (message.isInProgress() || (message.isNetworkFailed() && !TextUtils.isEmpty(((NormalViewHolder) holder).status.getText().toString())))
                            showFooterDueMessageStatus = true;

                    if (needToShowFooterDuration) {
                        // Senders are compared by reference here, unlike the equals check in
                        // setUserNameForHolder.
                        if (nextMessage.getSender() == message.getSender()) {
                            showFooter = showFooterDueMessageStatus;
                        }
                    }
                }
            } else {

                if (messages.size() > position + 1) {

                    ChatMessage nextMessage = messages.get(position + 1);
                    boolean needToShowFooterDuration = nextMessage.getSentAt() != null && message.getSentAt() != null && nextMessage.getSentAt().getTime() - message.getSentAt().getTime() < SHOW_TIMESTAMP_DIFFERENCE_MILLISECONDS;
                    boolean showFooterDueMessageStatus = true;

                    if (needToShowFooterDuration) {
                        if (nextMessage.getSender() == message.getSender()) {

                            // The index bands use strict comparisons, so a message exactly at the
                            // acknowledged, seen or delivered index keeps
                            // showFooterDueMessageStatus true and shows its footer; these are the
                            // positions where setStatusForHolder shows a label. Example:
                            // acknowledged 3, seen 8, delivered 10. Position 5 shows the footer
                            // only if sending or failed, position 8 always shows it, and position
                            // 12 shows it only if failed.
                            if (position < chat.getLastAcknowledgedPriorityMessageIndex()) {
                                showFooterDueMessageStatus = message.isInProgress() || message.isNetworkFailed();
                            } else if (position > chat.getLastAcknowledgedPriorityMessageIndex() && position < chat.getLastSeenMessageIndex()) {
                                showFooterDueMessageStatus = message.isInProgress() || message.isNetworkFailed();
                            } else if (position > chat.getLastSeenMessageIndex() && position < chat.getLastDeliveredMessageIndex()) {
                                showFooterDueMessageStatus = message.isInProgress() || message.isNetworkFailed();
                            } else if (position > chat.getLastDeliveredMessageIndex()) {
                                showFooterDueMessageStatus = message.isNetworkFailed();
                            }

                            showFooter = showFooterDueMessageStatus;
                        }
                    }
                }
            }
        }

        // Visibility is set on every path, so a recycled footer never keeps an old state.
        holder.footer.setVisibility(showFooter ? View.VISIBLE : View.GONE);
        holder.message.setText(message.getMessage());
    }

    /**
     * Group chats give every message a failure, sending or seen-by label. One-to-one chats label
     * only the user's own messages, by send state and by matching the chat's acknowledged, seen
     * and delivered indices.
     */
    private void setStatusForHolder(NormalViewHolder holder, int position, ChatMessage message) {

        if (chat.getVSeeChatType() == VSeeChat.VSeeChatType.GROUP) {

            String seenTil = "";
            // For the last message there is no next message, so the window passed on ends at the
            // largest possible Date; otherwise it ends at the next message's send time.
            Date prevDate = new Date(Long.MAX_VALUE);

            if (messages.size() > position + 1) {
                ChatMessage nextMessage = messages.get(position + 1);
                prevDate = nextMessage.getSentAt();
            }

            seenTil = chat.getSeenTilHereDisplayText(message.getSentAt(), prevDate, 15);

            // Failure wins over sending, and both win over seen text. Every branch except the last
            // clears the footer listener, so a recycled row loses an old seen-by dialog.
            if (message.isNetworkFailed()) {

                holder.status.setText(R.string.vsee_kit_message_failed);
                //noinspection deprecation
                holder.status.setTextColor(context.getResources().getColor(R.color.vsee_kit_red));
                holder.status.setVisibility(View.VISIBLE);

                holder.statusIcon.setVisibility(View.VISIBLE);
                holder.statusIcon.setImageResource(R.drawable.vsee_kit_ic_picture_failed);

                holder.footer.setOnClickListener(null);

            } else if (message.isInProgress()) {

                holder.status.setText(R.string.vsee_kit_message_sending);
                //noinspection deprecation
                holder.status.setTextColor(context.getResources().getColor(R.color.vsee_kit_gray_bf));
                holder.status.setVisibility(View.VISIBLE);

                holder.statusIcon.setVisibility(View.GONE);

                holder.footer.setOnClickListener(null);

            } else if (seenTil.isEmpty()) {

                holder.status.setVisibility(View.GONE);
                holder.statusIcon.setVisibility(View.GONE);

                holder.footer.setOnClickListener(null);

            } else {

                holder.status.setText(seenTil);
                //noinspection deprecation
                holder.status.setTextColor(context.getResources().getColor(R.color.vsee_kit_gray_bf));
                holder.status.setVisibility(View.VISIBLE);
                holder.statusIcon.setVisibility(View.GONE);

                // Tapping the footer opens a dialog listing the users returned for this message's
                // send time, with their count in the title.
                holder.footer.setOnClickListener(view -> {
                    List<?> mList = chat.getSeenByUsers(message.getSentAt());
                    String title = ApplicationHolder.getApplication().getString(R.string.vsee_kit_message_seen_by_number_users, mList.size());
                    new MaterialDialog.Builder(context)
                            .title(title)
                            .items(mList)
                            .autoDismiss(true)
                            .show();
                });
            }
        } else {

            // The checks run in this order, so failure and sending override any index match. When
            // two indices coincide, the acknowledged label wins over seen, and seen wins over
            // delivered.
            if (message.sentByMe()) {
                if (message.isNetworkFailed()) {
                    holder.status.setText(R.string.vsee_kit_message_failed);
                    //noinspection deprecation
                    holder.status.setTextColor(context.getResources().getColor(R.color.vsee_kit_red));
                    holder.status.setVisibility(View.VISIBLE);

                    holder.statusIcon.setVisibility(View.VISIBLE);
                    holder.statusIcon.setImageResource(R.drawable.vsee_kit_ic_picture_failed);
                } else if (message.isInProgress()) {
                    holder.status.setText(R.string.vsee_kit_message_sending);
                    //noinspection deprecation
                    holder.status.setTextColor(context.getResources().getColor(R.color.vsee_kit_gray_bf));
                    holder.status.setVisibility(View.VISIBLE);

                    holder.statusIcon.setVisibility(View.GONE);
                } else if (position == chat.getLastAcknowledgedPriorityMessageIndex()) {
                    holder.status.setText(R.string.vsee_kit_message_acknowledged);
                    //noinspection deprecation
                    holder.status.setTextColor(context.getResources().getColor(R.color.vsee_kit_gray_bf));
                    holder.status.setVisibility(View.VISIBLE);

                    holder.statusIcon.setVisibility(View.VISIBLE);
                    holder.statusIcon.setImageResource(R.drawable.vsee_kit_seen);
                } else if (position == chat.getLastSeenMessageIndex()) {
                    holder.status.setText(R.string.vsee_kit_message_seen);
                    //noinspection deprecation
                    holder.status.setTextColor(context.getResources().getColor(R.color.vsee_kit_gray_bf));
                    holder.status.setVisibility(View.VISIBLE);

                    holder.statusIcon.setVisibility(View.VISIBLE);
                    holder.statusIcon.setImageResource(R.drawable.vsee_kit_seen);
                } else if (position == chat.getLastDeliveredMessageIndex()) {
                    holder.status.setText(R.string.vsee_kit_message_delivered);
                    //noinspection deprecation
                    holder.status.setTextColor(context.getResources().getColor(R.color.vsee_kit_gray_bf));
                    holder.status.setVisibility(View.VISIBLE);

                    holder.statusIcon.setVisibility(View.VISIBLE);
                    holder.statusIcon.setImageResource(R.drawable.vsee_kit_delivered);
                } else {
                    holder.status.setVisibility(View.GONE);
                    holder.statusIcon.setVisibility(View.GONE);
                }
            } else {
                holder.status.setVisibility(View.GONE);
                holder.statusIcon.setVisibility(View.GONE);
            }


        }
    }


    /**
     * The composing row binds only its text. For message rows the instanceof checks run in
     * sequence, not as else-if, so a holder passes every check its class inherits: a
     * SupportFileViewHolder gets the time, footer and color, text, image, name, status and file
     * steps. An INDICATOR row's plain ViewHolder matches none of them and gets no binding.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder genericHolder, int position) {

        if (getItemViewType(position) == MessageOwnership.FOOTER) {
            // A null or empty footerMessage hides the layout instead of showing an empty row.
            if (genericHolder instanceof FooterViewHolder) {
                if (!TextUtils.isEmpty(footerMessage)) {
                    FooterViewHolder holder = (FooterViewHolder) genericHolder;
                    holder.layout.setVisibility(View.VISIBLE);
                    holder.textView.setText(footerMessage);
                } else {
                    ((FooterViewHolder) genericHolder).layout.setVisibility(View.GONE);
                }
            }

            return;
        }

        ChatMessage message = messages.get(position);

        if (genericHolder instanceof MessageViewHolder) {
            MessageViewHolder holder = (MessageViewHolder) genericHolder;
            setTimeForHolder(holder, message);
        }

        if (genericHolder instanceof WaitingRoomViewHolder) {
            WaitingRoomViewHolder holder = (WaitingRoomViewHolder) genericHolder;
            setupForWaitingRoomMessage(holder, message, position);
        }

        // setFooterForHolder runs before setStatusForHolder; the group footer rule depends on this
        // order because it reads the status text.
        if (genericHolder instanceof SystemViewHolder) {
            SystemViewHolder holder = (SystemViewHolder) genericHolder;
            setFooterForHolder(holder, position, message);

            // The color goes back to the layout default when a message has no custom color, so a
            // recycled row never keeps another message's color.
            int color = holder.defaultTextColor;
            if (message.getCustomTextColor() != null) {
                color = message.getCustomTextColor();
            }
            holder.message.setTextColor(color);
        }

        if (genericHolder instanceof NormalViewHolder) {
            NormalViewHolder holder = (NormalViewHolder) genericHolder;
            populateMessageForHolder(holder, message);
            populateImageForHolder(holder, message);
            setUserNameForHolder(holder, position, message);
            setStatusForHolder(holder, position, message);
        }

        if (genericHolder instanceof SupportFileViewHolder) {
            SupportFileViewHolder holder = (SupportFileViewHolder) genericHolder;
            populateFileForHolder(holder, message);
        }

    }

    /**
     * The checks run in order: indicators first, then system messages, then the user's own
     * messages split by priority. The waiting room type applies only to messages from others, and
     * the rest are others' messages split by priority.
     */
    @Override
    public int getItemViewType(int position) {

        // Position messages.size() is the extra row counted in getItemCount.
        if (position == messages.size()) {
            return MessageOwnership.FOOTER;
        }

        ChatMessage message = messages.get(position);

        if (message.getContentType() == VSeeChatMessage.VSeeChatMessageType.INDICATOR) {
            return MessageOwnership.INDICATOR;
        } else if (message.isSystemMessage()) {
            return MessageOwnership.SYSTEM;
        } else if (message.sentByMe()) {
            return message.getPriority().hasPriority ? MessageOwnership.SELF_PRIORITY : MessageOwnership.SELF;
        } else if (message.isWaitingRoomMessage()) {
            return MessageOwnership.WAITING_ROOM;
        }

        return message.getPriority().hasPriority ? MessageOwnership.OTHERS_PRIORITY : MessageOwnership.OTHERS;
    }

    /**
     * Each type maps to a layout and a holder class; the default branch serves WAITING_ROOM and
     * any code not listed.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;

        switch (viewType) {
            case MessageOwnership.SELF:
                v = LayoutInflater.from(context).inflate(R.layout.vsee_kit_item_chat_self, parent, false);
                return new SupportFileViewHolder(v);

            case MessageOwnership.SYSTEM:
                v = LayoutInflater.from(context).inflate(R.layout.vsee_kit_item_chat_system, parent, false);
                return new SystemViewHolder(v);

            case MessageOwnership.SELF_PRIORITY:
                v = LayoutInflater.from(context).inflate(R.layout.vsee_kit_item_chat_priority_self, parent, false);
                return new NormalViewHolder(v);

            case MessageOwnership.OTHERS_PRIORITY:
                v = LayoutInflater.from(context).inflate(R.layout.vsee_kit_item_chat_priority_response, parent, false);
                return new NormalViewHolder(v);

            case MessageOwnership.FOOTER:
                v = LayoutInflater.from(context).inflate(R.layout.vsee_kit_item_chat_composing, parent, false);
                return new FooterViewHolder(v);

            case MessageOwnership.INDICATOR:
                v = LayoutInflater.from(context).inflate(R.layout.vsee_kit_item_chat_indicator, parent, false);
                return new ViewHolder(v);

            case MessageOwnership.OTHERS:
                v = LayoutInflater.from(context).inflate(R.layout.vsee_kit_item_chat_response, parent, false);
                return new SupportFileViewHolder(v);

            default:
                v = LayoutInflater.from(context).inflate(R.layout.vsee_kit_item_chat_waiting_room, parent, false);
                return new WaitingRoomViewHolder(v);
        }

    }

    /**
     * One more than the message count for the composing row, so even an empty list has one row.
     */
    @Override
    public int getItemCount() {
        return messages.size() + 1;
    }

    /**
     * notifyDataSetChanged rebinds every row, not just the composing row.
     */
    public void setComposeMessage(String composeMessage) {
        this.footerMessage = composeMessage;
        notifyDataSetChanged();
    }

    /**
     * Uses an empty string rather than null, though either one hides the composing layout.
     */
    public void hideComposeMessage() {
        this.footerMessage = "";
        notifyDataSetChanged();
    }
}
