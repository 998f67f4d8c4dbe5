/*
 * Binds the item_call_contact_list layout, whose root is a ConstraintLayout, and exposes its one
 * required child, the more-menu icon. inflate builds the tree detached and optionally adds it to a
 * parent. bind finds the icon by id or throws with that id's resource name.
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

public final class ItemCallContactListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialIconView moreMenu;

  private ItemCallContactListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialIconView moreMenu) {
    this.rootView = rootView;
    this.moreMenu = moreMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_call_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallContactListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the shared error path, with id set to the
    // missing view.
    missingId: {
      id = R.id.moreMenu;
      MaterialIconView moreMenu = ViewBindings.findChildViewById(rootView, id);
      if (moreMenu == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemCallContactListBinding((ConstraintLayout) rootView, moreMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
