/*
 * Gives typed access to the views of the activity_enter_phone_number layout. inflate creates the
 * tree detached, adds it to a parent when asked and passes the root to bind. bind looks up the
 * call-now text, the phone edit field and the toolbar by id, and builds the binding only when all
 * three exist.
 */
package com.ralrolix.applicationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.al.view.EditTextWithInteractionListener;
import com.ralrolix.applicationlayer.R;

public final class ActivityEnterPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callNowText;

  @NonNull
  public final EditTextWithInteractionListener enterPhoneEdit;

  @NonNull
  public final Toolbar enterPhoneToolbar;

  private ActivityEnterPhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView callNowText, @NonNull EditTextWithInteractionListener enterPhoneEdit,
      @NonNull Toolbar enterPhoneToolbar) {
    this.rootView = rootView;
    this.callNowText = callNowText;
    this.enterPhoneEdit = enterPhoneEdit;
    this.enterPhoneToolbar = enterPhoneToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added with addView afterwards; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_enter_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still naming the missing view, so the exception reports
    // the first absent id in lookup order.
    missingId: {
      id = R.id.call_now_text;
      TextView callNowText = ViewBindings.findChildViewById(rootView, id);
      if (callNowText == null) {
        break missingId;
      }

      id = R.id.enter_phone_edit;
      EditTextWithInteractionListener enterPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneEdit == null) {
        break missingId;
      }

      id = R.id.enter_phone_toolbar;
      Toolbar enterPhoneToolbar = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityEnterPhoneNumberBinding((LinearLayout) rootView, callNowText,
          enterPhoneEdit, enterPhoneToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
