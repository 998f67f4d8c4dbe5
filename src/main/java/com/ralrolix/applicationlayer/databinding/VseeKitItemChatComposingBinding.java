/*
 * Gives typed access to the views of the chat composing item layout. inflate builds the view tree
 * and hands its root to bind. bind looks up both required children by id and stops at the first
 * one it cannot find. The private constructor only stores what bind found, so every instance comes
 * from a root that passed those checks.
 */
package com.ralrolix.applicationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.applicationlayer.R;

public final class VseeKitItemChatComposingBinding implements ViewBinding {
  /**
   * This is the view passed to bind, narrowed to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout composingLayout;

  @NonNull
  public final AppCompatTextView composingTextView;

  private VseeKitItemChatComposingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout composingLayout, @NonNull AppCompatTextView composingTextView) {
    this.rootView = rootView;
    this.composingLayout = composingLayout;
    this.composingTextView = composingTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VseeKitItemChatComposingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VseeKitItemChatComposingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new item itself, with layout params from parent
    // when one is given. The item is then added by hand, so bind receives the item and not the
    // parent.
    View root = inflater.inflate(R.layout.vsee_kit_item_chat_composing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VseeKitItemChatComposingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      // id is set again before each lookup, so after a break it holds the first id that was not
      // found. If both children are absent, the message names composing_layout.
      id = R.id.composing_layout;
      LinearLayout composingLayout = ViewBindings.findChildViewById(rootView, id);
      if (composingLayout == null) {
        break missingId;
      }

      id = R.id.composing_text_view;
      AppCompatTextView composingTextView = ViewBindings.findChildViewById(rootView, id);
      if (composingTextView == null) {
        break missingId;
      }

      // This runs only after both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception.
      return new VseeKitItemChatComposingBinding((LinearLayout) rootView, composingLayout,
          composingTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
