/*
 * Binds the item_chat_picker_list row layout, whose ConstraintLayout root doubles as the
 * background layout. inflate produces the tree and hands the root to bind. bind looks up the
 * indicator, text, mute icon, selection and status images, unread count and divider one by one
 * under that root. Every one of these views is required: the first absent one ends binding with an
 * exception naming its id. Otherwise a binding is returned whose public fields give direct access
 * to each view.
 */
package com.ralrolix.vsee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.vsee.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public final class ItemChatPickerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView chatIndicator;

  /**
   * Filled by casting the root in bind, so this is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout chatPickerBackgroundLayout;

  @NonNull
  public final TextView chatPickerContent;

  @NonNull
  public final TextView chatPickerName;

  /**
   * This view's type comes from an external icon library, so the view in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final MaterialIconView chatPickerNotificationsMuted;

  @NonNull
  public final AppCompatImageView chatPickerSelected;

  @NonNull
  public final AppCompatImageView chatPickerStatusIcon;

  @NonNull
  public final TextView chatPickerTimestamp;

  @NonNull
  public final TextView chatPickerUnreadCount;

  /**
   * Typed as a plain View, so any widget class with the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  private ItemChatPickerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView chatIndicator,
      @NonNull ConstraintLayout chatPickerBackgroundLayout, @NonNull TextView chatPickerContent,
      @NonNull TextView chatPickerName, @NonNull MaterialIconView chatPickerNotificationsMuted,
      @NonNull AppCompatImageView chatPickerSelected,
      @NonNull AppCompatImageView chatPickerStatusIcon, @NonNull TextView chatPickerTimestamp,
      @NonNull TextView chatPickerUnreadCount, @NonNull View divider) {
    this.rootView = rootView;
    this.chatIndicator = chatIndicator;
    this.chatPickerBackgroundLayout = chatPickerBackgroundLayout;
    this.chatPickerContent = chatPickerContent;
    this.chatPickerName = chatPickerName;
    this.chatPickerNotificationsMuted = chatPickerNotificationsMuted;
    this.chatPickerSelected = chatPickerSelected;
    this.chatPickerStatusIcon = chatPickerStatusIcon;
    this.chatPickerTimestamp = chatPickerTimestamp;
    this.chatPickerUnreadCount = chatPickerUnreadCount;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatPickerListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, leaving the root without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatPickerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false makes the inflater return the row root rather than parent, which bind requires.
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_chat_picker_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatPickerListBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets any failed lookup jump straight to the error path. id always holds the
    // id of the lookup in progress, so the thrown message names the first missing view in field
    // order.
    missingId: {
      id = R.id.chat_indicator;
      AppCompatImageView chatIndicator = ViewBindings.findChildViewById(rootView, id);
      if (chatIndicator == null) {
        break missingId;
      }

      // The background field is the root itself, cast without a lookup. The cast sits after the
      // chat_indicator check, so a missing indicator is reported before a wrong root type would
      // throw ClassCastException.
      ConstraintLayout chatPickerBackgroundLayout = (ConstraintLayout) rootView;

      id = R.id.chat_picker_content;
      TextView chatPickerContent = ViewBindings.findChildViewById(rootView, id);
      if (chatPickerContent == null) {
        break missingId;
      }

      id = R.id.chat_picker_name;
      TextView chatPickerName = ViewBindings.findChildViewById(rootView, id);
      if (chatPickerName == null) {
        break missingId;
      }

      id = R.id.chat_picker_notifications_muted;
      // findChildViewById is generic, and its result is cast to the declared type. A view with
      // this id but of another class throws ClassCastException rather than being treated as
      // missing.
      MaterialIconView chatPickerNotificationsMuted = ViewBindings.findChildViewById(rootView, id);
      if (chatPickerNotificationsMuted == null) {
        break missingId;
      }

      id = R.id.chat_picker_selected;
      AppCompatImageView chatPickerSelected = ViewBindings.findChildViewById(rootView, id);
      if (chatPickerSelected == null) {
        break missingId;
      }

      id = R.id.chat_picker_status_icon;
      AppCompatImageView chatPickerStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatPickerStatusIcon == null) {
        break missingId;
      }

      id = R.id.chat_picker_timestamp;
      TextView chatPickerTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (chatPickerTimestamp == null) {
        break missingId;
      }

      id = R.id.chat_picker_unread_count;
      TextView chatPickerUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (chatPickerUnreadCount == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout a second time for rootView. Both fields end up
      // referring to the same root object.
      return new ItemChatPickerListBinding((ConstraintLayout) rootView, chatIndicator,
          chatPickerBackgroundLayout, chatPickerContent, chatPickerName,
          chatPickerNotificationsMuted, chatPickerSelected, chatPickerStatusIcon,
          chatPickerTimestamp, chatPickerUnreadCount, divider);
    }
    // Reached only through a break. For example, if every view but divider is found, id is
    // R.id.divider and the message ends with the resource name of divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
