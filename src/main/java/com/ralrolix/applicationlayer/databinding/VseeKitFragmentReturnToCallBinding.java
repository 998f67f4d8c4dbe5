/*
 * Wraps the return-to-call layout, whose top-level RelativeLayout is exposed both as the root and
 * as activityBar. Both inflate overloads build R.layout.vsee_kit_fragment_return_to_call and pass
 * the result to bind. bind looks up no children and only casts the root.
 */
package com.ralrolix.applicationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.applicationlayer.R;

public final class VseeKitFragmentReturnToCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same RelativeLayout instance as rootView, because bind passes the one cast view into
   * both constructor slots.
   */
  @NonNull
  public final RelativeLayout activityBar;

  private VseeKitFragmentReturnToCallBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityBar) {
    this.rootView = rootView;
    this.activityBar = activityBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VseeKitFragmentReturnToCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VseeKitFragmentReturnToCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is left to the flag below, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.vsee_kit_fragment_return_to_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VseeKitFragmentReturnToCallBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so this check rejects null explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout activityBar = (RelativeLayout) rootView;

    return new VseeKitFragmentReturnToCallBinding((RelativeLayout) rootView, activityBar);
  }
}
