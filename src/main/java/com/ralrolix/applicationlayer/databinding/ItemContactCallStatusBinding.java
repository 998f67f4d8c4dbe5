/*
 * Binds the item_contact_call_status layout, whose root is itself a single TextView, so no child
 * lookup is needed. inflate builds the view detached, adds it to a parent on request and passes it
 * to bind, which wraps the root.
 */
package com.ralrolix.applicationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.applicationlayer.R;

public final class ItemContactCallStatusBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, exposed under its own field name.
   */
  @NonNull
  public final TextView itemContactListCallStatusView;

  private ItemContactCallStatusBinding(@NonNull TextView rootView,
      @NonNull TextView itemContactListCallStatusView) {
    this.rootView = rootView;
    this.itemContactListCallStatusView = itemContactListCallStatusView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactCallStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactCallStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact_call_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactCallStatusBinding bind(@NonNull View rootView) {
    // With no children to look up, the only failure checks in bind are this explicit null test and
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView itemContactListCallStatusView = (TextView) rootView;

    return new ItemContactCallStatusBinding((TextView) rootView, itemContactListCallStatusView);
  }
}
