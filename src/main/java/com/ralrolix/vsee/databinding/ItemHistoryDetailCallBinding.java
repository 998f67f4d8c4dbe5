/*
 * Binds the item_history_detail_call layout, with a ConstraintLayout root and four required
 * children: the date, duration and name TextViews and an AppCompatImageView. inflate builds the
 * tree and passes its root to bind. bind resolves each child in that order under the root and
 * wraps them in an immutable holder. The first absent child aborts binding with an exception
 * naming its id.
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

public final class ItemHistoryDetailCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemHistoryDateView;

  @NonNull
  public final TextView itemHistoryDuration;

  /**
   * The view with this id must be an AppCompatImageView or subclass; any other class fails the
   * cast from the generic lookup.
   */
  @NonNull
  public final AppCompatImageView itemHistoryImage;

  @NonNull
  public final TextView itemHistoryName;

  private ItemHistoryDetailCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemHistoryDateView, @NonNull TextView itemHistoryDuration,
      @NonNull AppCompatImageView itemHistoryImage, @NonNull TextView itemHistoryName) {
    this.rootView = rootView;
    this.itemHistoryDateView = itemHistoryDateView;
    this.itemHistoryDuration = itemHistoryDuration;
    this.itemHistoryImage = itemHistoryImage;
    this.itemHistoryName = itemHistoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryDetailCallBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the inflated root has no container-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryDetailCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false lets the inflater return the root itself, which bind needs, while parent still
    // shapes LayoutParams. attachToParent=true then calls addView, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.item_history_detail_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryDetailCallBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id on the view that was missing, checked
    // in the order date, duration, image, name.
    missingId: {
      id = R.id.itemHistoryDateView;
      TextView itemHistoryDateView = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryDateView == null) {
        break missingId;
      }

      id = R.id.itemHistoryDuration;
      TextView itemHistoryDuration = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryDuration == null) {
        break missingId;
      }

      id = R.id.itemHistoryImage;
      // A view found under this id but of a different class throws ClassCastException instead of
      // taking the missing-view path.
      AppCompatImageView itemHistoryImage = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryImage == null) {
        break missingId;
      }

      id = R.id.itemHistoryName;
      TextView itemHistoryName = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryName == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; other root types throw ClassCastException before
      // the binding is created.
      return new ItemHistoryDetailCallBinding((ConstraintLayout) rootView, itemHistoryDateView,
          itemHistoryDuration, itemHistoryImage, itemHistoryName);
    }
    // For example, with the date view present but no duration view, id is
    // R.id.itemHistoryDuration, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
