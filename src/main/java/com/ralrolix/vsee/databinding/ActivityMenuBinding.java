/*
 * Wraps an inflated activity_menu layout, whose RelativeLayout root holds a SlidingFrameLayout
 * child. inflate inflates the layout and passes the root to bind, which finds the child and
 * returns a holder with fixed fields. The root is exposed twice, through getRoot and through
 * menuLayout.
 */
package com.ralrolix.vsee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.al.widget.SlidingFrameLayout;
import com.ralrolix.vsee.R;

public final class ActivityMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SlidingFrameLayout content;

  /**
   * This is the same object as rootView, so it offers the root as a typed public field.
   */
  @NonNull
  public final RelativeLayout menuLayout;

  private ActivityMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull SlidingFrameLayout content, @NonNull RelativeLayout menuLayout) {
    this.rootView = rootView;
    this.content = content;
    this.menuLayout = menuLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here, and the addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.content;
      SlidingFrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // findChildViewById skips the view it is given, so the root cannot be found by lookup and is
      // cast instead. A root of another type throws ClassCastException.
      RelativeLayout menuLayout = (RelativeLayout) rootView;

      return new ActivityMenuBinding((RelativeLayout) rootView, content, menuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
