/*
 * Binds the view_empty layout: the root LinearLayout and its two text views. Both inflate
 * overloads inflate the layout and then call bind. bind looks up each required child by id and
 * throws a NullPointerException naming the first id it cannot find.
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

/**
 * Binding for view_empty, the placeholder included into list screens. The first text view holds
 * the message and the second the suggestion.
 */
public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyTextView1;

  @NonNull
  public final TextView emptyTextView2;

  private ViewEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyTextView1,
      @NonNull TextView emptyTextView2) {
    this.rootView = rootView;
    this.emptyTextView1 = emptyTextView1;
    this.emptyTextView2 = emptyTextView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload never attaches to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards. So attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    // id names the first missing view when the block is left early.
    int id;
    // Leaving the block with break skips the return and falls through to the error, with id still
    // holding the view that was missing.
    missingId: {
      id = R.id.empty_text_view_1;
      TextView emptyTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView1 == null) {
        break missingId;
      }

      id = R.id.empty_text_view_2;
      TextView emptyTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ViewEmptyBinding((LinearLayout) rootView, emptyTextView1, emptyTextView2);
    }
    // The error names the resource, for example "com.ralrolix.vsee:id/empty_text_view_2", rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
