/*
 * Binds the item_auto_complete_vsee_search_chat layout. inflate creates the views and always
 * finishes through bind. bind resolves detail_message, display_name and timestamp under the
 * LinearLayout root and keeps them in final fields. All three views are required, and a missing
 * one stops construction with an exception that names it.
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

public final class ItemAutoCompleteVseeSearchChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailMessage;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final TextView timestamp;

  private ItemAutoCompleteVseeSearchChatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailMessage, @NonNull TextView displayName, @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.detailMessage = detailMessage;
    this.displayName = displayName;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoCompleteVseeSearchChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams until a container
    // assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoCompleteVseeSearchChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root itself, so bind gets the row and not
    // the container. The row is then added by hand only when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_auto_complete_vsee_search_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoCompleteVseeSearchChatBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order, and id keeps the id being looked up. If detail_message and
    // display_name exist but timestamp does not, the break leaves id at R.id.timestamp, and that
    // view is named in the message.
    missingId: {
      id = R.id.detail_message;
      TextView detailMessage = ViewBindings.findChildViewById(rootView, id);
      if (detailMessage == null) {
        break missingId;
      }

      id = R.id.display_name;
      TextView displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose root is another type fails with
      // ClassCastException.
      return new ItemAutoCompleteVseeSearchChatBinding((LinearLayout) rootView, detailMessage,
          displayName, timestamp);
    }
    // getResources().getResourceName turns the numeric id into a readable package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
