/*
 * Wraps an inflated activity_history_details layout, a LinearLayout root holding two ListViews,
 * one for calls and one for participants. inflate inflates the layout and hands the root to bind.
 * bind finds both lists and returns a holder whose fields stay fixed.
 */
package com.ralrolix.vsee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.vsee.R;

public final class ActivityHistoryDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView callDetailsCallsList;

  @NonNull
  public final ListView callDetailsParticipantsList;

  private ActivityHistoryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView callDetailsCallsList, @NonNull ListView callDetailsParticipantsList) {
    this.rootView = rootView;
    this.callDetailsCallsList = callDetailsCallsList;
    this.callDetailsParticipantsList = callDetailsParticipantsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes layout params, and the addView below does the attaching, so
    // attachToParent true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_history_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryDetailsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view. If the calls list is
      // missing, id still holds its id when the block exits, so the error names
      // callDetailsCallsList and the participants list is never searched.
      id = R.id.callDetailsCallsList;
      ListView callDetailsCallsList = ViewBindings.findChildViewById(rootView, id);
      if (callDetailsCallsList == null) {
        break missingId;
      }

      id = R.id.callDetailsParticipantsList;
      ListView callDetailsParticipantsList = ViewBindings.findChildViewById(rootView, id);
      if (callDetailsParticipantsList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityHistoryDetailsBinding((LinearLayout) rootView, callDetailsCallsList,
          callDetailsParticipantsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
