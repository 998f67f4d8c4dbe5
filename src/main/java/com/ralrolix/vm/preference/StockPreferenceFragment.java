package com.ralrolix.vm.preference;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.ralrolix.al.helpers.CacheHelper;

/**
 * A settings page of SettingsActivity. The header's "resource" extra names the preference XML
 * (e.g. "pref_general"). The values are kept in the current user's preference file, where the
 * rest of the app reads them.
 */
public class StockPreferenceFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getPreferenceManager().setSharedPreferencesName(CacheHelper.instance().getCurrentCacheFileName());
        getPreferenceManager().setSharedPreferencesMode(Context.MODE_PRIVATE);

        String resource = getArguments().getString("resource");
        int resourceId = getResources().getIdentifier(resource, "xml", getActivity().getPackageName());
        addPreferencesFromResource(resourceId);
    }
}
