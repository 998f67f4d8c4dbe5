/*
 * Holds the acknowledgements layout's single WebView alongside its LinearLayout root. inflate
 * loads R.layout.fragment_acknowledge and passes it to bind. bind finds the WebView by ID among
 * the root's descendants or throws a NullPointerException naming that ID.
 */
package com.ralrolix.vsee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.vsee.R;

public final class FragmentAcknowledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView aboutAckWebView;

  private FragmentAcknowledgeBinding(@NonNull LinearLayout rootView,
      @NonNull WebView aboutAckWebView) {
    this.rootView = rootView;
    this.aboutAckWebView = aboutAckWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcknowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcknowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root comes back, while the parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_acknowledge, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcknowledgeBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.aboutAckWebView;
      WebView aboutAckWebView = ViewBindings.findChildViewById(rootView, id);
      if (aboutAckWebView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new FragmentAcknowledgeBinding((LinearLayout) rootView, aboutAckWebView);
    }
    // With a single lookup, id can only be aboutAckWebView when this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
