/*
 * Shows the environment preference only in debug builds or when production debugging is on, and
 * removes it from the screen in every other case.
 */
package com.ralrolix.vm.preference;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceScreen;

import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.vsee.R;

public class AdvancedPreferenceFragment extends StockPreferenceFragment {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // This runs after super.onCreate because the lookup below needs the preference manager and
    // screen to be in place.
    setEnvironmentPreferenceVisibility(ApplicationHolder.isDebugBuild() || ApplicationHolder.isProductionDebugEnabled());
  }

  private void setEnvironmentPreferenceVisibility(boolean enable) {
    // Fragment.getContext only exists from API 23, so older versions use the hosting activity to
    // resolve the key string.
    Context context = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? getContext() : getActivity();
    PreferenceScreen screen = getPreferenceScreen();
    // The preference is found through the key held in a string resource.
    Preference environmentPreference = getPreferenceManager().findPreference(context.getString(R.string.pref_use_stage_key));
    if (enable) {
      screen.addPreference(environmentPreference);
    } else {
      screen.removePreference(environmentPreference);
    }
  }
}
