/*
 * Binds the address book options layout, exposing an invite control typed as a TextView and a list
 * view. bind is the only way to build an instance: inflate feeds it a freshly inflated tree, and
 * it checks the invite id before the list id. If either lookup returns null, it throws a
 * NullPointerException with that view's resource name.
 */
package com.ralrolix.vsee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.vsee.R;

public final class ActivityAddressBookOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name, this is bound as a TextView, so the layout element must be a TextView or a
   * subclass for the typed lookup to succeed.
   */
  @NonNull
  public final TextView inviteButton;

  @NonNull
  public final ListView listView;

  private ActivityAddressBookOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inviteButton, @NonNull ListView listView) {
    this.rootView = rootView;
    this.inviteButton = inviteButton;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBookOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Called with no parent and no attaching, the root gets no layout params from the inflater and
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBookOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address_book_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBookOptionsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.invite_button;
      TextView inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivityAddressBookOptionsBinding((LinearLayout) rootView, inviteButton, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
