/*
 * Binds the item_history_detail_participant layout, exposing its root ConstraintLayout and four
 * required children (two TextViews, an AppCompatImageView and a LinearLayout) as typed final
 * fields. Both inflate overloads end in bind, which looks up each child by id in a fixed order.
 * bind either builds the instance through the private constructor or throws, naming the first id
 * it could not find. Since bind is the only path to the constructor, every field is set once and
 * is non-null afterwards.
 */
package com.ralrolix.vsee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.vsee.R;

public final class ItemHistoryDetailParticipantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemHistoryDetailParticipantEmail;

  @NonNull
  public final AppCompatImageView itemHistoryDetailParticipantImage;

  @NonNull
  public final LinearLayout itemHistoryDetailParticipantLayout;

  @NonNull
  public final TextView itemHistoryDetailParticipantName;

  /**
   * Private, so bind is the only caller. It stores the references without checking them, because
   * bind has already rejected any nulls.
   */
  private ItemHistoryDetailParticipantBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemHistoryDetailParticipantEmail,
      @NonNull AppCompatImageView itemHistoryDetailParticipantImage,
      @NonNull LinearLayout itemHistoryDetailParticipantLayout,
      @NonNull TextView itemHistoryDetailParticipantName) {
    this.rootView = rootView;
    this.itemHistoryDetailParticipantEmail = itemHistoryDetailParticipantEmail;
    this.itemHistoryDetailParticipantImage = itemHistoryDetailParticipantImage;
    this.itemHistoryDetailParticipantLayout = itemHistoryDetailParticipantLayout;
    this.itemHistoryDetailParticipantName = itemHistoryDetailParticipantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryDetailParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryDetailParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below, but still passes parent so the inflater
    // can derive layout params from it. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_history_detail_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryDetailParticipantBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.itemHistoryDetailParticipantEmail;
      // findChildViewById searches below rootView and returns null when no child has this id. A
      // child of another class under this id throws ClassCastException at this assignment.
      TextView itemHistoryDetailParticipantEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryDetailParticipantEmail == null) {
        break missingId;
      }

      id = R.id.itemHistoryDetailParticipantImage;
      AppCompatImageView itemHistoryDetailParticipantImage = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryDetailParticipantImage == null) {
        break missingId;
      }

      id = R.id.itemHistoryDetailParticipantLayout;
      LinearLayout itemHistoryDetailParticipantLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryDetailParticipantLayout == null) {
        break missingId;
      }

      id = R.id.itemHistoryDetailParticipantName;
      TextView itemHistoryDetailParticipantName = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryDetailParticipantName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a
      // ConstraintLayout.
      return new ItemHistoryDetailParticipantBinding((ConstraintLayout) rootView,
          itemHistoryDetailParticipantEmail, itemHistoryDetailParticipantImage,
          itemHistoryDetailParticipantLayout, itemHistoryDetailParticipantName);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    // Lookups run in the order email, image, layout, name, so if both image and name are absent,
    // image is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
