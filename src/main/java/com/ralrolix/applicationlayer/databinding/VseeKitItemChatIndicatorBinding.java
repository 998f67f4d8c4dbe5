/*
 * Gives typed access to the chat indicator item, whose root is a ConstraintLayout. inflate builds
 * the tree from that layout and passes its root to bind. bind resolves the single required child,
 * message_text, by id. messageLayout is not looked up at all: it is the root view itself.
 */
package com.ralrolix.applicationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.applicationlayer.R;

public final class VseeKitItemChatIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final TextView messageText;

  private VseeKitItemChatIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout messageLayout, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageLayout = messageLayout;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VseeKitItemChatIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VseeKitItemChatIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item rather than the parent. The item is added
    // by hand afterwards, and bind always gets the item.
    View root = inflater.inflate(R.layout.vsee_kit_item_chat_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VseeKitItemChatIndicatorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      // Because of this cast, messageLayout and getRoot() return the same object. A root of any
      // other type throws ClassCastException here, before message_text is searched.
      ConstraintLayout messageLayout = (ConstraintLayout) rootView;

      // This is the only id checked, so it is the only name the exception below can report.
      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new VseeKitItemChatIndicatorBinding((ConstraintLayout) rootView, messageLayout,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
