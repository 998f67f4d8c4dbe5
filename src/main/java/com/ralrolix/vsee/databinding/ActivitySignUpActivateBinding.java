/*
 * Wraps an inflated activity_sign_up_activate layout, a RelativeLayout root holding a button, text
 * views, an image, a progress bar, an edit field and their enclosing layouts. inflate inflates the
 * layout and passes the root to bind. bind requires all nine children and returns a holder whose
 * fields never change. A missing child stops binding with a NullPointerException that carries the
 * child's resource name.
 */
package com.ralrolix.vsee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.vsee.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ActivitySignUpActivateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The activate control is a Button, while the cancel control below is a TextView. Code that
   * touches them must use each one's own type.
   */
  @NonNull
  public final Button signActivateButton;

  @NonNull
  public final TextView signupCancelButton;

  @NonNull
  public final ImageView signupLogo;

  @NonNull
  public final TextView signupMessage;

  @NonNull
  public final LinearLayout signupRelatedLayout;

  @NonNull
  public final MaterialProgressBar signupSpinner;

  @NonNull
  public final RelativeLayout signupTopLayout;

  /**
   * This EditText is nested inside signupVefiticationEditLinearLayout, and both are required, so
   * bind fails if either one is absent.
   */
  @NonNull
  public final EditText signupVefiticationEdit;

  @NonNull
  public final LinearLayout signupVefiticationEditLinearLayout;

  private ActivitySignUpActivateBinding(@NonNull RelativeLayout rootView,
      @NonNull Button signActivateButton, @NonNull TextView signupCancelButton,
      @NonNull ImageView signupLogo, @NonNull TextView signupMessage,
      @NonNull LinearLayout signupRelatedLayout, @NonNull MaterialProgressBar signupSpinner,
      @NonNull RelativeLayout signupTopLayout, @NonNull EditText signupVefiticationEdit,
      @NonNull LinearLayout signupVefiticationEditLinearLayout) {
    this.rootView = rootView;
    this.signActivateButton = signActivateButton;
    this.signupCancelButton = signupCancelButton;
    this.signupLogo = signupLogo;
    this.signupMessage = signupMessage;
    this.signupRelatedLayout = signupRelatedLayout;
    this.signupSpinner = signupSpinner;
    this.signupTopLayout = signupTopLayout;
    this.signupVefiticationEdit = signupVefiticationEdit;
    this.signupVefiticationEditLinearLayout = signupVefiticationEditLinearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpActivateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent shapes only the layout params here. The addView below does the attaching
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_up_activate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpActivateBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // The nine lookups run in field order. The first absent view exits the block with id set to
      // it, and the views after it are never searched.
      id = R.id.sign_ActivateButton;
      Button signActivateButton = ViewBindings.findChildViewById(rootView, id);
      if (signActivateButton == null) {
        break missingId;
      }

      id = R.id.signup_CancelButton;
      TextView signupCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (signupCancelButton == null) {
        break missingId;
      }

      id = R.id.signup_Logo;
      ImageView signupLogo = ViewBindings.findChildViewById(rootView, id);
      if (signupLogo == null) {
        break missingId;
      }

      id = R.id.signup_Message;
      TextView signupMessage = ViewBindings.findChildViewById(rootView, id);
      if (signupMessage == null) {
        break missingId;
      }

      id = R.id.signup_RelatedLayout;
      LinearLayout signupRelatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupRelatedLayout == null) {
        break missingId;
      }

      // Worked case: if only signup_Spinner is absent, the six earlier lookups succeed, the break
      // leaves id equal to R.id.signup_Spinner, and the three lookups after it never run.
      id = R.id.signup_Spinner;
      MaterialProgressBar signupSpinner = ViewBindings.findChildViewById(rootView, id);
      if (signupSpinner == null) {
        break missingId;
      }

      id = R.id.signup_TopLayout;
      RelativeLayout signupTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupTopLayout == null) {
        break missingId;
      }

      id = R.id.signup_VefiticationEdit;
      // The generic lookup casts to EditText at this assignment. A view with this id but another
      // class throws ClassCastException instead of being reported as missing.
      EditText signupVefiticationEdit = ViewBindings.findChildViewById(rootView, id);
      if (signupVefiticationEdit == null) {
        break missingId;
      }

      id = R.id.signup_VefiticationEditLinearLayout;
      LinearLayout signupVefiticationEditLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupVefiticationEditLinearLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout. This
      // can happen only after all nine children were found.
      return new ActivitySignUpActivateBinding((RelativeLayout) rootView, signActivateButton,
          signupCancelButton, signupLogo, signupMessage, signupRelatedLayout, signupSpinner,
          signupTopLayout, signupVefiticationEdit, signupVefiticationEditLinearLayout);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
