/*
 * Binds a breakout-room list item whose root is a SwipeRevealLayout. The inflate overloads build
 * R.layout.vsee_kit_item_breakout_room and delegate to bind. bind looks up the item's child views
 * by ID in a fixed order and throws on the first one that is absent, so a binding is created only
 * with every field set. The swipe layout field is the root itself rather than a looked-up child.
 */
package com.ralrolix.applicationlayer.databinding;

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

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.ralrolix.applicationlayer.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public final class VseeKitItemBreakoutRoomBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final MaterialIconView breakoutRoomArrow;

  @NonNull
  public final ConstraintLayout breakoutRoomFrontView;

  @NonNull
  public final ImageView breakoutRoomIcon;

  @NonNull
  public final TextView breakoutRoomJoin;

  @NonNull
  public final TextView breakoutRoomParticipants;

  @NonNull
  public final TextView breakoutRoomRemove;

  /**
   * Refers to the same object as rootView, because bind casts the root instead of searching for
   * it.
   */
  @NonNull
  public final SwipeRevealLayout breakoutRoomSwipeLayout;

  @NonNull
  public final TextView breakoutRoomTitle;

  private VseeKitItemBreakoutRoomBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull MaterialIconView breakoutRoomArrow,
      @NonNull ConstraintLayout breakoutRoomFrontView, @NonNull ImageView breakoutRoomIcon,
      @NonNull TextView breakoutRoomJoin, @NonNull TextView breakoutRoomParticipants,
      @NonNull TextView breakoutRoomRemove, @NonNull SwipeRevealLayout breakoutRoomSwipeLayout,
      @NonNull TextView breakoutRoomTitle) {
    this.rootView = rootView;
    this.breakoutRoomArrow = breakoutRoomArrow;
    this.breakoutRoomFrontView = breakoutRoomFrontView;
    this.breakoutRoomIcon = breakoutRoomIcon;
    this.breakoutRoomJoin = breakoutRoomJoin;
    this.breakoutRoomParticipants = breakoutRoomParticipants;
    this.breakoutRoomRemove = breakoutRoomRemove;
    this.breakoutRoomSwipeLayout = breakoutRoomSwipeLayout;
    this.breakoutRoomTitle = breakoutRoomTitle;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VseeKitItemBreakoutRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VseeKitItemBreakoutRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true it must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.vsee_kit_item_breakout_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VseeKitItemBreakoutRoomBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so after a break out of the labelled block it still names
    // the view that was not found.
    int id;
    // Every failed lookup breaks to the code after this block, so reaching the return means all
    // seven child lookups succeeded.
    missingId: {
      id = R.id.breakout_room_arrow;
      // The generic lookup is assigned to the declared type, so a view with this ID but of another
      // class throws ClassCastException rather than yielding null.
      MaterialIconView breakoutRoomArrow = ViewBindings.findChildViewById(rootView, id);
      if (breakoutRoomArrow == null) {
        break missingId;
      }

      id = R.id.breakout_room_front_view;
      ConstraintLayout breakoutRoomFrontView = ViewBindings.findChildViewById(rootView, id);
      if (breakoutRoomFrontView == null) {
        break missingId;
      }

      id = R.id.breakout_room_icon;
      ImageView breakoutRoomIcon = ViewBindings.findChildViewById(rootView, id);
      if (breakoutRoomIcon == null) {
        break missingId;
      }

      id = R.id.breakout_room_join;
      TextView breakoutRoomJoin = ViewBindings.findChildViewById(rootView, id);
      if (breakoutRoomJoin == null) {
        break missingId;
      }

      id = R.id.breakout_room_participants;
      TextView breakoutRoomParticipants = ViewBindings.findChildViewById(rootView, id);
      if (breakoutRoomParticipants == null) {
        break missingId;
      }

      id = R.id.breakout_room_remove;
      TextView breakoutRoomRemove = ViewBindings.findChildViewById(rootView, id);
      if (breakoutRoomRemove == null) {
        break missingId;
      }

      // The root is taken directly with no ID check, so this step can never break the block. A
      // root of another class throws ClassCastException here.
      SwipeRevealLayout breakoutRoomSwipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.breakout_room_title;
      TextView breakoutRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (breakoutRoomTitle == null) {
        break missingId;
      }

      return new VseeKitItemBreakoutRoomBinding((SwipeRevealLayout) rootView, breakoutRoomArrow,
          breakoutRoomFrontView, breakoutRoomIcon, breakoutRoomJoin, breakoutRoomParticipants,
          breakoutRoomRemove, breakoutRoomSwipeLayout, breakoutRoomTitle);
    }
    // Example: if every view through breakout_room_remove is found but breakout_room_title is
    // absent, id still holds R.id.breakout_room_title and the message ends with its resource name.
    // Only that first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
