/*
 * Binds the chat tab's top-level layout: a floating action button, a FragmentContainerView for a
 * child fragment, and an included empty-state view wrapped in its own ViewEmptyBinding. The
 * RelativeLayout root is also exposed as chatLayout. bind looks up each part by ID in order, nests
 * the empty-state binding and throws a NullPointerException naming the first missing ID.
 */
package com.ralrolix.vsee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralrolix.vsee.R;

public final class FragmentChatTabTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addChatFab;

  /**
   * The root itself, so this field and getRoot return the same view.
   */
  @NonNull
  public final RelativeLayout chatLayout;

  @NonNull
  public final FragmentContainerView chatTabChildContainer;

  /**
   * A nested binding rather than a View; its root is the view found under view_empty.
   */
  @NonNull
  public final ViewEmptyBinding viewEmpty;

  private FragmentChatTabTopBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addChatFab, @NonNull RelativeLayout chatLayout,
      @NonNull FragmentContainerView chatTabChildContainer, @NonNull ViewEmptyBinding viewEmpty) {
    this.rootView = rootView;
    this.addChatFab = addChatFab;
    this.chatLayout = chatLayout;
    this.chatTabChildContainer = chatTabChildContainer;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatTabTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatTabTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's root, which bind needs; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_chat_tab_top, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatTabTopBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.add_chat_fab;
      FloatingActionButton addChatFab = ViewBindings.findChildViewById(rootView, id);
      if (addChatFab == null) {
        break missingId;
      }

      // Taken from the root instead of searched, because findChildViewById only looks among
      // descendants; this cast runs after the FAB check, so a missing FAB is reported before a
      // wrong root type would surface.
      RelativeLayout chatLayout = (RelativeLayout) rootView;

      id = R.id.chat_tab_child_container;
      FragmentContainerView chatTabChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatTabChildContainer == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // Found as a plain View, since the included layout's own views are typed by its separate
      // binding.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      // Any exception thrown by ViewEmptyBinding.bind propagates directly and does not pass
      // through this method's missingId handling.
      ViewEmptyBinding binding_viewEmpty = ViewEmptyBinding.bind(viewEmpty);

      return new FragmentChatTabTopBinding((RelativeLayout) rootView, addChatFab, chatLayout,
          chatTabChildContainer, binding_viewEmpty);
    }
    // id holds whichever lookup failed, among add_chat_fab, chat_tab_child_container and
    // view_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
