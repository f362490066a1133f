/*
 * Opens the profile list screen, applies the theme helper, then closes it with RESULT_CANCELED on
 * devices not allowed to use the Google LPA feature.
 */
package com.android.euicc.ui.settings;

import android.app.Activity;
import android.os.Bundle;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.util.DeviceInfo;

/**
 * A ProfileListActivity that closes itself on devices not allowed to use the Google LPA feature.
 */
public class CurrentProfileListActivity extends ProfileListActivity {
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    GenericDocumentToPlatformConverter$ApiHelperForB.applyThemeHelper(this);
    // The check comes after super.onCreate, so the list screen is already created before it is
    // closed.
    if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
      EuiccLog.get().i("This won't be displayed on the device");
      setResult(Activity.RESULT_CANCELED);
      finish();
    }
  }
}
