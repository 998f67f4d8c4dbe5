/*
 * Wraps a dropdown item layout whose root is a single CheckedTextView, exposed both as the root
 * and as text1. Either inflate overload builds R.layout.vsee_kit_item_appshare_spinner_dropdown
 * and hands it to bind, which only casts the root.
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

public final class VseeKitItemAppshareSpinnerDropdownBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * Same object as rootView, since bind casts the root once and stores it in both fields.
   */
  @NonNull
  public final CheckedTextView text1;

  private VseeKitItemAppshareSpinnerDropdownBinding(@NonNull CheckedTextView rootView,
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
  public static VseeKitItemAppshareSpinnerDropdownBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VseeKitItemAppshareSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params for it, while
    // the flag below decides whether it is attached.
    View root = inflater.inflate(R.layout.vsee_kit_item_appshare_spinner_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VseeKitItemAppshareSpinnerDropdownBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so this check rejects a null argument with a
    // NullPointerException naming rootView instead of building a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CheckedTextView text1 = (CheckedTextView) rootView;

    return new VseeKitItemAppshareSpinnerDropdownBinding((CheckedTextView) rootView, text1);
  }
}
