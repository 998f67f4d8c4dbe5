/*
 * Binds the item_clinic_visit row layout, whose ConstraintLayout root is also exposed as the visit
 * layout. inflate creates the views and passes the root to bind. bind resolves eleven child views
 * under the root: the arrow, call, chat, checkout, icon, more and status images, the room-name,
 * user-name and wait-time texts, and the waiting badge. bind stops at the first one it cannot find
 * and throws an exception naming that id. On success the returned binding holds final references
 * to all of them.
 */
package com.ralrolix.vsee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.vsee.R;

public final class ItemClinicVisitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView visitArrowImageView;

  @NonNull
  public final ImageView visitCallImageView;

  @NonNull
  public final ImageView visitChatImageView;

  @NonNull
  public final ImageView visitCheckoutImageView;

  @NonNull
  public final ImageView visitIconImageView;

  /**
   * Not looked up by id: bind assigns the cast root here, so visitLayout and getRoot return the
   * same view.
   */
  @NonNull
  public final ConstraintLayout visitLayout;

  @NonNull
  public final ImageView visitMoreImageView;

  @NonNull
  public final TextView visitRoomNameTextView;

  @NonNull
  public final ImageView visitStatusImageView;

  @NonNull
  public final TextView visitUserFullNameTextView;

  /**
   * Lookups in bind depend only on the id and declared type, so the waiting badge must be a
   * TextView subclass in the layout.
   */
  @NonNull
  public final TextView visitWaitTimeTextView;

  @NonNull
  public final TextView visitWaitingBadge;

  private ItemClinicVisitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView visitArrowImageView, @NonNull ImageView visitCallImageView,
      @NonNull ImageView visitChatImageView, @NonNull ImageView visitCheckoutImageView,
      @NonNull ImageView visitIconImageView, @NonNull ConstraintLayout visitLayout,
      @NonNull ImageView visitMoreImageView, @NonNull TextView visitRoomNameTextView,
      @NonNull ImageView visitStatusImageView, @NonNull TextView visitUserFullNameTextView,
      @NonNull TextView visitWaitTimeTextView, @NonNull TextView visitWaitingBadge) {
    this.rootView = rootView;
    this.visitArrowImageView = visitArrowImageView;
    this.visitCallImageView = visitCallImageView;
    this.visitChatImageView = visitChatImageView;
    this.visitCheckoutImageView = visitCheckoutImageView;
    this.visitIconImageView = visitIconImageView;
    this.visitLayout = visitLayout;
    this.visitMoreImageView = visitMoreImageView;
    this.visitRoomNameTextView = visitRoomNameTextView;
    this.visitStatusImageView = visitStatusImageView;
    this.visitUserFullNameTextView = visitUserFullNameTextView;
    this.visitWaitTimeTextView = visitWaitTimeTextView;
    this.visitWaitingBadge = visitWaitingBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClinicVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no LayoutParams are generated for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClinicVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the row root for bind, and parent only
    // informs LayoutParams. With attachToParent=true the row is added explicitly, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_clinic_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClinicVisitBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id to id before searching. The break therefore carries the id of the
    // first absent view in this fixed order, from visitArrowImageView to visitWaitingBadge.
    missingId: {
      // These ids use camelCase entry names, so the resource name in any exception ends in the
      // same camelCase form, for example id/visitArrowImageView.
      id = R.id.visitArrowImageView;
      ImageView visitArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (visitArrowImageView == null) {
        break missingId;
      }

      id = R.id.visitCallImageView;
      ImageView visitCallImageView = ViewBindings.findChildViewById(rootView, id);
      if (visitCallImageView == null) {
        break missingId;
      }

      id = R.id.visitChatImageView;
      ImageView visitChatImageView = ViewBindings.findChildViewById(rootView, id);
      if (visitChatImageView == null) {
        break missingId;
      }

      id = R.id.visitCheckoutImageView;
      ImageView visitCheckoutImageView = ViewBindings.findChildViewById(rootView, id);
      if (visitCheckoutImageView == null) {
        break missingId;
      }

      id = R.id.visitIconImageView;
      ImageView visitIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (visitIconImageView == null) {
        break missingId;
      }

      // Casting the root here needs no id. If the root is not a ConstraintLayout,
      // ClassCastException is thrown at this point, after the first five image lookups have
      // succeeded.
      ConstraintLayout visitLayout = (ConstraintLayout) rootView;

      id = R.id.visitMoreImageView;
      ImageView visitMoreImageView = ViewBindings.findChildViewById(rootView, id);
      if (visitMoreImageView == null) {
        break missingId;
      }

      id = R.id.visitRoomNameTextView;
      TextView visitRoomNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (visitRoomNameTextView == null) {
        break missingId;
      }

      id = R.id.visitStatusImageView;
      ImageView visitStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (visitStatusImageView == null) {
        break missingId;
      }

      id = R.id.visitUserFullNameTextView;
      TextView visitUserFullNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (visitUserFullNameTextView == null) {
        break missingId;
      }

      id = R.id.visitWaitTimeTextView;
      TextView visitWaitTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (visitWaitTimeTextView == null) {
        break missingId;
      }

      id = R.id.visitWaitingBadge;
      TextView visitWaitingBadge = ViewBindings.findChildViewById(rootView, id);
      if (visitWaitingBadge == null) {
        break missingId;
      }

      // The constructor receives the root twice, once cast as rootView and once as visitLayout,
      // along with the eleven child views found above.
      return new ItemClinicVisitBinding((ConstraintLayout) rootView, visitArrowImageView,
          visitCallImageView, visitChatImageView, visitCheckoutImageView, visitIconImageView,
          visitLayout, visitMoreImageView, visitRoomNameTextView, visitStatusImageView,
          visitUserFullNameTextView, visitWaitTimeTextView, visitWaitingBadge);
    }
    // Reached only by a break. If, say, everything but visitWaitingBadge is present, id still
    // equals R.id.visitWaitingBadge, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
