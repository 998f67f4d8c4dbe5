package com.ralrolix.core.helper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Finds the scope that view models shared by a group of fragments live in.
 */
public class ViewModelHelper {

    /**
     * Marks a fragment whose view models are shared with the fragments below it.
     */
    public interface ViewModelScope {
    }

    /**
     * The nearest ancestor fragment (or the fragment itself) marked ViewModelScope, else the host
     * activity.
     */
    public static ViewModelStoreOwner findMarkedScope(Fragment fragment) {
        for (Fragment f = fragment; f != null; f = f.getParentFragment()) {
            if (f instanceof ViewModelScope) {
                return f;
            }
        }
        return fragment.requireActivity();
    }
}
