/*
 * Binds the app-share item's two TextureViews, one for video and one for annotation, to the
 * container they are inflated into. inflate adds the views of R.layout.vsee_kit_item_call_appshare
 * straight into parent and then binds parent itself, so getRoot returns the caller's ViewGroup
 * rather than a new view.
 */
package com.ralrolix.applicationlayer.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.applicationlayer.R;

public final class VseeKitItemCallAppshareBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextureView annotationSurface;

  @NonNull
  public final TextureView videoSurface;

  private VseeKitItemCallAppshareBinding(@NonNull View rootView,
      @NonNull TextureView annotationSurface, @NonNull TextureView videoSurface) {
    this.rootView = rootView;
    this.annotationSurface = annotationSurface;
    this.videoSurface = videoSurface;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VseeKitItemCallAppshareBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the inflated views are attached to it and it becomes the binding
    // root, so null is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.vsee_kit_item_call_appshare, parent);
    return bind(parent);
  }

  @NonNull
  public static VseeKitItemCallAppshareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.annotationSurface;
      // If annotationSurface is absent, videoSurface is never looked up and the error names the
      // annotationSurface ID.
      TextureView annotationSurface = ViewBindings.findChildViewById(rootView, id);
      if (annotationSurface == null) {
        break missingId;
      }

      id = R.id.videoSurface;
      TextureView videoSurface = ViewBindings.findChildViewById(rootView, id);
      if (videoSurface == null) {
        break missingId;
      }

      return new VseeKitItemCallAppshareBinding((View) rootView, annotationSurface, videoSurface);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
