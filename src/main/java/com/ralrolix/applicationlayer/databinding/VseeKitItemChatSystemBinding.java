/*
 * Gives typed access to the views of one system chat row. inflate builds the row and passes its
 * root to bind, which looks up four ids in turn and uses the root itself as messageLayout. A
 * missing id throws a NullPointerException with that id's resource name. The root must be a
 * LinearLayout.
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

public final class VseeKitItemChatSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final LinearLayout messageFooterView;

  /**
   * Holds the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView messageText;

  /**
   * A LinearLayout here, unlike the wrapper in the response and self rows; a view of another class
   * under this id would cause ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout wrapper;

  private VseeKitItemChatSystemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageDate, @NonNull LinearLayout messageFooterView,
      @NonNull LinearLayout messageLayout, @NonNull TextView messageText,
      @NonNull LinearLayout wrapper) {
    this.rootView = rootView;
    this.messageDate = messageDate;
    this.messageFooterView = messageFooterView;
    this.messageLayout = messageLayout;
    this.messageText = messageText;
    this.wrapper = wrapper;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VseeKitItemChatSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VseeKitItemChatSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false gives the root layout params for that parent; a
    // requested add happens separately below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.vsee_kit_item_chat_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves message_date, message_footer_view, message_text and wrapper in that order; the first
   * one missing is the one reported, since the break skips the rest.
   */
  @NonNull
  public static VseeKitItemChatSystemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.message_date;
      TextView messageDate = ViewBindings.findChildViewById(rootView, id);
      if (messageDate == null) {
        break missingId;
      }

      id = R.id.message_footer_view;
      LinearLayout messageFooterView = ViewBindings.findChildViewById(rootView, id);
      if (messageFooterView == null) {
        break missingId;
      }

      // The root is cast without a lookup, so id still names message_footer_view here; a root that
      // is not a LinearLayout throws ClassCastException.
      LinearLayout messageLayout = (LinearLayout) rootView;

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.wrapper;
      LinearLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      return new VseeKitItemChatSystemBinding((LinearLayout) rootView, messageDate,
          messageFooterView, messageLayout, messageText, wrapper);
    }
    // getResourceName converts the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
