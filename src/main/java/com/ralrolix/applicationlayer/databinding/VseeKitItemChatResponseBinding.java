/*
 * Gives typed access to the sixteen views of one chat-response row. Either inflate overload builds
 * the row from its layout resource and passes the root to bind. bind looks up each required id in
 * a fixed order and calls the private constructor only after all of them are found. If any id is
 * missing, bind throws a NullPointerException naming the first one, so a returned binding never
 * has a null field. The root must be a LinearLayout, because bind casts it to one.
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

import net.steamcrafted.materialiconlib.MaterialIconView;

public final class VseeKitItemChatResponseBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root here and to messageLayout, so the two
   * fields hold one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialIconView fileExtIcon;

  @NonNull
  public final LinkPreviewView linkView;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final AppCompatTextView messageFileDescription;

  @NonNull
  public final LinearLayout messageFileLayout;

  @NonNull
  public final LinearLayout messageFooterView;

  @NonNull
  public final AppCompatImageView messageImage;

  @NonNull
  public final AppCompatImageView messageImageFailed;

  @NonNull
  public final FrameLayout messageImageLayout;

  /**
   * Not found by id: bind fills it with the root view itself, so settings applied to it affect the
   * whole row.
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

  /**
   * Typed as RelativeLayout; if the wrapper id names a view of another class, bind fails with
   * ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final RelativeLayout wrapper;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores references.
   */
  private VseeKitItemChatResponseBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialIconView fileExtIcon, @NonNull LinkPreviewView linkView,
      @NonNull TextView messageDate, @NonNull AppCompatTextView messageFileDescription,
      @NonNull LinearLayout messageFileLayout, @NonNull LinearLayout messageFooterView,
      @NonNull AppCompatImageView messageImage, @NonNull AppCompatImageView messageImageFailed,
      @NonNull FrameLayout messageImageLayout, @NonNull LinearLayout messageLayout,
      @NonNull MaterialProgressBar messageProgressBar, @NonNull TextView messageStatus,
      @NonNull AppCompatImageView messageStatusIcon, @NonNull AppCompatTextView messageText,
      @NonNull TextView nameText, @NonNull RelativeLayout wrapper) {
    this.rootView = rootView;
    this.fileExtIcon = fileExtIcon;
    this.linkView = linkView;
    this.messageDate = messageDate;
    this.messageFileDescription = messageFileDescription;
    this.messageFileLayout = messageFileLayout;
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
    this.wrapper = wrapper;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VseeKitItemChatResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VseeKitItemChatResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent while leaving the actual add to the step below.
    View root = inflater.inflate(R.layout.vsee_kit_item_chat_response, parent, false);
    // When attachToParent is true the root is appended as parent's last child, which requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional add, so a missing id throws even though the row is already
    // inside parent.
    return bind(root);
  }

  /**
   * Checks the fifteen required ids in the order written; the first null result breaks out of the
   * labeled block to the throw. For example, if link_view and wrapper are both absent, link_view
   * is reported, because it is checked second and the break skips every later lookup.
   */
  @NonNull
  public static VseeKitItemChatResponseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.file_ext_icon;
      // findChildViewById yields null when no view with this id is found; the typed assignment is
      // an unchecked cast, so a view of a different class throws ClassCastException here.
      MaterialIconView fileExtIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileExtIcon == null) {
        break missingId;
      }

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

      id = R.id.message_file_description;
      AppCompatTextView messageFileDescription = ViewBindings.findChildViewById(rootView, id);
      if (messageFileDescription == null) {
        break missingId;
      }

      id = R.id.message_file_layout;
      LinearLayout messageFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageFileLayout == null) {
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

      // Nothing is looked up, so id keeps the previous value; the cast throws ClassCastException
      // when the root is not a LinearLayout.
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

      id = R.id.wrapper;
      RelativeLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      return new VseeKitItemChatResponseBinding((LinearLayout) rootView, fileExtIcon, linkView,
          messageDate, messageFileDescription, messageFileLayout, messageFooterView, messageImage,
          messageImageFailed, messageImageLayout, messageLayout, messageProgressBar, messageStatus,
          messageStatusIcon, messageText, nameText, wrapper);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing wrapper
    // yields a message ending in id/wrapper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
