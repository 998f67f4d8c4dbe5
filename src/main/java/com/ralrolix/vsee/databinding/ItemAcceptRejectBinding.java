/*
 * Binds the accept/reject item layout, a RelativeLayout with two text views and two buttons, to
 * typed fields. Both inflate overloads lead into bind, which looks up the four children in order
 * and reuses the root as acceptRejectBanner. It throws on the first missing child, so an instance
 * exists only when all views are present.
 */
package com.ralrolix.vsee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.vsee.R;

public final class ItemAcceptRejectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acceptDeclineIntroName;

  @NonNull
  public final TextView acceptDeclineIntroStatic;

  /**
   * Holds the root itself, the same object getRoot returns, not a separate child view.
   */
  @NonNull
  public final RelativeLayout acceptRejectBanner;

  @NonNull
  public final Button callAcceptButton;

  @NonNull
  public final Button callDeclineButton;

  private ItemAcceptRejectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView acceptDeclineIntroName, @NonNull TextView acceptDeclineIntroStatic,
      @NonNull RelativeLayout acceptRejectBanner, @NonNull Button callAcceptButton,
      @NonNull Button callDeclineButton) {
    this.rootView = rootView;
    this.acceptDeclineIntroName = acceptDeclineIntroName;
    this.acceptDeclineIntroStatic = acceptDeclineIntroStatic;
    this.acceptRejectBanner = acceptRejectBanner;
    this.callAcceptButton = callAcceptButton;
    this.callDeclineButton = callDeclineButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcceptRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcceptRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the RelativeLayout itself comes back, and the parent only
    // supplies layout parameters. Attaching is done below, where a null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_accept_reject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcceptRejectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The two text views are checked before the root cast, so a missing name view is reported
      // even when the root has the wrong type.
      id = R.id.acceptDeclineIntroName;
      TextView acceptDeclineIntroName = ViewBindings.findChildViewById(rootView, id);
      if (acceptDeclineIntroName == null) {
        break missingId;
      }

      id = R.id.acceptDeclineIntroStatic;
      TextView acceptDeclineIntroStatic = ViewBindings.findChildViewById(rootView, id);
      if (acceptDeclineIntroStatic == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the text views
      // are found and before the buttons are looked up.
      RelativeLayout acceptRejectBanner = (RelativeLayout) rootView;

      id = R.id.callAcceptButton;
      Button callAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (callAcceptButton == null) {
        break missingId;
      }

      // The buttons come last, so when both are absent the accept button is the one reported.
      id = R.id.callDeclineButton;
      Button callDeclineButton = ViewBindings.findChildViewById(rootView, id);
      if (callDeclineButton == null) {
        break missingId;
      }

      return new ItemAcceptRejectBinding((RelativeLayout) rootView, acceptDeclineIntroName,
          acceptDeclineIntroStatic, acceptRejectBanner, callAcceptButton, callDeclineButton);
    }
    // For example, a layout without the decline button yields "Missing required view with ID:
    // com.ralrolix.vsee:id/callDeclineButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
