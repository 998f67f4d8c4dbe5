/*
 * Exposes the chat list layout's search field, plain list and expandable search-results list, with
 * the RelativeLayout root also exposed as chatLayout. inflate loads
 * R.layout.fragment_chat_list_main and defers to bind. bind resolves the three children by ID and
 * throws a NullPointerException naming the first one missing.
 */
package com.ralrolix.vsee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.al.view.EditTextWithInteractionListener;
import com.ralrolix.vsee.R;

public final class FragmentChatListMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so getRoot and this field return the same view.
   */
  @NonNull
  public final RelativeLayout chatLayout;

  @NonNull
  public final EditTextWithInteractionListener chatListSearchView;

  @NonNull
  public final ListView chatListView;

  @NonNull
  public final ExpandableListView chatSearchListView;

  private FragmentChatListMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chatLayout,
      @NonNull EditTextWithInteractionListener chatListSearchView,
      @NonNull ListView chatListView, @NonNull ExpandableListView chatSearchListView) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.chatListSearchView = chatListSearchView;
    this.chatListView = chatListView;
    this.chatSearchListView = chatSearchListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatListMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatListMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done separately so the layout's
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_chat_list_main, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * chatLayout is cast before the labeled block, so a root that is not a RelativeLayout fails with
   * ClassCastException before any child lookup; it is taken directly rather than searched, because
   * findChildViewById does not match the root.
   */
  @NonNull
  public static FragmentChatListMainBinding bind(@NonNull View rootView) {
    // The root itself is the chat layout; the first missing required view breaks out
    // so its resource name can be reported.
    RelativeLayout chatLayout = (RelativeLayout) rootView;

    int id;
    missingId: {
      // Checked first: with both the search view and the list missing, chat_list_search_view is
      // the one reported.
      id = R.id.chat_list_search_view;
      EditTextWithInteractionListener chatListSearchView = ViewBindings.findChildViewById(rootView, id);
      if (chatListSearchView == null) {
        break missingId;
      }

      id = R.id.chat_list_view;
      ListView chatListView = ViewBindings.findChildViewById(rootView, id);
      if (chatListView == null) {
        break missingId;
      }

      id = R.id.chat_search_list_view;
      ExpandableListView chatSearchListView = ViewBindings.findChildViewById(rootView, id);
      if (chatSearchListView == null) {
        break missingId;
      }

      // The root is cast again here; both casts yield the same object stored as rootView and
      // chatLayout.
      return new FragmentChatListMainBinding((RelativeLayout) rootView, chatLayout,
          chatListSearchView, chatListView, chatSearchListView);
    }
    // The message carries the full resource name, such as one ending in :id/chat_list_view when
    // that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
