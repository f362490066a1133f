/*
 * Developer settings screen that hosts a DevSettingsFragment under a fixed tag, takes its title
 * from a string resource and closes itself when the application's debug features are off.
 */
package com.android.euicc.ui.settings;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.android.euicc.EuiccApplication;
import com.google.android.euicc.R;

/** A screen to show developer settings for the eSIM. */
public class DevSettingsActivity extends BaseSettingsActivity {

  @Override
  protected final PreferenceFragmentCompat createFragment() {
    return new DevSettingsFragment();
  }

  @Override
  protected final String getFragmentTag() {
    return "DevSettingsFragment";
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Checked only after super.onCreate; finish makes the screen close once creation returns.
    if (!EuiccApplication.sInstance.enableDebugFeatures()) {
      finish();
    }
  }

  @Override
  protected final String getActionBarTitle() {
    return getString(R.string.dev_settings_title);
  }
}
