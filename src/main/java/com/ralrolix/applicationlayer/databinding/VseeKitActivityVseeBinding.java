/*
 * Wraps a layout whose LinearLayout root holds three FrameLayout containers: activity_frame,
 * fragment_call_failed and fragment_return_to_call. inflate either builds the tree unattached or
 * adds it to a given parent, and then passes it to bind. bind finds the three frames by ID and
 * fails with a NullPointerException that names the first ID it could not find. The fields are
 * final, so each binding stays tied to one tree.
 */
package com.ralrolix.applicationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.applicationlayer.R;

public final class VseeKitActivityVseeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout activityFrame;

  @NonNull
  public final FrameLayout fragmentCallFailed;

  @NonNull
  public final FrameLayout fragmentReturnToCall;

  private VseeKitActivityVseeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityFrame, @NonNull FrameLayout fragmentCallFailed,
      @NonNull FrameLayout fragmentReturnToCall) {
    this.rootView = rootView;
    this.activityFrame = activityFrame;
    this.fragmentCallFailed = fragmentCallFailed;
    this.fragmentReturnToCall = fragmentReturnToCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VseeKitActivityVseeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VseeKitActivityVseeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the parent's layout params
    // while leaving the caller free to choose whether to attach; a true attachToParent with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.vsee_kit_activity_vsee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VseeKitActivityVseeBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides the error when more than one frame is missing: only the first one
    // found missing in this order is named.
    missingId: {
      id = R.id.activity_frame;
      FrameLayout activityFrame = ViewBindings.findChildViewById(rootView, id);
      if (activityFrame == null) {
        break missingId;
      }

      id = R.id.fragment_call_failed;
      FrameLayout fragmentCallFailed = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCallFailed == null) {
        break missingId;
      }

      id = R.id.fragment_return_to_call;
      FrameLayout fragmentReturnToCall = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReturnToCall == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three frames are found, so a missing child is
      // reported before a wrong root type would be.
      return new VseeKitActivityVseeBinding((LinearLayout) rootView, activityFrame,
          fragmentCallFailed, fragmentReturnToCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
