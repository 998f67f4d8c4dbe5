/*
 * Wraps an inflated activity_group_chat_name layout, whose root is a DrawerLayout holding a
 * SlidingFrameLayout child. Either inflate overload inflates the layout and passes the root to
 * bind. bind looks up the child, reuses the root as the drawer, and returns a holder whose fields
 * never change after construction.
 */
package com.ralrolix.vsee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.al.widget.SlidingFrameLayout;
import com.ralrolix.vsee.R;

public final class ActivityGroupChatNameBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final SlidingFrameLayout content;

  /**
   * This is the same object as rootView, so it gives callers the drawer as a typed public field.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  private ActivityGroupChatNameBinding(@NonNull DrawerLayout rootView,
      @NonNull SlidingFrameLayout content, @NonNull DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.content = content;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies suitable layout params here, because attaching is left to
    // the addView below; that call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_chat_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatNameBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.content;
      SlidingFrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The drawer is the root itself, and findChildViewById skips the view it is given, so the
      // root is cast here instead of searched; a root of another type throws ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      return new ActivityGroupChatNameBinding((DrawerLayout) rootView, content, drawerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
