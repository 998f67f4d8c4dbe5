/*
 * Binds the clinic visit detail screen, a ConstraintLayout holding a web view and a progress bar.
 * inflate produces the tree, and bind checks visitDetailWebView and then visitLoadingView. Either
 * missing id ends in a NullPointerException with its resource name.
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

public final class ActivityClinicVisitDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView visitDetailWebView;

  @NonNull
  public final ProgressBar visitLoadingView;

  private ActivityClinicVisitDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView visitDetailWebView, @NonNull ProgressBar visitLoadingView) {
    this.rootView = rootView;
    this.visitDetailWebView = visitDetailWebView;
    this.visitLoadingView = visitLoadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClinicVisitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClinicVisitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here, and any attaching happens after inflation.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_clinic_visit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClinicVisitDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // These ids are written in camelCase, so an error reads, for example,
      // "com.ralrolix.vsee:id/visitLoadingView" when the progress bar is missing.
      id = R.id.visitDetailWebView;
      WebView visitDetailWebView = ViewBindings.findChildViewById(rootView, id);
      if (visitDetailWebView == null) {
        break missingId;
      }

      id = R.id.visitLoadingView;
      ProgressBar visitLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (visitLoadingView == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root.
      return new ActivityClinicVisitDetailBinding((ConstraintLayout) rootView, visitDetailWebView,
          visitLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
