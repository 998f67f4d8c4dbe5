/*
 * Binds the preference editing layout, a LinearLayout holding a FrameLayout and a ListView. bind
 * checks the frame's app id and then the list's id. It throws a NullPointerException naming
 * whichever is missing first.
 */
package com.ralrolix.vsee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.vsee.R;

public final class ActivityEditPreferencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentPrefReturnToCall;

  @NonNull
  public final ListView list;

  private ActivityEditPreferencesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentPrefReturnToCall, @NonNull ListView list) {
    this.rootView = rootView;
    this.fragmentPrefReturnToCall = fragmentPrefReturnToCall;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching happens on request below, and
    // then the parent must not be null.
    View root = inflater.inflate(R.layout.activity_edit_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPreferencesBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_pref_return_to_call;
      FrameLayout fragmentPrefReturnToCall = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPrefReturnToCall == null) {
        break missingId;
      }

      // The list is found by the platform id android.R.id.list rather than an app id, so an error
      // for it names the resource "android:id/list".
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // This is reached only with both views found; the cast requires a LinearLayout root.
      return new ActivityEditPreferencesBinding((LinearLayout) rootView, fragmentPrefReturnToCall,
          list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
