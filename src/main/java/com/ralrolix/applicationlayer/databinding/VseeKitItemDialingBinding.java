/*
 * Gives typed access to the views of one dialing row: two name texts, a status text, an image, a
 * progress bar and the names container. The inflate overloads create the row and pass its root to
 * bind. bind finds six ids one after another, reuses the root as messageLayout, and builds the
 * binding only after every lookup succeeds. A missing id ends the lookups and throws a
 * NullPointerException naming that id.
 */
package com.ralrolix.applicationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.applicationlayer.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class VseeKitItemDialingBinding implements ViewBinding {
  /**
   * The same object as messageLayout, since bind passes the one cast root for both arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final ImageView dialingHangUpUserImageView;

  @NonNull
  public final TextView displayName;

  /**
   * Holds the root itself; bind assigns it without an id lookup.
   */
  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final LinearLayout namesLayout;

  /**
   * MaterialProgressBar from the materialprogressbar library; the layout's progress_bar view must
   * be that class or bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final TextView status;

  /**
   * Only bind calls this, after all six lookups have returned views, so the stored references are
   * never null.
   */
  private VseeKitItemDialingBinding(@NonNull LinearLayout rootView, @NonNull TextView accountName,
      @NonNull ImageView dialingHangUpUserImageView, @NonNull TextView displayName,
      @NonNull LinearLayout messageLayout, @NonNull LinearLayout namesLayout,
      @NonNull MaterialProgressBar progressBar, @NonNull TextView status) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.dialingHangUpUserImageView = dialingHangUpUserImageView;
    this.displayName = displayName;
    this.messageLayout = messageLayout;
    this.namesLayout = namesLayout;
    this.progressBar = progressBar;
    this.status = status;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VseeKitItemDialingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving layout params and placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VseeKitItemDialingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater derive layout params for that
    // parent; the optional add follows and needs parent to be non-null.
    View root = inflater.inflate(R.layout.vsee_kit_item_dialing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any add, so a missing id throws even though the row has already joined
    // parent.
    return bind(root);
  }

  /**
   * Resolves account_name, dialing_hang_up_user_image_view, display_name, names_layout,
   * progress_bar and status in that order; whichever is missing first is reported, and the later
   * checks are skipped.
   */
  @NonNull
  public static VseeKitItemDialingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.dialing_hang_up_user_image_view;
      ImageView dialingHangUpUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialingHangUpUserImageView == null) {
        break missingId;
      }

      id = R.id.display_name;
      TextView displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      // No lookup, so id still names display_name; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout messageLayout = (LinearLayout) rootView;

      id = R.id.names_layout;
      LinearLayout namesLayout = ViewBindings.findChildViewById(rootView, id);
      if (namesLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only if all six lookups succeeded; the root is cast again for the rootView field.
      return new VseeKitItemDialingBinding((LinearLayout) rootView, accountName,
          dialingHangUpUserImageView, displayName, messageLayout, namesLayout, progressBar, status);
    }
    // Turns the numeric id into its package:type/entry name, so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
