/*
 * Gives typed access to the sixteen views of one chat row for the user's own messages, inflated
 * from a different layout resource than the response row but with the same fields. The inflate
 * overloads create the row and pass its root to bind. bind resolves fifteen ids in sequence and
 * reuses the root as messageLayout. A missing id stops the sequence and throws a
 * NullPointerException with that id's resource name, so a successful call always yields fully
 * populated fields.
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

public final class VseeKitItemChatSelfBinding implements ViewBinding {
  /**
   * The same object as messageLayout, because bind casts the root once for each field and passes
   * both to the constructor.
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
   * Filled with the root itself rather than a child found by id.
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
   * Declared as RelativeLayout, so the layout's wrapper view must be that class or the lookup in
   * bind raises ClassCastException.
   */
  @NonNull
  public final RelativeLayout wrapper;

  /**
   * Reachable only through bind, after every view has been found; it stores the references without
   * checking them again.
   */
  private VseeKitItemChatSelfBinding(@NonNull LinearLayout rootView,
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
  public static VseeKitItemChatSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root gets no layout params from a container and the caller
    // must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VseeKitItemChatSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the inflater create layout params for that parent
    // type; the add, if requested, follows as a separate call.
    View root = inflater.inflate(R.layout.vsee_kit_item_chat_self, parent, false);
    // A true flag with a null parent makes addView fail with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, each storing its id first so the failure path can name it; any
   * null ends the labeled block early and skips every remaining check.
   */
  @NonNull
  public static VseeKitItemChatSelfBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from inside lands just past this block on the throw; success leaves only through the
    // return inside it.
    missingId: {
      id = R.id.file_ext_icon;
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

      // The root cast happens between lookups and does not change id, so a later failure still
      // reports the id of that later lookup.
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

      // Reached only when all fifteen lookups returned views; the root is cast again for the
      // rootView field.
      return new VseeKitItemChatSelfBinding((LinearLayout) rootView, fileExtIcon, linkView,
          messageDate, messageFileDescription, messageFileLayout, messageFooterView, messageImage,
          messageImageFailed, messageImageLayout, messageLayout, messageProgressBar, messageStatus,
          messageStatusIcon, messageText, nameText, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means bind and inflate never hand out a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
