/*
 * Wraps an inflated activity_launch layout, a ConstraintLayout root holding a progress bar, a card
 * view and an image view. inflate inflates the layout and passes the root to bind, which requires
 * all three children and returns a holder with fixed fields. Callers reach the views only through
 * these fields and reach the container through getRoot.
 */
package com.ralrolix.vsee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrolix.vsee.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialProgressBar materialProgressBar;

  @NonNull
  public final MaterialCardView noInternetLayout;

  @NonNull
  public final ImageView vseeLogo;

  private ActivityLaunchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialProgressBar materialProgressBar,
      @NonNull MaterialCardView noInternetLayout, @NonNull ImageView vseeLogo) {
    this.rootView = rootView;
    this.materialProgressBar = materialProgressBar;
    this.noInternetLayout = noInternetLayout;
    this.vseeLogo = vseeLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent lends only layout params at this step, and attachToParent is honoured by the
    // addView below, which needs parent to be non-null when it is true.
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // Views are checked in field order, and only the first missing one is reported. If both
    // material_progress_bar and vsee_logo are absent, the message names material_progress_bar and
    // the later lookups never run.
    missingId: {
      id = R.id.material_progress_bar;
      // The generic lookup casts to the declared field type, so a view with this id but a
      // different class throws ClassCastException instead of taking the missing-view path.
      MaterialProgressBar materialProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (materialProgressBar == null) {
        break missingId;
      }

      id = R.id.no_internet_layout;
      MaterialCardView noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }

      id = R.id.vsee_logo;
      ImageView vseeLogo = ViewBindings.findChildViewById(rootView, id);
      if (vseeLogo == null) {
        break missingId;
      }

      return new ActivityLaunchBinding((ConstraintLayout) rootView, materialProgressBar,
          noInternetLayout, vseeLogo);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
