/*
 * Gives typed access to the views of the activity_view_participants layout, whose root is a
 * ScrollView. inflate builds the tree detached, adds it to a parent on request and passes the root
 * to bind. bind looks up thirteen child views by id in a fixed order. It then either builds the
 * binding from them plus the root, or throws with the name of the first id it could not find.
 * Every public field is final and set once in the private constructor.
 */
package com.ralrolix.applicationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.al.view.CallParticipantMenuView;
import com.ralrolix.al.view.ExpandedListView;
import com.ralrolix.applicationlayer.R;

public final class ActivityViewParticipantsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as viewParticipantsRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The add-breakout-room background row, its icon and its label are looked up as three separate
   * views.
   */
  @NonNull
  public final LinearLayout addBreakoutRoomBackground;

  @NonNull
  public final AppCompatImageView addBreakoutRoomIcon;

  @NonNull
  public final AppCompatTextView addBreakoutRoomText;

  /**
   * Each menu field is typed as CallParticipantMenuView; if the view under that id is of another
   * class, bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final CallParticipantMenuView addParticipantsLayout;

  @NonNull
  public final TextView breakoutRoomListLabel;

  @NonNull
  public final ExpandedListView breakoutRoomListView;

  @NonNull
  public final CallParticipantMenuView copyMeetingInstructionLayout;

  @NonNull
  public final CallParticipantMenuView dialAPhone;

  @NonNull
  public final LinearLayout leaveBreakoutRoomBackground;

  @NonNull
  public final AppCompatImageView leaveBreakoutRoomIcon;

  @NonNull
  public final AppCompatTextView leaveBreakoutRoomText;

  @NonNull
  public final CallParticipantMenuView muteAllLayout;

  @NonNull
  public final ExpandedListView participantListView;

  /**
   * Not looked up by id; bind assigns the root itself here.
   */
  @NonNull
  public final ScrollView viewParticipantsRoot;

  /**
   * Private, so bind is the only place that creates instances, and only after every lookup
   * succeeded.
   */
  private ActivityViewParticipantsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout addBreakoutRoomBackground,
      @NonNull AppCompatImageView addBreakoutRoomIcon,
      @NonNull AppCompatTextView addBreakoutRoomText,
      @NonNull CallParticipantMenuView addParticipantsLayout,
      @NonNull TextView breakoutRoomListLabel, @NonNull ExpandedListView breakoutRoomListView,
      @NonNull CallParticipantMenuView copyMeetingInstructionLayout,
      @NonNull CallParticipantMenuView dialAPhone,
      @NonNull LinearLayout leaveBreakoutRoomBackground,
      @NonNull AppCompatImageView leaveBreakoutRoomIcon,
      @NonNull AppCompatTextView leaveBreakoutRoomText, @NonNull CallParticipantMenuView muteAllLayout,
      @NonNull ExpandedListView participantListView, @NonNull ScrollView viewParticipantsRoot) {
    this.rootView = rootView;
    this.addBreakoutRoomBackground = addBreakoutRoomBackground;
    this.addBreakoutRoomIcon = addBreakoutRoomIcon;
    this.addBreakoutRoomText = addBreakoutRoomText;
    this.addParticipantsLayout = addParticipantsLayout;
    this.breakoutRoomListLabel = breakoutRoomListLabel;
    this.breakoutRoomListView = breakoutRoomListView;
    this.copyMeetingInstructionLayout = copyMeetingInstructionLayout;
    this.dialAPhone = dialAPhone;
    this.leaveBreakoutRoomBackground = leaveBreakoutRoomBackground;
    this.leaveBreakoutRoomIcon = leaveBreakoutRoomIcon;
    this.leaveBreakoutRoomText = leaveBreakoutRoomText;
    this.muteAllLayout = muteAllLayout;
    this.participantListView = participantListView;
    this.viewParticipantsRoot = viewParticipantsRoot;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attachToParent is true; the root is added with addView afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewParticipantsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view.
    int id;
    // Lookups run in this order; when several views are missing, only the first one is reported.
    missingId: {
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches.
      id = R.id.addBreakoutRoomBackground;
      LinearLayout addBreakoutRoomBackground = ViewBindings.findChildViewById(rootView, id);
      if (addBreakoutRoomBackground == null) {
        break missingId;
      }

      id = R.id.addBreakoutRoomIcon;
      AppCompatImageView addBreakoutRoomIcon = ViewBindings.findChildViewById(rootView, id);
      if (addBreakoutRoomIcon == null) {
        break missingId;
      }

      id = R.id.addBreakoutRoomText;
      AppCompatTextView addBreakoutRoomText = ViewBindings.findChildViewById(rootView, id);
      if (addBreakoutRoomText == null) {
        break missingId;
      }

      id = R.id.addParticipantsLayout;
      CallParticipantMenuView addParticipantsLayout = ViewBindings.findChildViewById(rootView, id);
      if (addParticipantsLayout == null) {
        break missingId;
      }

      // Ids here mix camelCase and snake_case; the field names are camelCase either way.
      id = R.id.breakout_room_list_label;
      TextView breakoutRoomListLabel = ViewBindings.findChildViewById(rootView, id);
      if (breakoutRoomListLabel == null) {
        break missingId;
      }

      id = R.id.breakout_room_list_view;
      ExpandedListView breakoutRoomListView = ViewBindings.findChildViewById(rootView, id);
      if (breakoutRoomListView == null) {
        break missingId;
      }

      id = R.id.copyMeetingInstructionLayout;
      CallParticipantMenuView copyMeetingInstructionLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyMeetingInstructionLayout == null) {
        break missingId;
      }

      id = R.id.dialAPhone;
      CallParticipantMenuView dialAPhone = ViewBindings.findChildViewById(rootView, id);
      if (dialAPhone == null) {
        break missingId;
      }

      id = R.id.leaveBreakoutRoomBackground;
      LinearLayout leaveBreakoutRoomBackground = ViewBindings.findChildViewById(rootView, id);
      if (leaveBreakoutRoomBackground == null) {
        break missingId;
      }

      id = R.id.leaveBreakoutRoomIcon;
      AppCompatImageView leaveBreakoutRoomIcon = ViewBindings.findChildViewById(rootView, id);
      if (leaveBreakoutRoomIcon == null) {
        break missingId;
      }

      id = R.id.leaveBreakoutRoomText;
      AppCompatTextView leaveBreakoutRoomText = ViewBindings.findChildViewById(rootView, id);
      if (leaveBreakoutRoomText == null) {
        break missingId;
      }

      id = R.id.muteAllLayout;
      CallParticipantMenuView muteAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (muteAllLayout == null) {
        break missingId;
      }

      id = R.id.participant_list_view;
      ExpandedListView participantListView = ViewBindings.findChildViewById(rootView, id);
      if (participantListView == null) {
        break missingId;
      }

      // The root needs no lookup; a root that is not a ScrollView throws ClassCastException on
      // this cast.
      ScrollView viewParticipantsRoot = (ScrollView) rootView;

      // Reached only when all thirteen lookups returned a view.
      return new ActivityViewParticipantsBinding((ScrollView) rootView, addBreakoutRoomBackground,
          addBreakoutRoomIcon, addBreakoutRoomText, addParticipantsLayout, breakoutRoomListLabel,
          breakoutRoomListView, copyMeetingInstructionLayout, dialAPhone,
          leaveBreakoutRoomBackground, leaveBreakoutRoomIcon, leaveBreakoutRoomText, muteAllLayout,
          participantListView, viewParticipantsRoot);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
