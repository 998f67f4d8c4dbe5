/*
 * Binds the sign-up detail layout's views to typed, final fields so an activity can reach them
 * without repeated lookups. Both inflate overloads inflate R.layout.activity_sign_up_detail and
 * hand the root to bind. bind finds each of the thirteen child views by ID among the root's
 * descendants and passes them all to the private constructor in one step. If any view is absent,
 * bind throws a NullPointerException naming the first missing ID and never returns a partial
 * binding. The root must be a RelativeLayout, because bind casts it to that type.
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

public final class ActivitySignUpDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reachable only through getRoot, which narrows
   * the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView signupCancelButton;

  @NonNull
  public final EditText signupFirstnameEdit;

  @NonNull
  public final LinearLayout signupFirstnameEditLinearLayout;

  @NonNull
  public final EditText signupLastnameEdit;

  @NonNull
  public final LinearLayout signupLastnameEditLinearLayout;

  @NonNull
  public final Button signupLoginButton;

  @NonNull
  public final ImageView signupLogo;

  @NonNull
  public final TextView signupMessage;

  @NonNull
  public final EditText signupPasswordEdit;

  @NonNull
  public final LinearLayout signupPasswordEditLinearLayout;

  @NonNull
  public final LinearLayout signupRelatedLayout;

  @NonNull
  public final MaterialProgressBar signupSpinner;

  /**
   * A RelativeLayout found below the root and distinct from rootView, since findChildViewById
   * searches only the root's descendants and never matches the root itself.
   */
  @NonNull
  public final RelativeLayout signupTopLayout;

  /**
   * Private, so an instance comes only from bind, after every argument has been found and checked
   * for null.
   */
  private ActivitySignUpDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView signupCancelButton, @NonNull EditText signupFirstnameEdit,
      @NonNull LinearLayout signupFirstnameEditLinearLayout, @NonNull EditText signupLastnameEdit,
      @NonNull LinearLayout signupLastnameEditLinearLayout, @NonNull Button signupLoginButton,
      @NonNull ImageView signupLogo, @NonNull TextView signupMessage,
      @NonNull EditText signupPasswordEdit, @NonNull LinearLayout signupPasswordEditLinearLayout,
      @NonNull LinearLayout signupRelatedLayout, @NonNull MaterialProgressBar signupSpinner,
      @NonNull RelativeLayout signupTopLayout) {
    this.rootView = rootView;
    this.signupCancelButton = signupCancelButton;
    this.signupFirstnameEdit = signupFirstnameEdit;
    this.signupFirstnameEditLinearLayout = signupFirstnameEditLinearLayout;
    this.signupLastnameEdit = signupLastnameEdit;
    this.signupLastnameEditLinearLayout = signupLastnameEditLinearLayout;
    this.signupLoginButton = signupLoginButton;
    this.signupLogo = signupLogo;
    this.signupMessage = signupMessage;
    this.signupPasswordEdit = signupPasswordEdit;
    this.signupPasswordEditLinearLayout = signupPasswordEditLinearLayout;
    this.signupRelatedLayout = signupRelatedLayout;
    this.signupSpinner = signupSpinner;
    this.signupTopLayout = signupTopLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested: the parent then only supplies layout
    // parameters, and the inflater returns the layout's own root rather than the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.activity_sign_up_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpDetailBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when several views are missing only the first in
      // this order is reported; with signup_CancelButton and signup_Logo both absent, the message
      // names signup_CancelButton.
      id = R.id.signup_CancelButton;
      TextView signupCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (signupCancelButton == null) {
        break missingId;
      }

      id = R.id.signup_FirstnameEdit;
      EditText signupFirstnameEdit = ViewBindings.findChildViewById(rootView, id);
      if (signupFirstnameEdit == null) {
        break missingId;
      }

      id = R.id.signup_FirstnameEditLinearLayout;
      LinearLayout signupFirstnameEditLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupFirstnameEditLinearLayout == null) {
        break missingId;
      }

      id = R.id.signup_LastnameEdit;
      EditText signupLastnameEdit = ViewBindings.findChildViewById(rootView, id);
      if (signupLastnameEdit == null) {
        break missingId;
      }

      id = R.id.signup_LastnameEditLinearLayout;
      LinearLayout signupLastnameEditLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupLastnameEditLinearLayout == null) {
        break missingId;
      }

      id = R.id.signup_LoginButton;
      Button signupLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (signupLoginButton == null) {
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

      id = R.id.signup_PasswordEdit;
      EditText signupPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (signupPasswordEdit == null) {
        break missingId;
      }

      id = R.id.signup_PasswordEditLinearLayout;
      LinearLayout signupPasswordEditLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupPasswordEditLinearLayout == null) {
        break missingId;
      }

      id = R.id.signup_RelatedLayout;
      LinearLayout signupRelatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupRelatedLayout == null) {
        break missingId;
      }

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

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivitySignUpDetailBinding((RelativeLayout) rootView, signupCancelButton,
          signupFirstnameEdit, signupFirstnameEditLinearLayout, signupLastnameEdit,
          signupLastnameEditLinearLayout, signupLoginButton, signupLogo, signupMessage,
          signupPasswordEdit, signupPasswordEditLinearLayout, signupRelatedLayout, signupSpinner,
          signupTopLayout);
    }
    // Reached only through a break, so the constructor never sees a null view; getResourceName
    // yields the full package:id/entry form, so a missing signup_Logo gives a message ending in
    // :id/signup_Logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
