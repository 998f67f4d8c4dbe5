/*
 * Binds the item_selected_group_chat_contact layout, giving typed access to its ConstraintLayout
 * root and four required children: three TextViews and an ImageView. inflate produces the view
 * tree, optionally adds it to a parent, and passes the root to bind. bind resolves the children in
 * the order email, image, label, name. It returns a binding only if all four exist, and otherwise
 * throws with the first missing id's resource name.
 */
package com.ralrolix.vsee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.vsee.R;

public final class ItemSelectedGroupChatContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemSelectedContactEmailView;

  @NonNull
  public final ImageView itemSelectedContactImageView;

  @NonNull
  public final TextView itemSelectedContactLabelView;

  @NonNull
  public final TextView itemSelectedContactNameView;

  /**
   * Private and unchecked, relying on bind to pass only non-null views found under the matching
   * ids.
   */
  private ItemSelectedGroupChatContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemSelectedContactEmailView,
      @NonNull ImageView itemSelectedContactImageView,
      @NonNull TextView itemSelectedContactLabelView,
      @NonNull TextView itemSelectedContactNameView) {
    this.rootView = rootView;
    this.itemSelectedContactEmailView = itemSelectedContactEmailView;
    this.itemSelectedContactImageView = itemSelectedContactImageView;
    this.itemSelectedContactLabelView = itemSelectedContactLabelView;
    this.itemSelectedContactNameView = itemSelectedContactNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedGroupChatContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no parent layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedGroupChatContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so addView below is the only attachment. It
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_selected_group_chat_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedGroupChatContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.itemSelectedContactEmailView;
      // findChildViewById looks only below rootView, not at rootView itself. null means the layout
      // has no such child.
      TextView itemSelectedContactEmailView = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectedContactEmailView == null) {
        break missingId;
      }

      id = R.id.itemSelectedContactImageView;
      ImageView itemSelectedContactImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectedContactImageView == null) {
        break missingId;
      }

      id = R.id.itemSelectedContactLabelView;
      TextView itemSelectedContactLabelView = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectedContactLabelView == null) {
        break missingId;
      }

      id = R.id.itemSelectedContactNameView;
      TextView itemSelectedContactNameView = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectedContactNameView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemSelectedGroupChatContactBinding((ConstraintLayout) rootView,
          itemSelectedContactEmailView, itemSelectedContactImageView, itemSelectedContactLabelView,
          itemSelectedContactNameView);
    }
    // id still holds the lookup that failed. For example, with the label and name views both
    // absent, the label id is reported because it is checked third.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
