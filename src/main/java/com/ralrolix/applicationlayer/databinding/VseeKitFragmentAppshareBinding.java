/*
 * Wraps the app-share layout, an annotation toolbar with colour swatches and input fields, in
 * typed, non-null references so callers need not look up views by hand. Both inflate overloads
 * inflate the layout and end in bind, and bind can also wrap a root inflated elsewhere. bind looks
 * up eighteen children in a fixed order and builds the binding only when every one is found;
 * otherwise it throws an exception that names the first absent id. The references never change
 * after construction, and getRoot returns the RelativeLayout root.
 */
package com.ralrolix.applicationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.al.view.EditTextWithInteractionListener;
import com.ralrolix.applicationlayer.R;

public final class VseeKitFragmentAppshareBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reachable only through getRoot, whose return
   * type narrows ViewBinding's View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four annotation action icons. Like every public field here, each is assigned once in the
   * constructor, and bind guarantees that none is null.
   */
  @NonNull
  public final ImageView actionAnnotateClear;

  @NonNull
  public final ImageView actionAnnotateColor;

  @NonNull
  public final ImageView actionAnnotateLine;

  @NonNull
  public final ImageView actionAnnotateText;

  /**
   * The colour swatches are bound as plain View, so any widget class under these ids passes the
   * lookup, and only View members are reachable without a cast. The picker container is the one
   * typed as RelativeLayout.
   */
  @NonNull
  public final View appshareAnnotateColorBlack;

  @NonNull
  public final View appshareAnnotateColorCyan;

  @NonNull
  public final View appshareAnnotateColorDarkBlue;

  @NonNull
  public final View appshareAnnotateColorGreen;

  @NonNull
  public final View appshareAnnotateColorOrange;

  @NonNull
  public final RelativeLayout appshareAnnotateColorPicker;

  @NonNull
  public final View appshareAnnotateColorRed;

  @NonNull
  public final View appshareAnnotateColorWhite;

  @NonNull
  public final View appshareAnnotateColorYellow;

  @NonNull
  public final FrameLayout appshareFrame;

  @NonNull
  public final ConstraintLayout appshareToolbar;

  @NonNull
  public final TextView appshareToolbarText;

  /**
   * Both inputs use the project's EditTextWithInteractionListener type, so the layout must declare
   * that class or a subclass under these ids.
   */
  @NonNull
  public final EditTextWithInteractionListener focusableInput;

  @NonNull
  public final EditTextWithInteractionListener textAnnotationInput;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. The constructor only stores the references.
   */
  private VseeKitFragmentAppshareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionAnnotateClear, @NonNull ImageView actionAnnotateColor,
      @NonNull ImageView actionAnnotateLine, @NonNull ImageView actionAnnotateText,
      @NonNull View appshareAnnotateColorBlack, @NonNull View appshareAnnotateColorCyan,
      @NonNull View appshareAnnotateColorDarkBlue, @NonNull View appshareAnnotateColorGreen,
      @NonNull View appshareAnnotateColorOrange,
      @NonNull RelativeLayout appshareAnnotateColorPicker, @NonNull View appshareAnnotateColorRed,
      @NonNull View appshareAnnotateColorWhite, @NonNull View appshareAnnotateColorYellow,
      @NonNull FrameLayout appshareFrame, @NonNull ConstraintLayout appshareToolbar,
      @NonNull TextView appshareToolbarText, @NonNull EditTextWithInteractionListener focusableInput,
      @NonNull EditTextWithInteractionListener textAnnotationInput) {
    this.rootView = rootView;
    this.actionAnnotateClear = actionAnnotateClear;
    this.actionAnnotateColor = actionAnnotateColor;
    this.actionAnnotateLine = actionAnnotateLine;
    this.actionAnnotateText = actionAnnotateText;
    this.appshareAnnotateColorBlack = appshareAnnotateColorBlack;
    this.appshareAnnotateColorCyan = appshareAnnotateColorCyan;
    this.appshareAnnotateColorDarkBlue = appshareAnnotateColorDarkBlue;
    this.appshareAnnotateColorGreen = appshareAnnotateColorGreen;
    this.appshareAnnotateColorOrange = appshareAnnotateColorOrange;
    this.appshareAnnotateColorPicker = appshareAnnotateColorPicker;
    this.appshareAnnotateColorRed = appshareAnnotateColorRed;
    this.appshareAnnotateColorWhite = appshareAnnotateColorWhite;
    this.appshareAnnotateColorYellow = appshareAnnotateColorYellow;
    this.appshareFrame = appshareFrame;
    this.appshareToolbar = appshareToolbar;
    this.appshareToolbarText = appshareToolbarText;
    this.focusableInput = focusableInput;
    this.textAnnotationInput = textAnnotationInput;
  }

  /**
   * Returns the same RelativeLayout on every call, the view that bind received and cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent LayoutParams to resolve against,
   * and nothing is attached.
   */
  @NonNull
  public static VseeKitFragmentAppshareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams during inflation. If the inflater were given true it
   * would return the parent rather than the new root, and bind would then search from the wrong
   * view. A true flag with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static VseeKitFragmentAppshareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vsee_kit_fragment_appshare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated root, but the root must be a RelativeLayout. Otherwise the cast at
   * construction throws ClassCastException, and it does so only after all eighteen lookups have
   * succeeded.
   */
  @NonNull
  public static VseeKitFragmentAppshareBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    // Every failed lookup jumps to the single error path below with id still set. A successful run
    // returns from inside the block, so the code after the block runs only on failure.
    missingId: {
      // id is assigned before each lookup, so the value reported is always the one whose lookup
      // failed. When several children are missing, only the earliest in this order is named. For
      // example, if action_annotate_clear is found but action_annotate_color is not, the break
      // leaves id equal to R.id.action_annotate_color.
      id = R.id.action_annotate_clear;
      ImageView actionAnnotateClear = ViewBindings.findChildViewById(rootView, id);
      if (actionAnnotateClear == null) {
        break missingId;
      }

      id = R.id.action_annotate_color;
      ImageView actionAnnotateColor = ViewBindings.findChildViewById(rootView, id);
      if (actionAnnotateColor == null) {
        break missingId;
      }

      id = R.id.action_annotate_line;
      ImageView actionAnnotateLine = ViewBindings.findChildViewById(rootView, id);
      if (actionAnnotateLine == null) {
        break missingId;
      }

      id = R.id.action_annotate_text;
      ImageView actionAnnotateText = ViewBindings.findChildViewById(rootView, id);
      if (actionAnnotateText == null) {
        break missingId;
      }

      id = R.id.appshare_annotate_color_black;
      View appshareAnnotateColorBlack = ViewBindings.findChildViewById(rootView, id);
      if (appshareAnnotateColorBlack == null) {
        break missingId;
      }

      id = R.id.appshare_annotate_color_cyan;
      View appshareAnnotateColorCyan = ViewBindings.findChildViewById(rootView, id);
      if (appshareAnnotateColorCyan == null) {
        break missingId;
      }

      id = R.id.appshare_annotate_color_dark_blue;
      View appshareAnnotateColorDarkBlue = ViewBindings.findChildViewById(rootView, id);
      if (appshareAnnotateColorDarkBlue == null) {
        break missingId;
      }

      id = R.id.appshare_annotate_color_green;
      View appshareAnnotateColorGreen = ViewBindings.findChildViewById(rootView, id);
      if (appshareAnnotateColorGreen == null) {
        break missingId;
      }

      id = R.id.appshare_annotate_color_orange;
      View appshareAnnotateColorOrange = ViewBindings.findChildViewById(rootView, id);
      if (appshareAnnotateColorOrange == null) {
        break missingId;
      }

      id = R.id.appshare_annotate_color_picker;
      RelativeLayout appshareAnnotateColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (appshareAnnotateColorPicker == null) {
        break missingId;
      }

      id = R.id.appshare_annotate_color_red;
      View appshareAnnotateColorRed = ViewBindings.findChildViewById(rootView, id);
      if (appshareAnnotateColorRed == null) {
        break missingId;
      }

      id = R.id.appshare_annotate_color_white;
      View appshareAnnotateColorWhite = ViewBindings.findChildViewById(rootView, id);
      if (appshareAnnotateColorWhite == null) {
        break missingId;
      }

      id = R.id.appshare_annotate_color_yellow;
      View appshareAnnotateColorYellow = ViewBindings.findChildViewById(rootView, id);
      if (appshareAnnotateColorYellow == null) {
        break missingId;
      }

      id = R.id.appshareFrame;
      FrameLayout appshareFrame = ViewBindings.findChildViewById(rootView, id);
      if (appshareFrame == null) {
        break missingId;
      }

      id = R.id.appshare_toolbar;
      ConstraintLayout appshareToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appshareToolbar == null) {
        break missingId;
      }

      id = R.id.appshare_toolbar_text;
      TextView appshareToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (appshareToolbarText == null) {
        break missingId;
      }

      // The lookup result is cast to the declared type at this assignment. A different widget
      // class under this id therefore throws ClassCastException here, before the null check runs.
      id = R.id.focusableInput;
      EditTextWithInteractionListener focusableInput = ViewBindings.findChildViewById(rootView, id);
      if (focusableInput == null) {
        break missingId;
      }

      id = R.id.textAnnotationInput;
      EditTextWithInteractionListener textAnnotationInput = ViewBindings.findChildViewById(rootView, id);
      if (textAnnotationInput == null) {
        break missingId;
      }

      // All eighteen lookups have passed, so the cast of rootView is the only step left that can
      // fail.
      return new VseeKitFragmentAppshareBinding((RelativeLayout) rootView, actionAnnotateClear,
          actionAnnotateColor, actionAnnotateLine, actionAnnotateText, appshareAnnotateColorBlack,
          appshareAnnotateColorCyan, appshareAnnotateColorDarkBlue, appshareAnnotateColorGreen,
          appshareAnnotateColorOrange, appshareAnnotateColorPicker, appshareAnnotateColorRed,
          appshareAnnotateColorWhite, appshareAnnotateColorYellow, appshareFrame, appshareToolbar,
          appshareToolbarText, focusableInput, textAnnotationInput);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so in the case traced
    // above the message ends in id/action_annotate_color. Any absent child produces the same
    // exception type, NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
