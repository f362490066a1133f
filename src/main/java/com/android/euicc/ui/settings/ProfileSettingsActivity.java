/*
 * Hosts the settings screen for one subscription: createFragment copies the subscription_id extra
 * from the launching intent into the arguments of a new ProfileSettingsFragment. onCreate applies
 * a theme through a helper after the superclass setup, and results with request code 1 are logged.
 */
package com.android.euicc.ui.settings;

import android.content.Intent;
import android.os.Bundle;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.preference.PreferenceFragmentCompat;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;

public class ProfileSettingsActivity extends BaseSettingsActivity implements
    AlertDialogFragment$OnDismissListener {

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 1 is logged; any other result is left to the superclass alone.
    if (requestCode == 1) {
      EuiccLog.get().v("onActivityResult is triggered by startResolutionActivity.");
    }
  }

  @Override
  protected final PreferenceFragmentCompat createFragment() {
    // The launching intent must carry extras; if the subscription_id key is missing, getInt reads
    // it as 0.
    int subscriptionId = getIntent().getExtras().getInt("subscription_id");
    Bundle fragmentArgs = new Bundle();
    fragmentArgs.putInt("subscription_id", subscriptionId);
    ProfileSettingsFragment fragment = new ProfileSettingsFragment();
    fragment.setArguments(fragmentArgs);

    return fragment;
  }

  @Override
  protected final String getActionBarTitle() {
    return null;
  }

  @Override
  protected final String getFragmentTag() {
    return "ProfileSettingsFragment";
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    GenericDocumentToPlatformConverter$ApiHelperForB.applyThemeHelper(this);
  }

  @Override
  public final void onDismiss(int alertId) {
  }
}
