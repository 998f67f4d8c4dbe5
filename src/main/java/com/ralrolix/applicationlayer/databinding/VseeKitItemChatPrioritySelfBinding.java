/*
 * Gives typed access to the priority self chat item. It has the same fourteen child fields, field
 * types and lookup order as the priority response binding, but inflates its own layout. inflate
 * creates the tree and hands the root to bind. bind checks thirteen ids one after another and
 * fails on the first missing one. messageLayout is not searched for but is the root itself.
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

public final class VseeKitItemChatPrioritySelfBinding implements ViewBinding {
  /**
   * This holds the same object that bind also stores in messageLayout.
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
   * This view is not resolved by id. It is the root cast to LinearLayout, so it equals getRoot().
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

  private VseeKitItemChatPrioritySelfBinding(@NonNull LinearLayout rootView,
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
  public static VseeKitItemChatPrioritySelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VseeKitItemChatPrioritySelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item itself, with layout params taken from parent when
    // given. The item is then added to parent separately, so bind gets the item and not the
    // parent.
    View root = inflater.inflate(R.layout.vsee_kit_item_chat_priority_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VseeKitItemChatPrioritySelfBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      // Before each lookup, id is overwritten with the id about to be searched. On a break it
      // names the first child not found. If link_view and priority_title are both absent, the
      // message reports link_view.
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

      // The cast happens partway through the checks. Missing ids checked earlier are reported
      // first. After that, a root that is not a LinearLayout throws ClassCastException, even when
      // a later id such as message_status is also missing.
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

      // This runs only once every lookup has succeeded. The root cast repeats the one already
      // passed above, so it cannot fail here.
      return new VseeKitItemChatPrioritySelfBinding((LinearLayout) rootView, linkView, messageDate,
          messageFooterView, messageImage, messageImageFailed, messageImageLayout, messageLayout,
          messageProgressBar, messageStatus, messageStatusIcon, messageText, nameText, priorityTitle,
          wrapper);
    }
    // The message carries the full resource name of the recorded id, in package:type/entry form.
    // If wrapper alone is missing, it ends in id/wrapper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
