/*
 * Binds the account item layout, a LinearLayout with two image views and a text view, to typed
 * fields. Both inflate overloads end in bind, which finds the three children by id in order and
 * throws naming the first one absent. Only then is the root cast and the instance built.
 */
package com.ralrolix.vsee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.vsee.R;

public final class ItemAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * imageView and selectedImageView are distinct children, found by the separate ids image_view
   * and selected_image_view.
   */
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView selectedImageView;

  @NonNull
  public final TextView textView;

  private ItemAccountBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView selectedImageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.selectedImageView = selectedImageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the LinearLayout itself is returned. addView below attaches it when
    // asked, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.selected_image_view;
      AppCompatImageView selectedImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed; a root of another type
      // throws ClassCastException.
      return new ItemAccountBinding((LinearLayout) rootView, imageView, selectedImageView,
          textView);
    }
    // For example, with text_view absent both image lookups pass, id ends as R.id.text_view, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
