/*
 * Holds typed references to the survey screen's rating bar, two rating texts, feedback field and
 * its TextInputLayout, attach-log checkbox and text, and send button. Both inflate overloads lead
 * to bind. bind looks up all eight children under the root in a fixed order and stops at the first
 * absent one with an exception that names it. Every field is final and set once in the private
 * constructor, so a binding always refers to the single view tree it was built from. The root must
 * be a ConstraintLayout.
 */
package com.ralrolix.applicationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrolix.al.view.EditTextWithInteractionListener;
import com.ralrolix.applicationlayer.R;

public final class VseeKitActivitySurveyBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout only after all eight
   * children are found, so a layout with another root type fails with ClassCastException rather
   * than a missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox surveyAttachLogCheckBox;

  @NonNull
  public final TextView surveyAttachLogText;

  /**
   * Typed as the app's own EditTextWithInteractionListener, so the view under survey_feedback must
   * be of that class; any other class makes the assignment from findChildViewById fail with
   * ClassCastException.
   */
  @NonNull
  public final EditTextWithInteractionListener surveyFeedback;

  @NonNull
  public final TextInputLayout surveyFeedbackLayout;

  @NonNull
  public final AppCompatRatingBar surveyRatingBar;

  @NonNull
  public final TextView surveyRatingText;

  @NonNull
  public final TextView surveyRatingTitle;

  @NonNull
  public final Button surveySend;

  private VseeKitActivitySurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox surveyAttachLogCheckBox, @NonNull TextView surveyAttachLogText,
      @NonNull EditTextWithInteractionListener surveyFeedback,
      @NonNull TextInputLayout surveyFeedbackLayout, @NonNull AppCompatRatingBar surveyRatingBar,
      @NonNull TextView surveyRatingText, @NonNull TextView surveyRatingTitle,
      @NonNull Button surveySend) {
    this.rootView = rootView;
    this.surveyAttachLogCheckBox = surveyAttachLogCheckBox;
    this.surveyAttachLogText = surveyAttachLogText;
    this.surveyFeedback = surveyFeedback;
    this.surveyFeedbackLayout = surveyFeedbackLayout;
    this.surveyRatingBar = surveyRatingBar;
    this.surveyRatingText = surveyRatingText;
    this.surveyRatingTitle = surveyRatingTitle;
    this.surveySend = surveySend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VseeKitActivitySurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VseeKitActivitySurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params, and the tree
    // is attached by addView below when asked. If attachToParent is true while parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.vsee_kit_activity_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VseeKitActivitySurveyBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out of this labelled block at the first missing view. The code after
    // the block turns the last assigned id into its full resource name for the message, so it
    // reports exactly one ID, the first missing one in this order.
    missingId: {
      id = R.id.survey_attach_log_check_box;
      CheckBox surveyAttachLogCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (surveyAttachLogCheckBox == null) {
        break missingId;
      }

      id = R.id.survey_attach_log_text;
      TextView surveyAttachLogText = ViewBindings.findChildViewById(rootView, id);
      if (surveyAttachLogText == null) {
        break missingId;
      }

      id = R.id.survey_feedback;
      EditTextWithInteractionListener surveyFeedback = ViewBindings.findChildViewById(rootView, id);
      if (surveyFeedback == null) {
        break missingId;
      }

      id = R.id.survey_feedback_layout;
      TextInputLayout surveyFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (surveyFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.survey_rating_bar;
      AppCompatRatingBar surveyRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (surveyRatingBar == null) {
        break missingId;
      }

      id = R.id.survey_rating_text;
      TextView surveyRatingText = ViewBindings.findChildViewById(rootView, id);
      if (surveyRatingText == null) {
        break missingId;
      }

      id = R.id.survey_rating_title;
      TextView surveyRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (surveyRatingTitle == null) {
        break missingId;
      }

      id = R.id.survey_send;
      Button surveySend = ViewBindings.findChildViewById(rootView, id);
      if (surveySend == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups have succeeded.
      return new VseeKitActivitySurveyBinding((ConstraintLayout) rootView, surveyAttachLogCheckBox,
          surveyAttachLogText, surveyFeedback, surveyFeedbackLayout, surveyRatingBar,
          surveyRatingText, surveyRatingTitle, surveySend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
