/*
 * Binds a PIN entry dialog layout with a LinearLayout root, a TextInputEditText under
 * enter_pin_code and a TextInputLayout under enter_pin_code_layout. inflate builds the tree,
 * attaches it to a parent if asked, and passes it to bind. bind requires both views and throws a
 * NullPointerException naming the first one missing; the cast to LinearLayout comes after the
 * lookups.
 */
package com.ralrolix.applicationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrolix.applicationlayer.R;

public final class VseeKitDialogEnterPinCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The text field and its TextInputLayout are held separately, so reading the typed PIN goes
   * through this field, while layout-level settings such as error text go through
   * enterPinCodeLayout.
   */
  @NonNull
  public final TextInputEditText enterPinCode;

  @NonNull
  public final TextInputLayout enterPinCodeLayout;

  private VseeKitDialogEnterPinCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText enterPinCode, @NonNull TextInputLayout enterPinCodeLayout) {
    this.rootView = rootView;
    this.enterPinCode = enterPinCode;
    this.enterPinCodeLayout = enterPinCodeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VseeKitDialogEnterPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the dialog content is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VseeKitDialogEnterPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; addView does the attaching
    // and throws when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.vsee_kit_dialog_enter_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VseeKitDialogEnterPinCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The edit text is looked up before its layout, so if both are absent the message names
      // enter_pin_code.
      id = R.id.enter_pin_code;
      TextInputEditText enterPinCode = ViewBindings.findChildViewById(rootView, id);
      if (enterPinCode == null) {
        break missingId;
      }

      id = R.id.enter_pin_code_layout;
      TextInputLayout enterPinCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterPinCodeLayout == null) {
        break missingId;
      }

      return new VseeKitDialogEnterPinCodeBinding((LinearLayout) rootView, enterPinCode,
          enterPinCodeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
