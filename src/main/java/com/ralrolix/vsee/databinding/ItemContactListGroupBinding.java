/*
 * Binds the item_contact_list_group layout, whose LinearLayout root is also exposed as the group
 * layout field. Inflation always finishes in bind. bind casts the root and then requires the group
 * name and size TextViews beneath it. A missing TextView makes bind throw an exception carrying
 * that view's resource name, so no binding with null fields is ever built.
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

public final class ItemContactListGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout contactListGroupLayout;

  @NonNull
  public final TextView contactListGroupName;

  @NonNull
  public final TextView contactListGroupSize;

  private ItemContactListGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contactListGroupLayout, @NonNull TextView contactListGroupName,
      @NonNull TextView contactListGroupSize) {
    this.rootView = rootView;
    this.contactListGroupLayout = contactListGroupLayout;
    this.contactListGroupName = contactListGroupName;
    this.contactListGroupSize = contactListGroupSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from its layout_ attributes until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attach=false returns the inflated root instead of parent, giving bind the right view.
    // Attaching afterward is manual and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contact_list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactListGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup and has no id. A non-LinearLayout root throws
      // ClassCastException here, not the missing-view exception.
      LinearLayout contactListGroupLayout = (LinearLayout) rootView;

      // id is set before each search so that, after a break, it identifies which of the two
      // TextViews was not found.
      id = R.id.contact_list_group_name;
      TextView contactListGroupName = ViewBindings.findChildViewById(rootView, id);
      if (contactListGroupName == null) {
        break missingId;
      }

      id = R.id.contact_list_group_size;
      TextView contactListGroupSize = ViewBindings.findChildViewById(rootView, id);
      if (contactListGroupSize == null) {
        break missingId;
      }

      return new ItemContactListGroupBinding((LinearLayout) rootView, contactListGroupLayout,
          contactListGroupName, contactListGroupSize);
    }
    // For example, if contact_list_group_name exists but contact_list_group_size does not, id is
    // R.id.contact_list_group_size, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
