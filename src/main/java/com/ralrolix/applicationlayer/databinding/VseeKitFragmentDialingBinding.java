/*
 * Binds the dialing layout, a ConstraintLayout root that holds a TextView under the cancel-dialing
 * id and a ListView. Both inflate overloads inflate the layout and then call bind. bind finds the
 * two children in order and throws an exception carrying the resource name of the first one that
 * is missing.
 */
package com.ralrolix.applicationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.applicationlayer.R;

public final class VseeKitFragmentDialingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a TextView rather than a Button, so Button-only members are unavailable without a
   * cast.
   */
  @NonNull
  public final TextView dialingCancelDialingButton;

  @NonNull
  public final ListView dialingListView;

  /**
   * Private, and called only by bind once both children are non-null.
   */
  private VseeKitFragmentDialingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialingCancelDialingButton, @NonNull ListView dialingListView) {
    this.rootView = rootView;
    this.dialingCancelDialingButton = dialingCancelDialingButton;
    this.dialingListView = dialingListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VseeKitFragmentDialingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VseeKitFragmentDialingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the new root rather than the parent.
    // A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.vsee_kit_fragment_dialing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VseeKitFragmentDialingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    missingId: {
      // The cancel view is looked up first, so it is the one reported when both children are
      // absent.
      id = R.id.dialing_cancel_dialing_button;
      TextView dialingCancelDialingButton = ViewBindings.findChildViewById(rootView, id);
      if (dialingCancelDialingButton == null) {
        break missingId;
      }

      id = R.id.dialing_list_view;
      ListView dialingListView = ViewBindings.findChildViewById(rootView, id);
      if (dialingListView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException here,
      // after both lookups have succeeded.
      return new VseeKitFragmentDialingBinding((ConstraintLayout) rootView,
          dialingCancelDialingButton, dialingListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
