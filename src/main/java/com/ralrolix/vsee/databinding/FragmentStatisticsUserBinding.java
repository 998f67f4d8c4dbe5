/*
 * Binds a layout whose root is itself the RecyclerView for the user statistics list, so there are
 * no child lookups and bind only checks and casts the root.
 */
package com.ralrolix.vsee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.vsee.R;

public final class FragmentStatisticsUserBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView statisticUserList;

  private FragmentStatisticsUserBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView statisticUserList) {
    this.rootView = rootView;
    this.statisticUserList = statisticUserList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_statistics_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsUserBinding bind(@NonNull View rootView) {
    // Needed because no lookup runs here to catch null: casting null succeeds in Java, so without
    // this check a null root would yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // statisticUserList and rootView are the same object; a root of any other type throws
    // ClassCastException.
    RecyclerView statisticUserList = (RecyclerView) rootView;

    return new FragmentStatisticsUserBinding((RecyclerView) rootView, statisticUserList);
  }
}
