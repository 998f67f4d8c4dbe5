/*
 * Binds the item_history_list layout, holding its root ConstraintLayout and seven required
 * children as final fields: three AppCompatImageViews, three TextViews and a plain View. The two
 * inflate overloads inflate the layout and hand the root to bind. bind resolves the children one
 * id at a time and stops at the first failure, so an instance only exists when all seven were
 * found. Callers read the public fields and use getRoot as the view to show.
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

public final class ItemHistoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView chatIndicator;

  /**
   * Declared as plain View, so bind accepts a child of any view class under this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView itemHistoryCallTypeIconView;

  @NonNull
  public final TextView itemHistoryCountTextView;

  @NonNull
  public final TextView itemHistoryDateView;

  @NonNull
  public final TextView itemHistoryNameView;

  @NonNull
  public final AppCompatImageView itemHistoryStatusView;

  /**
   * Reached only from bind after all seven lookups succeeded. Argument order must match the order
   * of the fields it assigns.
   */
  private ItemHistoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView chatIndicator, @NonNull View divider,
      @NonNull AppCompatImageView itemHistoryCallTypeIconView,
      @NonNull TextView itemHistoryCountTextView, @NonNull TextView itemHistoryDateView,
      @NonNull TextView itemHistoryNameView, @NonNull AppCompatImageView itemHistoryStatusView) {
    this.rootView = rootView;
    this.chatIndicator = chatIndicator;
    this.divider = divider;
    this.itemHistoryCallTypeIconView = itemHistoryCallTypeIconView;
    this.itemHistoryCountTextView = itemHistoryCountTextView;
    this.itemHistoryDateView = itemHistoryDateView;
    this.itemHistoryNameView = itemHistoryNameView;
    this.itemHistoryStatusView = itemHistoryStatusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The root's layout params are then left for whatever
    // container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching, so attaching happens once, below, and only
    // on request. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // This id is chat_indicator, unlike the camel-case ids used for the other six children.
      id = R.id.chat_indicator;
      AppCompatImageView chatIndicator = ViewBindings.findChildViewById(rootView, id);
      if (chatIndicator == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.itemHistoryCallTypeIconView;
      AppCompatImageView itemHistoryCallTypeIconView = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryCallTypeIconView == null) {
        break missingId;
      }

      id = R.id.itemHistoryCountTextView;
      TextView itemHistoryCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryCountTextView == null) {
        break missingId;
      }

      id = R.id.itemHistoryDateView;
      TextView itemHistoryDateView = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryDateView == null) {
        break missingId;
      }

      id = R.id.itemHistoryNameView;
      TextView itemHistoryNameView = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryNameView == null) {
        break missingId;
      }

      id = R.id.itemHistoryStatusView;
      AppCompatImageView itemHistoryStatusView = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryStatusView == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if rootView is some other view
      // class.
      return new ItemHistoryListBinding((ConstraintLayout) rootView, chatIndicator, divider,
          itemHistoryCallTypeIconView, itemHistoryCountTextView, itemHistoryDateView,
          itemHistoryNameView, itemHistoryStatusView);
    }
    // Only reached after a break, with id holding the failed lookup. For example, if divider
    // (second) and itemHistoryDateView (fifth) are both missing, the message names divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
