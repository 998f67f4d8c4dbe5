/*
 * Binds a dialog title layout: a LinearLayout root with two TextViews, alert_title_text_view and
 * icon. inflate builds the tree, attaches it to a parent if asked, then passes it to bind. bind
 * requires both children, throws a NullPointerException naming the first one missing, and casts
 * the root only after both lookups succeed.
 */
package com.ralrolix.applicationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.applicationlayer.R;

public final class VseeKitDialogTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertTitleTextView;

  /**
   * Typed as TextView, not ImageView, so whatever the icon shows has to be set through TextView
   * methods; a view of another class under this ID fails with ClassCastException.
   */
  @NonNull
  public final TextView icon;

  private VseeKitDialogTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertTitleTextView, @NonNull TextView icon) {
    this.rootView = rootView;
    this.alertTitleTextView = alertTitleTextView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VseeKitDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the title view is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VseeKitDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; addView attaches when asked
    // and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.vsee_kit_dialog_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VseeKitDialogTitleBinding bind(@NonNull View rootView) {
    int id;
    // The title text is looked up before the icon, so it is the ID named when both are missing.
    missingId: {
      id = R.id.alert_title_text_view;
      TextView alertTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertTitleTextView == null) {
        break missingId;
      }

      id = R.id.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new VseeKitDialogTitleBinding((LinearLayout) rootView, alertTitleTextView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
