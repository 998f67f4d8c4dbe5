/*
 * Binds the item_chat_picker_group layout, whose LinearLayout root also serves as the group's
 * layout field. inflate builds the tree and delegates to bind, which casts the root and then
 * requires the name and size TextViews beneath it. A missing child aborts binding with an
 * exception naming that child's id.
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

public final class ItemChatPickerGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the same object as rootView, because bind fills it by casting the root. It is not a
   * separate child view.
   */
  @NonNull
  public final LinearLayout chatPickerGroupLayout;

  @NonNull
  public final TextView chatPickerGroupName;

  @NonNull
  public final TextView chatPickerGroupSize;

  private ItemChatPickerGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatPickerGroupLayout, @NonNull TextView chatPickerGroupName,
      @NonNull TextView chatPickerGroupSize) {
    this.rootView = rootView;
    this.chatPickerGroupLayout = chatPickerGroupLayout;
    this.chatPickerGroupName = chatPickerGroupName;
    this.chatPickerGroupSize = chatPickerGroupSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatPickerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are made from the root's layout_ attributes during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatPickerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the row root for bind.
    // attachToParent=true then calls addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.item_chat_picker_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatPickerGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id is checked for this field because the root itself plays the role. A non-LinearLayout
      // root throws ClassCastException here, before any lookup runs.
      LinearLayout chatPickerGroupLayout = (LinearLayout) rootView;

      // Lookups go in field order, and id is updated before each one, so a break always leaves id
      // naming the view that was not found.
      id = R.id.chat_picker_group_name;
      TextView chatPickerGroupName = ViewBindings.findChildViewById(rootView, id);
      if (chatPickerGroupName == null) {
        break missingId;
      }

      id = R.id.chat_picker_group_size;
      TextView chatPickerGroupSize = ViewBindings.findChildViewById(rootView, id);
      if (chatPickerGroupSize == null) {
        break missingId;
      }

      return new ItemChatPickerGroupBinding((LinearLayout) rootView, chatPickerGroupLayout,
          chatPickerGroupName, chatPickerGroupSize);
    }
    // The id that caused the break is turned into its full resource name, for example the entry
    // for chat_picker_group_size when only the name view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
