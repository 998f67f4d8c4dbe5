/*
 * Wraps an inflated activity_login layout and exposes its sign-in layouts, page and policy
 * buttons, a LockableViewPager, indicator views and text labels as fixed fields. inflate inflates
 * the layout and passes the root to bind. bind looks up fifteen required views and one optional
 * view, then builds the holder. A missing required view ends binding with a NullPointerException
 * naming it, while the optional view simply stays null. The root is held as a plain View and is
 * never cast, so bind accepts a root of any type.
 */
package com.ralrolix.vsee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.core.widget.LockableViewPager;
import com.ralrolix.vsee.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The field is typed as View, so getRoot gives callers no container methods unless they cast the
   * result themselves.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout appleSignInLayout;

  @NonNull
  public final RelativeLayout googleSignInLayout;

  @NonNull
  public final TextView loginForgotPasswordBut;

  /**
   * loginLinearLayout is the only field that can be null. Callers must check it before each use.
   */
  @Nullable
  public final LinearLayout loginLinearLayout;

  @NonNull
  public final LinearLayout loginOrLayout;

  @NonNull
  public final TextView loginPageBut;

  @NonNull
  public final RelativeLayout loginSignupRelativeLayout;

  @NonNull
  public final LockableViewPager loginViewPager;

  @NonNull
  public final ImageView operationTypeIndicator;

  @NonNull
  public final LinearLayout operationTypeIndicatorLayout;

  @NonNull
  public final LinearLayout operationTypeLayout;

  @NonNull
  public final TextView passwordExpiredText;

  @NonNull
  public final TextView privacyPolicyBut;

  @NonNull
  public final TextView signUpPageBut;

  @NonNull
  public final TextView updatePasswordText;

  @NonNull
  public final ImageView vseeLogoImageview;

  /**
   * The arguments arrive in field order, and only loginLinearLayout may be passed as null.
   */
  private ActivityLoginBinding(@NonNull View rootView, @NonNull RelativeLayout appleSignInLayout,
      @NonNull RelativeLayout googleSignInLayout, @NonNull TextView loginForgotPasswordBut,
      @Nullable LinearLayout loginLinearLayout, @NonNull LinearLayout loginOrLayout,
      @NonNull TextView loginPageBut, @NonNull RelativeLayout loginSignupRelativeLayout,
      @NonNull LockableViewPager loginViewPager, @NonNull ImageView operationTypeIndicator,
      @NonNull LinearLayout operationTypeIndicatorLayout,
      @NonNull LinearLayout operationTypeLayout, @NonNull TextView passwordExpiredText,
      @NonNull TextView privacyPolicyBut, @NonNull TextView signUpPageBut,
      @NonNull TextView updatePasswordText, @NonNull ImageView vseeLogoImageview) {
    this.rootView = rootView;
    this.appleSignInLayout = appleSignInLayout;
    this.googleSignInLayout = googleSignInLayout;
    this.loginForgotPasswordBut = loginForgotPasswordBut;
    this.loginLinearLayout = loginLinearLayout;
    this.loginOrLayout = loginOrLayout;
    this.loginPageBut = loginPageBut;
    this.loginSignupRelativeLayout = loginSignupRelativeLayout;
    this.loginViewPager = loginViewPager;
    this.operationTypeIndicator = operationTypeIndicator;
    this.operationTypeIndicatorLayout = operationTypeIndicatorLayout;
    this.operationTypeLayout = operationTypeLayout;
    this.passwordExpiredText = passwordExpiredText;
    this.privacyPolicyBut = privacyPolicyBut;
    this.signUpPageBut = signUpPageBut;
    this.updatePasswordText = updatePasswordText;
    this.vseeLogoImageview = vseeLogoImageview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params, and the addView below attaches the
    // root. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // The required lookups run in field order. The first missing view leaves the block with id
      // set to that view's id, and no later view is searched.
      id = R.id.apple_sign_in_layout;
      RelativeLayout appleSignInLayout = ViewBindings.findChildViewById(rootView, id);
      if (appleSignInLayout == null) {
        break missingId;
      }

      id = R.id.google_sign_in_layout;
      RelativeLayout googleSignInLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInLayout == null) {
        break missingId;
      }

      id = R.id.loginForgotPasswordBut;
      TextView loginForgotPasswordBut = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotPasswordBut == null) {
        break missingId;
      }

      // Optional: not every layout variant has this view.
      LinearLayout loginLinearLayout = ViewBindings.findChildViewById(rootView,
          R.id.login_linear_layout);

      // The optional lookup above never assigns id, so its null result cannot reach the error
      // path. If a required check fails later, id holds that later id.
      id = R.id.login_or_layout;
      LinearLayout loginOrLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginOrLayout == null) {
        break missingId;
      }

      // Worked case: every earlier required view is found but loginPageBut is absent. The break
      // leaves id equal to R.id.loginPageBut, the message names that view, and the ten lookups
      // after it never run.
      id = R.id.loginPageBut;
      TextView loginPageBut = ViewBindings.findChildViewById(rootView, id);
      if (loginPageBut == null) {
        break missingId;
      }

      id = R.id.login_signup_relative_layout;
      RelativeLayout loginSignupRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginSignupRelativeLayout == null) {
        break missingId;
      }

      id = R.id.loginViewPager;
      // The generic lookup casts to LockableViewPager at this assignment. A view with this id but
      // another class throws ClassCastException rather than being reported as missing.
      LockableViewPager loginViewPager = ViewBindings.findChildViewById(rootView, id);
      if (loginViewPager == null) {
        break missingId;
      }

      id = R.id.operationTypeIndicator;
      ImageView operationTypeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (operationTypeIndicator == null) {
        break missingId;
      }

      id = R.id.operationTypeIndicatorLayout;
      LinearLayout operationTypeIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationTypeIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.operationTypeLayout;
      LinearLayout operationTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationTypeLayout == null) {
        break missingId;
      }

      id = R.id.passwordExpiredText;
      TextView passwordExpiredText = ViewBindings.findChildViewById(rootView, id);
      if (passwordExpiredText == null) {
        break missingId;
      }

      id = R.id.privacyPolicyBut;
      TextView privacyPolicyBut = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyBut == null) {
        break missingId;
      }

      id = R.id.signUpPageBut;
      TextView signUpPageBut = ViewBindings.findChildViewById(rootView, id);
      if (signUpPageBut == null) {
        break missingId;
      }

      id = R.id.updatePasswordText;
      TextView updatePasswordText = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordText == null) {
        break missingId;
      }

      id = R.id.vsee_logo_imageview;
      ImageView vseeLogoImageview = ViewBindings.findChildViewById(rootView, id);
      if (vseeLogoImageview == null) {
        break missingId;
      }

      // rootView is passed without a cast, so a successful lookup of every required view is the
      // only condition for building the holder.
      return new ActivityLoginBinding(rootView, appleSignInLayout, googleSignInLayout,
          loginForgotPasswordBut, loginLinearLayout, loginOrLayout, loginPageBut,
          loginSignupRelativeLayout, loginViewPager, operationTypeIndicator,
          operationTypeIndicatorLayout, operationTypeLayout, passwordExpiredText, privacyPolicyBut,
          signUpPageBut, updatePasswordText, vseeLogoImageview);
    }
    // getResourceName yields the full package:type/entry name of the id that failed, and the
    // message is built from that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
