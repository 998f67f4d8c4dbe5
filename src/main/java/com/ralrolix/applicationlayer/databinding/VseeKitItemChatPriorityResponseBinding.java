/*
 * Gives typed access to the priority response chat item: a LinearLayout root and fourteen child
 * references. inflate builds the tree from that layout and passes its root to bind. bind checks
 * thirteen ids in a fixed order and stops at the first one absent. messageLayout is not looked up
 * but set to the root itself. An instance holds references only and does nothing to the views.
 */
package com.ralrolix.applicationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.al.view.LinkPreviewView;
import com.ralrolix.applicationlayer.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class VseeKitItemChatPriorityResponseBinding implements ViewBinding {
  /**
   * This is the same object that bind also stores in messageLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinkPreviewView linkView;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final LinearLayout messageFooterView;

  @NonNull
  public final AppCompatImageView messageImage;

  @NonNull
  public final AppCompatImageView messageImageFailed;

  @NonNull
  public final FrameLayout messageImageLayout;

  /**
   * This view is not found by id: bind stores the root view here, so messageLayout == getRoot().
   */
  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final MaterialProgressBar messageProgressBar;

  @NonNull
  public final TextView messageStatus;

  @NonNull
  public final AppCompatImageView messageStatusIcon;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatTextView priorityTitle;

  @NonNull
  public final RelativeLayout wrapper;

  private VseeKitItemChatPriorityResponseBinding(@NonNull LinearLayout rootView,
      @NonNull LinkPreviewView linkView, @NonNull TextView messageDate,
      @NonNull LinearLayout messageFooterView, @NonNull AppCompatImageView messageImage,
      @NonNull AppCompatImageView messageImageFailed, @NonNull FrameLayout messageImageLayout,
      @NonNull LinearLayout messageLayout, @NonNull MaterialProgressBar messageProgressBar,
      @NonNull TextView messageStatus, @NonNull AppCompatImageView messageStatusIcon,
      @NonNull AppCompatTextView messageText, @NonNull TextView nameText,
      @NonNull AppCompatTextView priorityTitle, @NonNull RelativeLayout wrapper) {
    this.rootView = rootView;
    this.linkView = linkView;
    this.messageDate = messageDate;
    this.messageFooterView = messageFooterView;
    this.messageImage = messageImage;
    this.messageImageFailed = messageImageFailed;
    this.messageImageLayout = messageImageLayout;
    this.messageLayout = messageLayout;
    this.messageProgressBar = messageProgressBar;
    this.messageStatus = messageStatus;
    this.messageStatusIcon = messageStatusIcon;
    this.messageText = messageText;
    this.nameText = nameText;
    this.priorityTitle = priorityTitle;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VseeKitItemChatPriorityResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VseeKitItemChatPriorityResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item itself, with layout params from parent when
    // one is given. The item is then attached by hand, so bind receives the item rather than the
    // parent.
    View root = inflater.inflate(R.layout.vsee_kit_item_chat_priority_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VseeKitItemChatPriorityResponseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      // id is reassigned before every lookup and the checks follow field order. After a break, id
      // holds the earliest missing id. For example, if message_date and wrapper are both absent,
      // the exception names message_date.
      id = R.id.link_view;
      LinkPreviewView linkView = ViewBindings.findChildViewById(rootView, id);
      if (linkView == null) {
        break missingId;
      }

      id = R.id.message_date;
      TextView messageDate = ViewBindings.findChildViewById(rootView, id);
      if (messageDate == null) {
        break missingId;
      }

      id = R.id.message_footer_view;
      LinearLayout messageFooterView = ViewBindings.findChildViewById(rootView, id);
      if (messageFooterView == null) {
        break missingId;
      }

      id = R.id.message_image;
      AppCompatImageView messageImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.message_image_failed;
      AppCompatImageView messageImageFailed = ViewBindings.findChildViewById(rootView, id);
      if (messageImageFailed == null) {
        break missingId;
      }

      id = R.id.message_image_layout;
      FrameLayout messageImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageImageLayout == null) {
        break missingId;
      }

      // The cast sits between the lookups. A missing id checked earlier still wins, because it
      // breaks out first. A root that is not a LinearLayout throws ClassCastException here, even
      // if a later id such as wrapper is also missing.
      LinearLayout messageLayout = (LinearLayout) rootView;

      id = R.id.message_progress_bar;
      MaterialProgressBar messageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (messageProgressBar == null) {
        break missingId;
      }

      id = R.id.message_status;
      TextView messageStatus = ViewBindings.findChildViewById(rootView, id);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.message_status_icon;
      AppCompatImageView messageStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusIcon == null) {
        break missingId;
      }

      id = R.id.message_text;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.priority_title;
      AppCompatTextView priorityTitle = ViewBindings.findChildViewById(rootView, id);
      if (priorityTitle == null) {
        break missingId;
      }

      id = R.id.wrapper;
      RelativeLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // This is reached only after all thirteen lookups succeed. The root is cast again here, and
      // that cast cannot fail, because the same cast already passed above.
      return new VseeKitItemChatPriorityResponseBinding((LinearLayout) rootView, linkView,
          messageDate, messageFooterView, messageImage, messageImageFailed, messageImageLayout,
          messageLayout, messageProgressBar, messageStatus, messageStatusIcon, messageText, nameText,
          priorityTitle, wrapper);
    }
    // getResourceName returns the full package:type/entry name of the last id recorded. With only
    // wrapper missing, the message ends in id/wrapper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
