/*
 * Binds the item_left_menu_list layout, pairing its ConstraintLayout root with five required
 * children: an ImageView, a plain View, two TextViews and an AppCompatImageView. Callers go
 * through inflate, which inflates the layout and calls bind, or call bind directly on an existing
 * view. bind checks each id in turn and builds the object only when every child is present.
 * Otherwise it throws NullPointerException naming the first missing id.
 */
package com.ralrolix.vsee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.vsee.R;

public final class ItemLeftMenuListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Plain View type, so any widget carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView enableText;

  @NonNull
  public final AppCompatImageView itemLeftMenuListImageView;

  @NonNull
  public final TextView itemLeftMenuListTextView;

  /**
   * Only bind calls this, and only after every lookup returned a view, so no field is ever null.
   */
  private ItemLeftMenuListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull View divider, @NonNull TextView enableText,
      @NonNull AppCompatImageView itemLeftMenuListImageView,
      @NonNull TextView itemLeftMenuListTextView) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.divider = divider;
    this.enableText = enableText;
    this.itemLeftMenuListImageView = itemLeftMenuListImageView;
    this.itemLeftMenuListTextView = itemLeftMenuListTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeftMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView below does, only when asked. parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.item_left_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftMenuListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.arrow;
      // Declared as ImageView, so an AppCompatImageView under this id also fits, since it extends
      // ImageView. An unrelated class throws ClassCastException on assignment.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.enableText;
      TextView enableText = ViewBindings.findChildViewById(rootView, id);
      if (enableText == null) {
        break missingId;
      }

      id = R.id.itemLeftMenuListImageView;
      AppCompatImageView itemLeftMenuListImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemLeftMenuListImageView == null) {
        break missingId;
      }

      id = R.id.itemLeftMenuListTextView;
      TextView itemLeftMenuListTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemLeftMenuListTextView == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the bound root to be one; otherwise
      // ClassCastException is thrown.
      return new ItemLeftMenuListBinding((ConstraintLayout) rootView, arrow, divider, enableText,
          itemLeftMenuListImageView, itemLeftMenuListTextView);
    }
    // The message carries the full resource name of the first absent id. If enableText and
    // itemLeftMenuListTextView are both missing, enableText is named because it is checked third.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
