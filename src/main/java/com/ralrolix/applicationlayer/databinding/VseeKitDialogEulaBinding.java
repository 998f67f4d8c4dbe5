/*
 * Binds an EULA dialog layout with a LinearLayout root, a TextView under eula_text_view and a view
 * of any type under eula_bottom_view. inflate builds the tree, attaches it to a parent if asked,
 * then passes it to bind. bind requires both children, throws a NullPointerException naming the
 * first one missing, and casts the root only after both are found.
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

public final class VseeKitDialogEulaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under eula_bottom_view is accepted without a cast
   * failure.
   */
  @NonNull
  public final View eulaBottomView;

  @NonNull
  public final TextView eulaTextView;

  private VseeKitDialogEulaBinding(@NonNull LinearLayout rootView, @NonNull View eulaBottomView,
      @NonNull TextView eulaTextView) {
    this.rootView = rootView;
    this.eulaBottomView = eulaBottomView;
    this.eulaTextView = eulaTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VseeKitDialogEulaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving the tree detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VseeKitDialogEulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView lets the caller choose whether to attach;
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.vsee_kit_dialog_eula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VseeKitDialogEulaBinding bind(@NonNull View rootView) {
    int id;
    // eula_bottom_view is checked first, so it is the ID named when both children are missing.
    missingId: {
      id = R.id.eula_bottom_view;
      View eulaBottomView = ViewBindings.findChildViewById(rootView, id);
      if (eulaBottomView == null) {
        break missingId;
      }

      id = R.id.eula_text_view;
      TextView eulaTextView = ViewBindings.findChildViewById(rootView, id);
      if (eulaTextView == null) {
        break missingId;
      }

      return new VseeKitDialogEulaBinding((LinearLayout) rootView, eulaBottomView, eulaTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
