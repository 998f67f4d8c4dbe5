/*
 * Gives typed access to the clinic waiting room layout under a ConstraintLayout root: a
 * SwipeRefreshLayout, a RecyclerView, and image and text views. inflate loads
 * R.layout.fragment_clinic_waiting_room and passes it to bind. bind resolves the six children by
 * ID in a fixed order and either builds the binding or throws a NullPointerException naming the
 * first missing ID. All fields are final and set once in the private constructor.
 */
package com.ralrolix.vsee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.vsee.R;

public final class FragmentClinicWaitingRoomBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout, matching bind's cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found among the root's descendants, not the root itself, since findChildViewById never matches
   * the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ImageView visitDisabledGuideArrowImage;

  @NonNull
  public final TextView visitDisabledGuideText;

  @NonNull
  public final ImageView visitDisabledImage;

  @NonNull
  public final TextView visitMessageText;

  @NonNull
  public final RecyclerView visitRecycleView;

  /**
   * Private so that bind is the only caller, and it passes only views it found non-null.
   */
  private FragmentClinicWaitingRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull ImageView visitDisabledGuideArrowImage, @NonNull TextView visitDisabledGuideText,
      @NonNull ImageView visitDisabledImage, @NonNull TextView visitMessageText,
      @NonNull RecyclerView visitRecycleView) {
    this.rootView = rootView;
    this.swipeContainer = swipeContainer;
    this.visitDisabledGuideArrowImage = visitDisabledGuideArrowImage;
    this.visitDisabledGuideText = visitDisabledGuideText;
    this.visitDisabledImage = visitDisabledImage;
    this.visitMessageText = visitMessageText;
    this.visitRecycleView = visitRecycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClinicWaitingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller is responsible for adding getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClinicWaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's root, not the parent, is returned and bound;
    // the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_clinic_waiting_room, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClinicWaitingRoomBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in this fixed order and id tracks the current one; with visitDisabledImage and
      // visitRecycleView both missing, only visitDisabledImage is reported.
      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.visitDisabledGuideArrowImage;
      ImageView visitDisabledGuideArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (visitDisabledGuideArrowImage == null) {
        break missingId;
      }

      id = R.id.visitDisabledGuideText;
      TextView visitDisabledGuideText = ViewBindings.findChildViewById(rootView, id);
      if (visitDisabledGuideText == null) {
        break missingId;
      }

      id = R.id.visitDisabledImage;
      ImageView visitDisabledImage = ViewBindings.findChildViewById(rootView, id);
      if (visitDisabledImage == null) {
        break missingId;
      }

      id = R.id.visitMessageText;
      TextView visitMessageText = ViewBindings.findChildViewById(rootView, id);
      if (visitMessageText == null) {
        break missingId;
      }

      id = R.id.visitRecycleView;
      RecyclerView visitRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (visitRecycleView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException after every
      // child has been found.
      return new FragmentClinicWaitingRoomBinding((ConstraintLayout) rootView, swipeContainer,
          visitDisabledGuideArrowImage, visitDisabledGuideText, visitDisabledImage,
          visitMessageText, visitRecycleView);
    }
    // Only reachable through a break, so the constructor never receives null; a missing
    // visitMessageText yields a message ending in :id/visitMessageText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
