/*
 * Binds the item_invite_contact_list layout: a RelativeLayout root plus three TextViews and one
 * ImageView, each required. inflate creates the view tree and passes its root to bind. bind finds
 * each child by id in declaration order and either returns a populated binding or throws with the
 * name of the first id not found.
 */
package com.ralrolix.vsee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.vsee.R;

public final class ItemInviteContactListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView inviteAlphaView;

  @NonNull
  public final TextView inviteContactEmailView;

  @NonNull
  public final TextView inviteContactNameView;

  @NonNull
  public final ImageView inviteSelImageView;

  /**
   * Private, so instances come only from bind, which guarantees each argument is non-null.
   */
  private ItemInviteContactListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView inviteAlphaView, @NonNull TextView inviteContactEmailView,
      @NonNull TextView inviteContactNameView, @NonNull ImageView inviteSelImageView) {
    this.rootView = rootView;
    this.inviteAlphaView = inviteAlphaView;
    this.inviteContactEmailView = inviteContactEmailView;
    this.inviteContactNameView = inviteContactNameView;
    this.inviteSelImageView = inviteSelImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout rather than View, so callers get the concrete root class without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ItemInviteContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment happens once, below. Passing parent still lets
    // its layout params apply. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_invite_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteContactListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.inviteAlphaView;
      // Returns null if no descendant has this id, which triggers the break below.
      TextView inviteAlphaView = ViewBindings.findChildViewById(rootView, id);
      if (inviteAlphaView == null) {
        break missingId;
      }

      id = R.id.inviteContactEmailView;
      TextView inviteContactEmailView = ViewBindings.findChildViewById(rootView, id);
      if (inviteContactEmailView == null) {
        break missingId;
      }

      id = R.id.inviteContactNameView;
      TextView inviteContactNameView = ViewBindings.findChildViewById(rootView, id);
      if (inviteContactNameView == null) {
        break missingId;
      }

      id = R.id.inviteSelImageView;
      ImageView inviteSelImageView = ViewBindings.findChildViewById(rootView, id);
      if (inviteSelImageView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other class throws ClassCastException here.
      return new ItemInviteContactListBinding((RelativeLayout) rootView, inviteAlphaView,
          inviteContactEmailView, inviteContactNameView, inviteSelImageView);
    }
    // The first failed lookup wins. With inviteContactNameView and inviteSelImageView both
    // missing, only inviteContactNameView is named, since it is checked third.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
