/*
 * Wraps a layout whose root is a single Spinner and looks up no children. inflate builds the tree
 * and attaches it to a parent if asked; bind only checks the root and casts it.
 */
package com.ralrolix.applicationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.applicationlayer.R;

public final class VseeKitAppshareSpinnerBinding implements ViewBinding {
  @NonNull
  private final Spinner rootView;

  private VseeKitAppshareSpinnerBinding(@NonNull Spinner rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Spinner getRoot() {
    return rootView;
  }

  @NonNull
  public static VseeKitAppshareSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VseeKitAppshareSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vsee_kit_appshare_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VseeKitAppshareSpinnerBinding bind(@NonNull View rootView) {
    // No child lookup runs here that could reject a null root, so this explicit check does it and
    // names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Spinner fails here with ClassCastException.
    return new VseeKitAppshareSpinnerBinding((Spinner) rootView);
  }
}
