/*
 * Wraps the sign-up screen's view tree in an object that holds typed references to its email
 * field, its two containers, the message text, the sign-up button and the progress spinner, each
 * looked up once. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated root to bind. Both paths end in bind, which checks each child for null
 * before the private constructor runs. A finished instance therefore always holds every view, and
 * its root is the same object as signupRootLayout.
 */
package com.ralrolix.vsee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.vsee.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, whose return type narrows the interface's View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText signupEmailEdit;

  @NonNull
  public final LinearLayout signupEmailEditLinearLayout;

  @NonNull
  public final LinearLayout signupFieldsLayout;

  @NonNull
  public final TextView signupMessage;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final RelativeLayout signupRootLayout;

  @NonNull
  public final AppCompatButton signupSignUpButton;

  @NonNull
  public final MaterialProgressBar signupSpinner;

  private FragmentSignUpBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText signupEmailEdit, @NonNull LinearLayout signupEmailEditLinearLayout,
      @NonNull LinearLayout signupFieldsLayout, @NonNull TextView signupMessage,
      @NonNull RelativeLayout signupRootLayout, @NonNull AppCompatButton signupSignUpButton,
      @NonNull MaterialProgressBar signupSpinner) {
    this.rootView = rootView;
    this.signupEmailEdit = signupEmailEdit;
    this.signupEmailEditLinearLayout = signupEmailEditLinearLayout;
    this.signupFieldsLayout = signupFieldsLayout;
    this.signupMessage = signupMessage;
    this.signupRootLayout = signupRootLayout;
    this.signupSignUpButton = signupSignUpButton;
    this.signupSpinner = signupSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as giving no parent: the inflated root gets no layout parameters from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the call returns the layout's own root rather than the parent. A
    // parent, when given, still supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.signup_EmailEdit;
      EditText signupEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (signupEmailEdit == null) {
        break missingId;
      }

      id = R.id.signup_EmailEditLinearLayout;
      LinearLayout signupEmailEditLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupEmailEditLinearLayout == null) {
        break missingId;
      }

      id = R.id.signup_FieldsLayout;
      LinearLayout signupFieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupFieldsLayout == null) {
        break missingId;
      }

      id = R.id.signup_Message;
      TextView signupMessage = ViewBindings.findChildViewById(rootView, id);
      if (signupMessage == null) {
        break missingId;
      }

      // The root is reused here rather than searched for; a root that is not a RelativeLayout
      // fails at this cast with ClassCastException.
      RelativeLayout signupRootLayout = (RelativeLayout) rootView;

      id = R.id.signup_SignUpButton;
      AppCompatButton signupSignUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signupSignUpButton == null) {
        break missingId;
      }

      id = R.id.signup_Spinner;
      MaterialProgressBar signupSpinner = ViewBindings.findChildViewById(rootView, id);
      if (signupSpinner == null) {
        break missingId;
      }

      return new FragmentSignUpBinding((RelativeLayout) rootView, signupEmailEdit,
          signupEmailEditLinearLayout, signupFieldsLayout, signupMessage, signupRootLayout,
          signupSignUpButton, signupSpinner);
    }
    // getResourceName gives "package:type/entry", for example "com.ralrolix.vsee:id/signup_Spinner"
    // when the spinner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Because id is declared outside the block, after a break it still holds the id of the failed
    // lookup. The lookups run in the order above, so only the first absent view is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
