package com.android.euicc.ui.settings;

import android.app.Activity;
import android.os.Bundle;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.util.DeviceInfo;

/**
 * A ConfirmationCodeActivity that closes itself on devices not allowed to use the Google LPA
 * feature.
 */
public class CurrentConfirmationCodeActivity extends ConfirmationCodeActivity {
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // super.onCreate runs first, so the full screen and sidecars are set up even when it then
    // finishes cancelled.
    super.onCreate(savedInstanceState);
    if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
      EuiccLog.get().i("This won't be displayed on the device");
      setResult(Activity.RESULT_CANCELED);
      finish();
    }
  }
}
