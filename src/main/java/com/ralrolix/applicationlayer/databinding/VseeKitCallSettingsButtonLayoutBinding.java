/*
 * Binds a call-settings button bar with a ConstraintLayout root and four MaterialIconView buttons:
 * camera options, end call, flip camera and mute. inflate creates the tree, attaches it to a
 * parent if asked, then hands it to bind. bind casts the root first, then finds the four buttons
 * in a fixed order and throws a NullPointerException that names the first missing ID. The root is
 * stored twice, as rootView and as callSettingButLayout, so both references are always the same
 * object and a change made through one shows through the other.
 */
package com.ralrolix.applicationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.applicationlayer.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public final class VseeKitCallSettingsButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout callSettingButLayout;

  @NonNull
  public final MaterialIconView callSettingCameraOptionsBut;

  @NonNull
  public final MaterialIconView callSettingEndCallBut;

  @NonNull
  public final MaterialIconView callSettingFlipCameraBut;

  @NonNull
  public final MaterialIconView callSettingMuteBut;

  private VseeKitCallSettingsButtonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout callSettingButLayout,
      @NonNull MaterialIconView callSettingCameraOptionsBut,
      @NonNull MaterialIconView callSettingEndCallBut,
      @NonNull MaterialIconView callSettingFlipCameraBut,
      @NonNull MaterialIconView callSettingMuteBut) {
    this.rootView = rootView;
    this.callSettingButLayout = callSettingButLayout;
    this.callSettingCameraOptionsBut = callSettingCameraOptionsBut;
    this.callSettingEndCallBut = callSettingEndCallBut;
    this.callSettingFlipCameraBut = callSettingFlipCameraBut;
    this.callSettingMuteBut = callSettingMuteBut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VseeKitCallSettingsButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the bar is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VseeKitCallSettingsButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; attaching happens through
    // addView, which throws NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.vsee_kit_call_settings_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VseeKitCallSettingsButtonLayoutBinding bind(@NonNull View rootView) {
    // The root layout itself is also exposed as callSettingButLayout.
    ConstraintLayout callSettingButLayout = (ConstraintLayout) rootView;

    int id;
    // The R.id names here are camelCase and are used exactly as they stand. The order of lookups
    // decides which ID the message names when several buttons are missing.
    missingId: {
      id = R.id.callSettingCameraOptionsBut;
      MaterialIconView callSettingCameraOptionsBut = ViewBindings.findChildViewById(rootView, id);
      if (callSettingCameraOptionsBut == null) {
        break missingId;
      }

      id = R.id.callSettingEndCallBut;
      MaterialIconView callSettingEndCallBut = ViewBindings.findChildViewById(rootView, id);
      if (callSettingEndCallBut == null) {
        break missingId;
      }

      id = R.id.callSettingFlipCameraBut;
      MaterialIconView callSettingFlipCameraBut = ViewBindings.findChildViewById(rootView, id);
      if (callSettingFlipCameraBut == null) {
        break missingId;
      }

      id = R.id.callSettingMuteBut;
      MaterialIconView callSettingMuteBut = ViewBindings.findChildViewById(rootView, id);
      if (callSettingMuteBut == null) {
        break missingId;
      }

      // The second cast yields the same object already held in callSettingButLayout, so the
      // constructor receives one view for both root parameters.
      return new VseeKitCallSettingsButtonLayoutBinding((ConstraintLayout) rootView,
          callSettingButLayout, callSettingCameraOptionsBut, callSettingEndCallBut,
          callSettingFlipCameraBut, callSettingMuteBut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
