/*
 * Gives typed access to the views of one waiting-room chat row, including its two buttons and
 * their container. Both inflate overloads end in bind, which resolves six ids in a fixed order,
 * reuses the root as messageLayout, and only then calls the private constructor. If an id is
 * missing, a NullPointerException names it, so a returned binding has no null fields.
 */
package com.ralrolix.applicationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.applicationlayer.R;

public final class VseeKitItemChatWaitingRoomBinding implements ViewBinding {
  /**
   * Returned by getRoot and also passed as messageLayout, so both refer to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final Button callButton;

  @NonNull
  public final Button chatButton;

  @NonNull
  public final TextView messageDate;

  /**
   * Set to the root view itself, not found by id.
   */
  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LinearLayout wrapper;

  /**
   * Private; bind is the only caller and has already checked each view, so no checks are repeated
   * here.
   */
  private VseeKitItemChatWaitingRoomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttons, @NonNull Button callButton, @NonNull Button chatButton,
      @NonNull TextView messageDate, @NonNull LinearLayout messageLayout,
      @NonNull TextView messageText, @NonNull LinearLayout wrapper) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.callButton = callButton;
    this.chatButton = chatButton;
    this.messageDate = messageDate;
    this.messageLayout = messageLayout;
    this.messageText = messageText;
    this.wrapper = wrapper;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VseeKitItemChatWaitingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VseeKitItemChatWaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build matching layout params; attaching,
    // if requested, is done below and requires a non-null parent.
    View root = inflater.inflate(R.layout.vsee_kit_item_chat_waiting_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go buttons, callButton, chatButton, message_date, message_text, wrapper; if callButton
   * and wrapper are both absent, callButton is reported because it is checked first and the break
   * skips the rest.
   */
  @NonNull
  public static VseeKitItemChatWaitingRoomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.callButton;
      Button callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.chatButton;
      Button chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.message_date;
      TextView messageDate = ViewBindings.findChildViewById(rootView, id);
      if (messageDate == null) {
        break missingId;
      }

      // No lookup here, so id still holds message_date; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout messageLayout = (LinearLayout) rootView;

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.wrapper;
      LinearLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      return new VseeKitItemChatWaitingRoomBinding((LinearLayout) rootView, buttons, callButton,
          chatButton, messageDate, messageLayout, messageText, wrapper);
    }
    // The resource name, in package:type/entry form, makes the exception identify the missing view
    // without a numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
