/*
 * Inflates the add-contact layout and holds typed references to its search field, search and
 * invite buttons, invite area and two status texts. Callers use inflate, which builds the view
 * tree and hands it to bind, or they call bind on a view they already have. bind looks up each
 * required child by id and throws a NullPointerException naming the first one that is absent, so
 * an instance only exists with every field filled.
 */
package com.ralrolix.vsee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.al.view.EditTextWithInteractionListener;
import com.ralrolix.vsee.R;

public final class ActivityAddContactBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout. bind casts it to LinearLayout, so any other root type
   * throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button inviteButton;

  @NonNull
  public final LinearLayout inviteContact;

  @NonNull
  public final TextView inviteMessage;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final EditTextWithInteractionListener searchContactString;

  @NonNull
  public final TextView userAlreadyContact;

  @NonNull
  public final TextView userNotFound;

  /**
   * The constructor is private, so instances come only from bind, after all seven views have been
   * found; that is what keeps the NonNull fields true.
   */
  private ActivityAddContactBinding(@NonNull LinearLayout rootView, @NonNull Button inviteButton,
      @NonNull LinearLayout inviteContact, @NonNull TextView inviteMessage,
      @NonNull Button searchButton, @NonNull EditTextWithInteractionListener searchContactString,
      @NonNull TextView userAlreadyContact, @NonNull TextView userNotFound) {
    this.rootView = rootView;
    this.inviteButton = inviteButton;
    this.inviteContact = inviteContact;
    this.inviteMessage = inviteMessage;
    this.searchButton = searchButton;
    this.searchContactString = searchContactString;
    this.userAlreadyContact = userAlreadyContact;
    this.userNotFound = userNotFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, and attaching is done by hand on
    // the next line. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a layout missing a view throws after it
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddContactBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores its id before its lookup, so after a break id holds the failing one; for
      // example, if the invite button is found but the invite area is not, id is
      // R.id.invite_contact.
      id = R.id.invite_button;
      Button inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.invite_contact;
      LinearLayout inviteContact = ViewBindings.findChildViewById(rootView, id);
      if (inviteContact == null) {
        break missingId;
      }

      id = R.id.invite_message;
      TextView inviteMessage = ViewBindings.findChildViewById(rootView, id);
      if (inviteMessage == null) {
        break missingId;
      }

      id = R.id.search_button;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_contact_string;
      EditTextWithInteractionListener searchContactString = ViewBindings.findChildViewById(rootView, id);
      if (searchContactString == null) {
        break missingId;
      }

      id = R.id.user_already_contact;
      TextView userAlreadyContact = ViewBindings.findChildViewById(rootView, id);
      if (userAlreadyContact == null) {
        break missingId;
      }

      id = R.id.user_not_found;
      TextView userNotFound = ViewBindings.findChildViewById(rootView, id);
      if (userNotFound == null) {
        break missingId;
      }

      // This is reached only when every lookup returned a view.
      return new ActivityAddContactBinding((LinearLayout) rootView, inviteButton, inviteContact,
          inviteMessage, searchButton, searchContactString, userAlreadyContact, userNotFound);
    }
    // The id is turned into its resource name for the message, for example
    // "com.ralrolix.vsee:id/search_button".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName throws Resources.NotFoundException if the id has no resource name, so that
    // exception can replace this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
