/*
 * Binds a PIN setup dialog that holds two text-field pairs, one for entering the PIN and one for
 * confirming it, each a TextInputEditText with its TextInputLayout, under a LinearLayout root.
 * inflate builds the tree, attaches it to a parent if asked, and calls bind. bind requires all
 * four views and throws a NullPointerException that names the first one missing. The entry pair
 * uses the same IDs, enter_pin_code and enter_pin_code_layout, that the single-entry PIN dialog
 * binding looks up.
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

public final class VseeKitDialogSetupPinCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the second entry, so callers can compare its text with enterPinCode to check that the
   * two entries match.
   */
  @NonNull
  public final TextInputEditText confirmPinCode;

  @NonNull
  public final TextInputLayout confirmPinCodeLayout;

  @NonNull
  public final TextInputEditText enterPinCode;

  @NonNull
  public final TextInputLayout enterPinCodeLayout;

  private VseeKitDialogSetupPinCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText confirmPinCode,
      @NonNull TextInputLayout confirmPinCodeLayout, @NonNull TextInputEditText enterPinCode,
      @NonNull TextInputLayout enterPinCodeLayout) {
    this.rootView = rootView;
    this.confirmPinCode = confirmPinCode;
    this.confirmPinCodeLayout = confirmPinCodeLayout;
    this.enterPinCode = enterPinCode;
    this.enterPinCodeLayout = enterPinCodeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VseeKitDialogSetupPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the dialog content is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VseeKitDialogSetupPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; addView attaches when
    // asked and throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.vsee_kit_dialog_setup_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VseeKitDialogSetupPinCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The confirm pair is looked up before the enter pair, so when both pairs are missing the
      // message names confirm_pin_code.
      id = R.id.confirm_pin_code;
      TextInputEditText confirmPinCode = ViewBindings.findChildViewById(rootView, id);
      if (confirmPinCode == null) {
        break missingId;
      }

      id = R.id.confirm_pin_code_layout;
      TextInputLayout confirmPinCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPinCodeLayout == null) {
        break missingId;
      }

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

      // The cast to LinearLayout runs only after all four lookups succeed, so a missing view is
      // reported before a wrong root type.
      return new VseeKitDialogSetupPinCodeBinding((LinearLayout) rootView, confirmPinCode,
          confirmPinCodeLayout, enterPinCode, enterPinCodeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
