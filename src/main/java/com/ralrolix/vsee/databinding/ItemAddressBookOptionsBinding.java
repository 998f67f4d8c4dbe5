/*
 * Binds the address-book option item, a ConstraintLayout holding an arrow image, an icon image and
 * a text view, to typed fields. Both inflate overloads reach bind, which finds the three children
 * by id, reuses the root for linearLayout, and throws naming the first absent child.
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

public final class ItemAddressBookOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as ConstraintLayout; bind assigns it the root view, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView textView;

  private ItemAddressBookOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull ImageView imageView,
      @NonNull ConstraintLayout linearLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBookOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBookOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the ConstraintLayout itself comes back; attaching is done below.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_address_book_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBookOptionsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // Uses the same id name, image_view, as the account item; that does not clash, because the
      // lookup only searches under this root.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast comes after the arrow and image lookups, so a missing arrow is reported even if
      // the root has the wrong type. Otherwise, a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemAddressBookOptionsBinding((ConstraintLayout) rootView, arrow, imageView,
          linearLayout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
