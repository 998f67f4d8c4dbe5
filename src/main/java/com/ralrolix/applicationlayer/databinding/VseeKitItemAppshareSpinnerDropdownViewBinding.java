/*
 * Wraps R.layout.vsee_kit_item_appshare_spinner_dropdown_view, a layout whose root is one
 * CheckedTextView that serves as both the root and text1. The inflate overloads build the layout
 * and delegate to bind, which performs only a cast of the root.
 */
package com.ralrolix.applicationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.applicationlayer.R;

public final class VseeKitItemAppshareSpinnerDropdownViewBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * Refers to the same CheckedTextView as rootView, not to a separate child.
   */
  @NonNull
  public final CheckedTextView text1;

  private VseeKitItemAppshareSpinnerDropdownViewBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VseeKitItemAppshareSpinnerDropdownViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VseeKitItemAppshareSpinnerDropdownViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vsee_kit_item_appshare_spinner_dropdown_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VseeKitItemAppshareSpinnerDropdownViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CheckedTextView fails here with ClassCastException.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new VseeKitItemAppshareSpinnerDropdownViewBinding((CheckedTextView) rootView, text1);
  }
}
