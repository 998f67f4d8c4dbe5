/*
 * Binds the sign-in screen, a ConstraintLayout holding a web view and a progress bar. inflate
 * builds the tree from the apple sign-in layout, and bind resolves the progress bar first and then
 * the web view. If either is missing, binding stops with a NullPointerException carrying its
 * resource name, so no half-filled binding is ever returned.
 */
package com.ralrolix.vsee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.vsee.R;

public final class ActivityAppleSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is looked up before the web view, so when both are missing, its id is the one reported.
   */
  @NonNull
  public final ProgressBar appleSignInLoading;

  @NonNull
  public final WebView appleSignInWeb;

  private ActivityAppleSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar appleSignInLoading, @NonNull WebView appleSignInWeb) {
    this.rootView = rootView;
    this.appleSignInLoading = appleSignInLoading;
    this.appleSignInWeb = appleSignInWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppleSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppleSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built against the parent for layout params but attached only below. Asking to
    // attach therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_apple_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppleSignInBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.apple_sign_in_loading;
      ProgressBar appleSignInLoading = ViewBindings.findChildViewById(rootView, id);
      if (appleSignInLoading == null) {
        break missingId;
      }

      id = R.id.apple_sign_in_web;
      WebView appleSignInWeb = ViewBindings.findChildViewById(rootView, id);
      if (appleSignInWeb == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws a ClassCastException at this
      // cast.
      return new ActivityAppleSignInBinding((ConstraintLayout) rootView, appleSignInLoading,
          appleSignInWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
