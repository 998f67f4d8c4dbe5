/*
 * Binds the call layout, holding typed references to an accept/reject prompt and a video window
 * scroller under a RelativeLayout root. Both inflate overloads inflate the layout and pass its
 * root to bind, and bind can also wrap a root inflated elsewhere. bind looks up six children in a
 * fixed order and throws on the first one it cannot find. All fields are fixed at construction and
 * are never null.
 */
package com.ralrolix.applicationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.applicationlayer.R;

public final class VseeKitFragmentCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The prompt views: two ImageButtons, a message TextView and the ConstraintLayout that contains
   * them. All four are required even when the prompt is hidden, because the lookup ignores
   * visibility.
   */
  @NonNull
  public final ImageButton acceptRejectAcceptButton;

  @NonNull
  public final ConstraintLayout acceptRejectContainer;

  @NonNull
  public final TextView acceptRejectMessage;

  @NonNull
  public final ImageButton acceptRejectRejectButton;

  /**
   * Both scroller views are required, but bind does not check that one is nested inside the other.
   */
  @NonNull
  public final FrameLayout videoWindowScroller;

  @NonNull
  public final LinearLayout videoWindowScrollerLinearLayout;

  /**
   * Private, and called only by bind once every argument has passed its null check.
   */
  private VseeKitFragmentCallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton acceptRejectAcceptButton,
      @NonNull ConstraintLayout acceptRejectContainer, @NonNull TextView acceptRejectMessage,
      @NonNull ImageButton acceptRejectRejectButton, @NonNull FrameLayout videoWindowScroller,
      @NonNull LinearLayout videoWindowScrollerLinearLayout) {
    this.rootView = rootView;
    this.acceptRejectAcceptButton = acceptRejectAcceptButton;
    this.acceptRejectContainer = acceptRejectContainer;
    this.acceptRejectMessage = acceptRejectMessage;
    this.acceptRejectRejectButton = acceptRejectRejectButton;
    this.videoWindowScroller = videoWindowScroller;
    this.videoWindowScrollerLinearLayout = videoWindowScrollerLinearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VseeKitFragmentCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and added by hand, because inflating with true would return
   * the parent and bind would then search from it. A true flag with a null parent throws at
   * addView.
   */
  @NonNull
  public static VseeKitFragmentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vsee_kit_fragment_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VseeKitFragmentCallBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so that the failure path can report it. The R.id names mix
      // styles: acceptReject_AcceptButton is bound to the field acceptRejectAcceptButton.
      id = R.id.acceptReject_AcceptButton;
      ImageButton acceptRejectAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptRejectAcceptButton == null) {
        break missingId;
      }

      id = R.id.acceptRejectContainer;
      ConstraintLayout acceptRejectContainer = ViewBindings.findChildViewById(rootView, id);
      if (acceptRejectContainer == null) {
        break missingId;
      }

      id = R.id.acceptRejectMessage;
      TextView acceptRejectMessage = ViewBindings.findChildViewById(rootView, id);
      if (acceptRejectMessage == null) {
        break missingId;
      }

      id = R.id.acceptReject_RejectButton;
      ImageButton acceptRejectRejectButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptRejectRejectButton == null) {
        break missingId;
      }

      id = R.id.videoWindowScroller;
      FrameLayout videoWindowScroller = ViewBindings.findChildViewById(rootView, id);
      if (videoWindowScroller == null) {
        break missingId;
      }

      id = R.id.videoWindowScrollerLinearLayout;
      LinearLayout videoWindowScrollerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoWindowScrollerLinearLayout == null) {
        break missingId;
      }

      // Requires a RelativeLayout root. Any other root type throws ClassCastException, even when
      // all six children were found.
      return new VseeKitFragmentCallBinding((RelativeLayout) rootView, acceptRejectAcceptButton,
          acceptRejectContainer, acceptRejectMessage, acceptRejectRejectButton, videoWindowScroller,
          videoWindowScrollerLinearLayout);
    }
    // For example, if the four prompt views are present but videoWindowScroller is not, id holds
    // R.id.videoWindowScroller and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
