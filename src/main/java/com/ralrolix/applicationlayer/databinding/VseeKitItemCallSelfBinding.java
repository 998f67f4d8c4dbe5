/*
 * Binds R.layout.vsee_kit_item_call_self, a call tile that requires ten of the children
 * VseeKitItemCallOtherBinding requires, but none of its name, volume-control or network-indicator
 * views. inflate attaches the layout's views directly to the given parent and binds that parent,
 * so getRoot returns the caller's ViewGroup. bind looks the ten children up in a fixed order and
 * throws on the first missing one, naming its resource. Either every field is set or no binding is
 * returned.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.al.video.VolumeIndicatorView;
import com.ralrolix.applicationlayer.R;

public final class VseeKitItemCallSelfBinding implements ViewBinding {
  /**
   * The ViewGroup the views were inflated into, or the view handed to bind. This class never
   * creates it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView audioMuteImage;

  @NonNull
  public final TextView messageLine1;

  @NonNull
  public final TextView messageLine2;

  @NonNull
  public final TextView messageLine3;

  @NonNull
  public final LinearLayout messagesLayout;

  @NonNull
  public final FrameLayout videoBorderContainer;

  @NonNull
  public final ImageView videoMutedView;

  @NonNull
  public final TextureView videoSurface;

  @NonNull
  public final VolumeIndicatorView volumeIndicator;

  @NonNull
  public final RelativeLayout widgetsLayout;

  /**
   * Private, so the only way to obtain an instance is bind, after every lookup has succeeded.
   */
  private VseeKitItemCallSelfBinding(@NonNull View rootView,
      @NonNull ImageView audioMuteImage, @NonNull TextView messageLine1,
      @NonNull TextView messageLine2, @NonNull TextView messageLine3,
      @NonNull LinearLayout messagesLayout, @NonNull FrameLayout videoBorderContainer,
      @NonNull ImageView videoMutedView, @NonNull TextureView videoSurface,
      @NonNull VolumeIndicatorView volumeIndicator, @NonNull RelativeLayout widgetsLayout) {
    this.rootView = rootView;
    this.audioMuteImage = audioMuteImage;
    this.messageLine1 = messageLine1;
    this.messageLine2 = messageLine2;
    this.messageLine3 = messageLine3;
    this.messagesLayout = messagesLayout;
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
  public static VseeKitItemCallSelfBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null before inflating, because the views are attached to parent and parent becomes
    // the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views go straight into parent and the call returns parent itself, so the result
    // is discarded and parent is bound.
    inflater.inflate(R.layout.vsee_kit_item_call_self, parent);
    return bind(parent);
  }

  @NonNull
  public static VseeKitItemCallSelfBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the throw after the block can name the child that was
    // absent.
    int id;
    missingId: {
      id = R.id.audioMuteImage;
      // Lookups go by ID under rootView. A child found with the ID but of a different class throws
      // ClassCastException at this assignment, not the missing-view exception.
      ImageView audioMuteImage = ViewBindings.findChildViewById(rootView, id);
      if (audioMuteImage == null) {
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

      // Reached only when all ten lookups found their views.
      return new VseeKitItemCallSelfBinding((View) rootView, audioMuteImage, messageLine1, messageLine2, messageLine3, messagesLayout, videoBorderContainer, videoMutedView, videoSurface, volumeIndicator, widgetsLayout);
    }
    // Example: if widgetsLayout is the only absent child, nine lookups succeed and the exception
    // carries R.id.widgetsLayout's resource name. If an earlier child is absent, that one is
    // reported and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
