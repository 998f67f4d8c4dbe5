/*
 * Binds the chat picker layout: a search field of the custom EditTextWithInteractionListener type
 * and an ExpandableListView. Instances come only from bind, which is reached from either inflate
 * overload or called directly on an existing view. bind checks both ids in turn and throws a
 * NullPointerException naming the first missing resource.
 */
package com.ralrolix.vsee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.al.view.EditTextWithInteractionListener;
import com.ralrolix.vsee.R;

public final class ActivityChatPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed as the custom view, so a plain EditText under this id fails the typed
   * lookup with a ClassCastException.
   */
  @NonNull
  public final EditTextWithInteractionListener chatListSearchView;

  @NonNull
  public final ExpandableListView chatPickerListView;

  private ActivityChatPickerBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithInteractionListener chatListSearchView,
      @NonNull ExpandableListView chatPickerListView) {
    this.rootView = rootView;
    this.chatListSearchView = chatListSearchView;
    this.chatPickerListView = chatPickerListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and never attaches, so the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatPickerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chat_list_search_view;
      // The search view is required first, so its absence is reported ahead of the list's.
      EditTextWithInteractionListener chatListSearchView = ViewBindings.findChildViewById(rootView, id);
      if (chatListSearchView == null) {
        break missingId;
      }

      id = R.id.chat_picker_list_view;
      ExpandableListView chatPickerListView = ViewBindings.findChildViewById(rootView, id);
      if (chatPickerListView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ActivityChatPickerBinding((LinearLayout) rootView, chatListSearchView,
          chatPickerListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
