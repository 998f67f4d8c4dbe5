/*
 * Gives typed access to the about screen's views: three buttons, two text views and an image under
 * a ScrollView root. inflate loads R.layout.fragment_about, optionally adds it to a parent and
 * delegates to bind. bind looks up all six children by ID and either builds the binding or throws
 * a NullPointerException naming the first missing ID.
 */
package com.ralrolix.vsee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.vsee.R;

public final class FragmentAboutBinding implements ViewBinding {
  /**
   * Held privately; getRoot returns it typed as ScrollView, matching the cast bind applies to the
   * inflated root.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button aboutAckBut;

  @NonNull
  public final Button aboutJavaCrashBut;

  @NonNull
  public final Button aboutNativeCrashBut;

  @NonNull
  public final TextView vseeCopyright;

  @NonNull
  public final ImageView vseeLogo;

  @NonNull
  public final TextView vseeVersionNumber;

  /**
   * Private so that bind is the only way in, after all six views are confirmed non-null.
   */
  private FragmentAboutBinding(@NonNull ScrollView rootView, @NonNull Button aboutAckBut,
      @NonNull Button aboutJavaCrashBut, @NonNull Button aboutNativeCrashBut,
      @NonNull TextView vseeCopyright, @NonNull ImageView vseeLogo,
      @NonNull TextView vseeVersionNumber) {
    this.rootView = rootView;
    this.aboutAckBut = aboutAckBut;
    this.aboutJavaCrashBut = aboutJavaCrashBut;
    this.aboutNativeCrashBut = aboutNativeCrashBut;
    this.vseeCopyright = vseeCopyright;
    this.vseeLogo = vseeLogo;
    this.vseeVersionNumber = vseeVersionNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root, not the parent; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Checked first, so if several views are missing the message names aboutAckBut.
      id = R.id.aboutAckBut;
      Button aboutAckBut = ViewBindings.findChildViewById(rootView, id);
      if (aboutAckBut == null) {
        break missingId;
      }

      id = R.id.aboutJavaCrashBut;
      Button aboutJavaCrashBut = ViewBindings.findChildViewById(rootView, id);
      if (aboutJavaCrashBut == null) {
        break missingId;
      }

      id = R.id.aboutNativeCrashBut;
      Button aboutNativeCrashBut = ViewBindings.findChildViewById(rootView, id);
      if (aboutNativeCrashBut == null) {
        break missingId;
      }

      id = R.id.vsee_copyright;
      TextView vseeCopyright = ViewBindings.findChildViewById(rootView, id);
      if (vseeCopyright == null) {
        break missingId;
      }

      id = R.id.vsee_logo;
      ImageView vseeLogo = ViewBindings.findChildViewById(rootView, id);
      if (vseeLogo == null) {
        break missingId;
      }

      id = R.id.vsee_version_number;
      TextView vseeVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (vseeVersionNumber == null) {
        break missingId;
      }

      // Requires the root to be a ScrollView, otherwise ClassCastException is thrown after all
      // lookups succeed.
      return new FragmentAboutBinding((ScrollView) rootView, aboutAckBut, aboutJavaCrashBut,
          aboutNativeCrashBut, vseeCopyright, vseeLogo, vseeVersionNumber);
    }
    // Example: if vsee_logo is absent the message ends with :id/vsee_logo, the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
