/*
 * Runs the parent's creation, then immediately cancels and closes the screen when
 * DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature() returns false.
 */
package com.android.euicc.ui.suw;

import android.os.Bundle;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.util.DeviceInfo;

public class CarrierAppInitActivity extends CurrentCarrierAppInitActivity {
  @Override
  protected final void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);
    if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
      EuiccLog.get().i("This won't be displayed on the device");
      // The caller receives RESULT_CANCELED rather than a selection.
      setResult(RESULT_CANCELED);
      finish();
    }
  }
}
