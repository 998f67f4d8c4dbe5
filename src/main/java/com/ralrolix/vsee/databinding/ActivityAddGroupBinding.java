/*
 * Inflates the add-group layout and binds its group name field and submit button. inflate creates
 * the view tree and passes it to bind. bind finds both children by id, in order, and throws a
 * NullPointerException naming the resource of the first one it cannot find.
 */
package com.ralrolix.vsee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.al.view.EditTextWithInteractionListener;
import com.ralrolix.vsee.R;

public final class ActivityAddGroupBinding implements ViewBinding {
  /**
   * bind requires this root to be a LinearLayout, or the cast throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithInteractionListener groupEditText;

  @NonNull
  public final Button submitButton;

  private ActivityAddGroupBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithInteractionListener groupEditText, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.groupEditText = groupEditText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params, and attaching follows below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGroupBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The group field is checked first, so if both views are absent the message names
      // group_edit_text rather than submit_button.
      id = R.id.group_edit_text;
      EditTextWithInteractionListener groupEditText = ViewBindings.findChildViewById(rootView, id);
      if (groupEditText == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new ActivityAddGroupBinding((LinearLayout) rootView, groupEditText, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
