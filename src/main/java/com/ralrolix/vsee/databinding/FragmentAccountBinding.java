/*
 * Wraps the account screen layout: a ListView and two buttons inside a LinearLayout root. bind
 * resolves each child by ID in order and builds the binding only when all three exist, otherwise
 * throwing a NullPointerException that names the first missing one. The inflate overloads feed
 * freshly inflated R.layout.fragment_account into bind.
 */
package com.ralrolix.vsee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.vsee.R;

public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView accountListView;

  @NonNull
  public final Button deleteAccountButton;

  @NonNull
  public final Button editProfileButton;

  private FragmentAccountBinding(@NonNull LinearLayout rootView, @NonNull ListView accountListView,
      @NonNull Button deleteAccountButton, @NonNull Button editProfileButton) {
    this.rootView = rootView;
    this.accountListView = accountListView;
    this.deleteAccountButton = deleteAccountButton;
    this.editProfileButton = editProfileButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attaching happens below so that
    // bind receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Order matters only for reporting: with both buttons missing, delete_account_button is
      // named because it is checked before edit_profile_button.
      id = R.id.account_list_view;
      ListView accountListView = ViewBindings.findChildViewById(rootView, id);
      if (accountListView == null) {
        break missingId;
      }

      id = R.id.delete_account_button;
      Button deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.edit_profile_button;
      Button editProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentAccountBinding((LinearLayout) rootView, accountListView,
          deleteAccountButton, editProfileButton);
    }
    // Holds the ID of the failed lookup, turned into its full package:id/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
