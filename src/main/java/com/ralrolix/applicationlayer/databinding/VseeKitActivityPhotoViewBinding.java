/*
 * Gives typed access to the photo screen's PhotoView and MaterialProgressBar. Unlike a stand-alone
 * inflate, the layout here is inflated straight into a required parent, and that parent then
 * becomes the binding's root. bind finds the two children under that root in a fixed order and
 * throws on the first one that is absent.
 */
package com.ralrolix.applicationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.applicationlayer.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import uk.co.senab.photoview.PhotoView;

public final class VseeKitActivityPhotoViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final PhotoView ivPhoto;

  @NonNull
  public final MaterialProgressBar photoviewProgressbar;

  private VseeKitActivityPhotoViewBinding(@NonNull View rootView, @NonNull PhotoView ivPhoto,
      @NonNull MaterialProgressBar photoviewProgressbar) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.photoviewProgressbar = photoviewProgressbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VseeKitActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate adds the layout's views to parent and returns parent, so without a
    // parent there would be nothing to bind; this check fails early and names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.vsee_kit_activity_photo_view, parent);
    return bind(parent);
  }

  @NonNull
  public static VseeKitActivityPhotoViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that was not
    // found; if iv_photo exists but photoview_progressbar does not, the message names
    // photoview_progressbar.
    missingId: {
      id = R.id.iv_photo;
      PhotoView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.photoview_progressbar;
      MaterialProgressBar photoviewProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (photoviewProgressbar == null) {
        break missingId;
      }

      return new VseeKitActivityPhotoViewBinding(rootView, ivPhoto, photoviewProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
