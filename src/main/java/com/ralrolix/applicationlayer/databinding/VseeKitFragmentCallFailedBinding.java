/*
 * Binds the call-failed layout, a LinearLayoutCompat root that holds a dismiss image and a message
 * text. Both inflate overloads inflate the layout and pass its root to bind. bind finds the two
 * children in order and throws an exception naming the first one that is missing.
 */
package com.ralrolix.applicationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.applicationlayer.R;

public final class VseeKitFragmentCallFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView callFailedDismissIv;

  @NonNull
  public final TextView callFailedTv;

  /**
   * Only bind constructs instances, and only after both lookups have succeeded.
   */
  private VseeKitFragmentCallFailedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView callFailedDismissIv, @NonNull TextView callFailedTv) {
    this.rootView = rootView;
    this.callFailedDismissIv = callFailedDismissIv;
    this.callFailedTv = callFailedTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VseeKitFragmentCallFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VseeKitFragmentCallFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned root is the layout's own view. Attaching happens
    // afterwards and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.vsee_kit_fragment_call_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VseeKitFragmentCallFailedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    missingId: {
      // The dismiss image is looked up first, so it is the one reported when both children are
      // missing.
      id = R.id.call_failed_dismiss_iv;
      ImageView callFailedDismissIv = ViewBindings.findChildViewById(rootView, id);
      if (callFailedDismissIv == null) {
        break missingId;
      }

      id = R.id.call_failed_tv;
      TextView callFailedTv = ViewBindings.findChildViewById(rootView, id);
      if (callFailedTv == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat. Any other root type fails here with
      // ClassCastException.
      return new VseeKitFragmentCallFailedBinding((LinearLayoutCompat) rootView, callFailedDismissIv,
          callFailedTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
