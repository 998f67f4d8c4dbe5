/*
 * Binds the contact picker layout, whose root is a DrawerLayout wrapping a SlidingFrameLayout
 * found under the content id. The drawer field is the root itself rather than a looked-up child,
 * so only the content frame can be missing. When it is, bind throws a NullPointerException naming
 * it.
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

public final class ActivityContactPickerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final SlidingFrameLayout content;

  /**
   * This is the same object as rootView; both come from casting the root in bind.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  private ActivityContactPickerBinding(@NonNull DrawerLayout rootView,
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
  public static ActivityContactPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation and only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contact_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactPickerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      SlidingFrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // No lookup is needed here, because the root is the drawer. This step cannot fail and leaves
      // id at R.id.content.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      return new ActivityContactPickerBinding((DrawerLayout) rootView, content, drawerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
