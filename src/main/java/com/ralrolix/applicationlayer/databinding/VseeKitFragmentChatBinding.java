/*
 * Binds the chat layout under a LinearLayout root. It holds a top bar, a RecyclerView list, a
 * SwipeRefreshLayout, a text input with a send button, a priority notification bar, a subscription
 * prompt with accept, decline and mark-spam buttons, and a visibility banner. Both inflate
 * overloads inflate the layout and pass its root to bind, and bind can also wrap a root inflated
 * elsewhere. bind looks up sixteen children in a fixed order and builds the binding only if each
 * is found; otherwise it throws an exception naming the first absent id.
 */
package com.ralrolix.applicationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.al.view.EditTextWithInteractionListener;
import com.ralrolix.applicationlayer.R;

public final class VseeKitFragmentChatBinding implements ViewBinding {
  /**
   * The root that getRoot returns. chatLayout, priorityNotificationBar, subscriptionControls and
   * the visibility banner are also LinearLayouts, but they are separate children looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View chatDivider;

  /**
   * Uses the project's EditTextWithInteractionListener type, so the layout must declare that class
   * or a subclass under chatEditText. Otherwise bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final EditTextWithInteractionListener chatEditText;

  @NonNull
  public final LinearLayout chatLayout;

  /**
   * A RecyclerView, not a ListView, so only RecyclerView members are available on it.
   */
  @NonNull
  public final RecyclerView chatListView;

  @NonNull
  public final ImageButton chatSendBut;

  @NonNull
  public final SwipeRefreshLayout chatSwipeRefreshLayout;

  @NonNull
  public final ImageView leftOptionBut;

  @NonNull
  public final LinearLayout priorityNotificationBar;

  @NonNull
  public final TextView priorityNotificationText;

  /**
   * The subscription prompt: three Buttons, a message and their container. bind requires all of
   * them even when the prompt is not shown, because the lookup ignores visibility.
   */
  @NonNull
  public final Button subscriptionAcceptButton;

  @NonNull
  public final LinearLayout subscriptionControls;

  @NonNull
  public final Button subscriptionDeclineButton;

  @NonNull
  public final Button subscriptionMarkSpamButton;

  @NonNull
  public final TextView subscriptionMessage;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final LinearLayout visibilityMessageBannerLayout;

  /**
   * Private, and reached only from bind once it holds sixteen non-null children.
   */
  private VseeKitFragmentChatBinding(@NonNull LinearLayout rootView, @NonNull View chatDivider,
      @NonNull EditTextWithInteractionListener chatEditText, @NonNull LinearLayout chatLayout,
      @NonNull RecyclerView chatListView, @NonNull ImageButton chatSendBut,
      @NonNull SwipeRefreshLayout chatSwipeRefreshLayout, @NonNull ImageView leftOptionBut,
      @NonNull LinearLayout priorityNotificationBar, @NonNull TextView priorityNotificationText,
      @NonNull Button subscriptionAcceptButton, @NonNull LinearLayout subscriptionControls,
      @NonNull Button subscriptionDeclineButton, @NonNull Button subscriptionMarkSpamButton,
      @NonNull TextView subscriptionMessage, @NonNull RelativeLayout topBar,
      @NonNull LinearLayout visibilityMessageBannerLayout) {
    this.rootView = rootView;
    this.chatDivider = chatDivider;
    this.chatEditText = chatEditText;
    this.chatLayout = chatLayout;
    this.chatListView = chatListView;
    this.chatSendBut = chatSendBut;
    this.chatSwipeRefreshLayout = chatSwipeRefreshLayout;
    this.leftOptionBut = leftOptionBut;
    this.priorityNotificationBar = priorityNotificationBar;
    this.priorityNotificationText = priorityNotificationText;
    this.subscriptionAcceptButton = subscriptionAcceptButton;
    this.subscriptionControls = subscriptionControls;
    this.subscriptionDeclineButton = subscriptionDeclineButton;
    this.subscriptionMarkSpamButton = subscriptionMarkSpamButton;
    this.subscriptionMessage = subscriptionMessage;
    this.topBar = topBar;
    this.visibilityMessageBannerLayout = visibilityMessageBannerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VseeKitFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and added by hand, because inflating with true would return
   * the parent and bind would then search from it. A true flag with a null parent throws at
   * addView.
   */
  @NonNull
  public static VseeKitFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vsee_kit_fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VseeKitFragmentChatBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    // A failed lookup breaks out with id still holding the id it searched for. Success returns
    // inside the block, so the lines after it run only on failure.
    missingId: {
      // The lookup order decides which id is reported. With both chatDivider and topBar missing,
      // the message names chatDivider, because it is checked first.
      id = R.id.chatDivider;
      View chatDivider = ViewBindings.findChildViewById(rootView, id);
      if (chatDivider == null) {
        break missingId;
      }

      id = R.id.chatEditText;
      EditTextWithInteractionListener chatEditText = ViewBindings.findChildViewById(rootView, id);
      if (chatEditText == null) {
        break missingId;
      }

      id = R.id.chatLayout;
      LinearLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.chatListView;
      RecyclerView chatListView = ViewBindings.findChildViewById(rootView, id);
      if (chatListView == null) {
        break missingId;
      }

      id = R.id.chatSendBut;
      ImageButton chatSendBut = ViewBindings.findChildViewById(rootView, id);
      if (chatSendBut == null) {
        break missingId;
      }

      id = R.id.chatSwipeRefreshLayout;
      SwipeRefreshLayout chatSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.leftOptionBut;
      ImageView leftOptionBut = ViewBindings.findChildViewById(rootView, id);
      if (leftOptionBut == null) {
        break missingId;
      }

      id = R.id.priorityNotificationBar;
      LinearLayout priorityNotificationBar = ViewBindings.findChildViewById(rootView, id);
      if (priorityNotificationBar == null) {
        break missingId;
      }

      // The R.id names mix camelCase and snake_case, for example priorityNotificationBar next to
      // priority_notification_text. The failure message shows the R.id name, not the field name.
      id = R.id.priority_notification_text;
      TextView priorityNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (priorityNotificationText == null) {
        break missingId;
      }

      id = R.id.subscription_accept_button;
      Button subscriptionAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionAcceptButton == null) {
        break missingId;
      }

      id = R.id.subscription_controls;
      LinearLayout subscriptionControls = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionControls == null) {
        break missingId;
      }

      id = R.id.subscription_decline_button;
      Button subscriptionDeclineButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDeclineButton == null) {
        break missingId;
      }

      id = R.id.subscription_mark_spam_button;
      Button subscriptionMarkSpamButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMarkSpamButton == null) {
        break missingId;
      }

      id = R.id.subscription_message;
      TextView subscriptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMessage == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.visibility_message_banner_layout;
      LinearLayout visibilityMessageBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (visibilityMessageBannerLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout with any other root type throws
      // ClassCastException after all sixteen lookups succeed.
      return new VseeKitFragmentChatBinding((LinearLayout) rootView, chatDivider, chatEditText,
          chatLayout, chatListView, chatSendBut, chatSwipeRefreshLayout, leftOptionBut,
          priorityNotificationBar, priorityNotificationText, subscriptionAcceptButton,
          subscriptionControls, subscriptionDeclineButton, subscriptionMarkSpamButton,
          subscriptionMessage, topBar, visibilityMessageBannerLayout);
    }
    // For example, if only subscription_message is absent, the break leaves id at
    // R.id.subscription_message, and the message ends in id/subscription_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
