/*
 * Gives typed access to the chat presence item: a RelativeLayout root holding a name TextView and
 * an AppCompatImageView. inflate creates the tree and sends its root to bind. bind finds both
 * children by id, in declaration order, and fails on the first one absent. Instances hold only
 * these three references and never change them.
 */
package com.ralrolix.applicationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.applicationlayer.R;

public final class VseeKitItemChatPresenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final AppCompatImageView presenceView;

  private VseeKitItemChatPresenceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView nameView, @NonNull AppCompatImageView presenceView) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.presenceView = presenceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VseeKitItemChatPresenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VseeKitItemChatPresenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item itself. It is added to parent separately, so bind never
    // receives the parent.
    View root = inflater.inflate(R.layout.vsee_kit_item_chat_presence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VseeKitItemChatPresenceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      // nameView is checked first, so when both children are absent the exception names nameView.
      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.presenceView;
      AppCompatImageView presenceView = ViewBindings.findChildViewById(rootView, id);
      if (presenceView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a RelativeLayout
      // therefore throws ClassCastException, not the missing-view exception.
      return new VseeKitItemChatPresenceBinding((RelativeLayout) rootView, nameView, presenceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
