/*
 * Wraps the item_auto_complete_vsee_contact layout in a fixed holder of its views. Both inflate
 * methods build the view tree and pass its root to bind. bind looks up the email and name
 * TextViews under that root and stores them with the LinearLayout root. If either view is absent,
 * bind throws instead of returning a partial binding.
 */
package com.ralrolix.vsee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.vsee.R;

public final class ItemAutoCompleteVseeContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView name;

  private ItemAutoCompleteVseeContactBinding(@NonNull LinearLayout rootView,
      @NonNull TextView email, @NonNull TextView name) {
    this.rootView = rootView;
    this.email = email;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoCompleteVseeContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build LayoutParams from the root's layout_
    // attributes, so whoever later adds this view must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoCompleteVseeContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root instead of parent, which bind
    // needs, while parent still supplies LayoutParams. When attachToParent is true, parent must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.item_auto_complete_vsee_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoCompleteVseeContactBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so after a break id names the first absent view. For
    // example, if email is found but name is not, the exception message ends with the full
    // resource name of name.
    missingId: {
      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails with
      // ClassCastException rather than the missing-view exception.
      return new ItemAutoCompleteVseeContactBinding((LinearLayout) rootView, email, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
