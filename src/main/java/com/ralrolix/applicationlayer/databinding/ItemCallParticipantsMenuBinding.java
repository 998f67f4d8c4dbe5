/*
 * Binds the item_call_participants_menu layout: a LinearLayout root holding a description text and
 * a MaterialIconView icon. inflate builds it detached, adds it to a parent on request and calls
 * bind. bind finds both children by id or throws with the name of the first one missing.
 */
package com.ralrolix.applicationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.applicationlayer.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public final class ItemCallParticipantsMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final MaterialIconView iconImage;

  private ItemCallParticipantsMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionText, @NonNull MaterialIconView iconImage) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallParticipantsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallParticipantsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added with addView afterwards, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_call_participants_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallParticipantsMenuBinding bind(@NonNull View rootView) {
    int id;
    // The description is looked up before the icon, so if both are absent the error names the
    // description's id.
    missingId: {
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      MaterialIconView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemCallParticipantsMenuBinding((LinearLayout) rootView, descriptionText,
          iconImage);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
