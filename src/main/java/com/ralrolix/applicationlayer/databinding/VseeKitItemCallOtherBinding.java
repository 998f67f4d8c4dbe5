/*
 * Binds a call tile layout, giving typed access to its video surface, mute and network images,
 * name and volume controls, message lines and containers. inflate adds
 * R.layout.vsee_kit_item_call_other directly into the given parent and binds that parent, so the
 * binding's root is the caller's ViewGroup. bind resolves seventeen children by ID in a fixed
 * order and throws on the first one it cannot find, so a binding either has every field set or is
 * not created at all.
 */
package com.ralrolix.applicationlayer.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.al.video.VolumeIndicatorView;
import com.ralrolix.applicationlayer.R;

public final class VseeKitItemCallOtherBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or the view given to bind. It is never one of the
   * children looked up by ID.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView audioMuteImage;

  @NonNull
  public final TextView callToContactNameView;

  @NonNull
  public final ImageView callToMaxVolumeView;

  @NonNull
  public final ImageView callToMinVolumeView;

  @NonNull
  public final RelativeLayout callToVolumeLayout;

  /**
   * Typed as SeekBar, so if the layout puts another widget class under callToVolumeProgressBar,
   * bind throws ClassCastException instead of returning.
   */
  @NonNull
  public final SeekBar callToVolumeProgressBar;

  @NonNull
  public final TextView messageLine1;

  @NonNull
  public final TextView messageLine2;

  @NonNull
  public final TextView messageLine3;

  @NonNull
  public final LinearLayout messagesLayout;

  @NonNull
  public final RelativeLayout nameAndVolumeControlLayout;

  @NonNull
  public final ImageView networkIndicator;

  @NonNull
  public final FrameLayout videoBorderContainer;

  @NonNull
  public final ImageView videoMutedView;

  @NonNull
  public final TextureView videoSurface;

  /**
   * The element with this ID must be a VolumeIndicatorView or a subclass for bind to succeed.
   */
  @NonNull
  public final VolumeIndicatorView volumeIndicator;

  @NonNull
  public final RelativeLayout widgetsLayout;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private VseeKitItemCallOtherBinding(@NonNull View rootView, @NonNull ImageView audioMuteImage,
      @NonNull TextView callToContactNameView, @NonNull ImageView callToMaxVolumeView,
      @NonNull ImageView callToMinVolumeView, @NonNull RelativeLayout callToVolumeLayout,
      @NonNull SeekBar callToVolumeProgressBar, @NonNull TextView messageLine1,
      @NonNull TextView messageLine2, @NonNull TextView messageLine3,
      @NonNull LinearLayout messagesLayout, @NonNull RelativeLayout nameAndVolumeControlLayout,
      @NonNull ImageView networkIndicator, @NonNull FrameLayout videoBorderContainer,
      @NonNull ImageView videoMutedView, @NonNull TextureView videoSurface,
      @NonNull VolumeIndicatorView volumeIndicator, @NonNull RelativeLayout widgetsLayout) {
    this.rootView = rootView;
    this.audioMuteImage = audioMuteImage;
    this.callToContactNameView = callToContactNameView;
    this.callToMaxVolumeView = callToMaxVolumeView;
    this.callToMinVolumeView = callToMinVolumeView;
    this.callToVolumeLayout = callToVolumeLayout;
    this.callToVolumeProgressBar = callToVolumeProgressBar;
    this.messageLine1 = messageLine1;
    this.messageLine2 = messageLine2;
    this.messageLine3 = messageLine3;
    this.messagesLayout = messagesLayout;
    this.nameAndVolumeControlLayout = nameAndVolumeControlLayout;
    this.networkIndicator = networkIndicator;
    this.videoBorderContainer = videoBorderContainer;
    this.videoMutedView = videoMutedView;
    this.videoSurface = videoSurface;
    this.volumeIndicator = volumeIndicator;
    this.widgetsLayout = widgetsLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VseeKitItemCallOtherBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time. A null parent would leave nothing to
    // attach the inflated views to and nothing to bind, so it is rejected up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call attaches the views and returns parent itself. That
    // is why the result is ignored and parent is what gets bound.
    inflater.inflate(R.layout.vsee_kit_item_call_other, parent);
    return bind(parent);
  }

  @NonNull
  public static VseeKitItemCallOtherBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the message after the labelled block names exactly the view
    // that failed.
    int id;
    missingId: {
      id = R.id.audioMuteImage;
      // findChildViewById searches below rootView, so the root itself never matches. A root that
      // is not a ViewGroup yields null for every lookup, and bind then fails on audioMuteImage.
      ImageView audioMuteImage = ViewBindings.findChildViewById(rootView, id);
      if (audioMuteImage == null) {
        break missingId;
      }

      id = R.id.callToContactNameView;
      TextView callToContactNameView = ViewBindings.findChildViewById(rootView, id);
      if (callToContactNameView == null) {
        break missingId;
      }

      id = R.id.callToMaxVolumeView;
      ImageView callToMaxVolumeView = ViewBindings.findChildViewById(rootView, id);
      if (callToMaxVolumeView == null) {
        break missingId;
      }

      id = R.id.callToMinVolumeView;
      ImageView callToMinVolumeView = ViewBindings.findChildViewById(rootView, id);
      if (callToMinVolumeView == null) {
        break missingId;
      }

      id = R.id.callToVolumeLayout;
      RelativeLayout callToVolumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (callToVolumeLayout == null) {
        break missingId;
      }

      id = R.id.callToVolumeProgressBar;
      SeekBar callToVolumeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (callToVolumeProgressBar == null) {
        break missingId;
      }

      id = R.id.messageLine1;
      TextView messageLine1 = ViewBindings.findChildViewById(rootView, id);
      if (messageLine1 == null) {
        break missingId;
      }

      id = R.id.messageLine2;
      TextView messageLine2 = ViewBindings.findChildViewById(rootView, id);
      if (messageLine2 == null) {
        break missingId;
      }

      id = R.id.messageLine3;
      TextView messageLine3 = ViewBindings.findChildViewById(rootView, id);
      if (messageLine3 == null) {
        break missingId;
      }

      id = R.id.messagesLayout;
      LinearLayout messagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (messagesLayout == null) {
        break missingId;
      }

      id = R.id.nameAndVolumeControlLayout;
      RelativeLayout nameAndVolumeControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameAndVolumeControlLayout == null) {
        break missingId;
      }

      id = R.id.networkIndicator;
      ImageView networkIndicator = ViewBindings.findChildViewById(rootView, id);
      if (networkIndicator == null) {
        break missingId;
      }

      id = R.id.videoBorderContainer;
      FrameLayout videoBorderContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoBorderContainer == null) {
        break missingId;
      }

      id = R.id.videoMutedView;
      ImageView videoMutedView = ViewBindings.findChildViewById(rootView, id);
      if (videoMutedView == null) {
        break missingId;
      }

      id = R.id.videoSurface;
      TextureView videoSurface = ViewBindings.findChildViewById(rootView, id);
      if (videoSurface == null) {
        break missingId;
      }

      id = R.id.volumeIndicator;
      VolumeIndicatorView volumeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (volumeIndicator == null) {
        break missingId;
      }

      id = R.id.widgetsLayout;
      RelativeLayout widgetsLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetsLayout == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned views, so every constructor argument
      // meets its @NonNull contract.
      return new VseeKitItemCallOtherBinding((View) rootView, audioMuteImage, callToContactNameView, callToMaxVolumeView, callToMinVolumeView, callToVolumeLayout, callToVolumeProgressBar, messageLine1, messageLine2, messageLine3, messagesLayout, nameAndVolumeControlLayout, networkIndicator, videoBorderContainer, videoMutedView, videoSurface, volumeIndicator, widgetsLayout);
    }
    // Example: a layout lacking networkIndicator passes the first eleven lookups and then breaks
    // with id set to R.id.networkIndicator. getResourceName turns that ID into the
    // package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
