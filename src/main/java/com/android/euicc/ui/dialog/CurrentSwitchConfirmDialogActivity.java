/*
 * After the base switch confirmation dialog is set up, applies the helper theme and the
 * Theme_SwitchConfirmAlertDialog style, then returns RESULT_CANCELED and closes at once when
 * DeviceInfo reports the device is not allowed to use the Google LPA feature.
 */
package com.android.euicc.ui.dialog;

import android.os.Bundle;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.util.DeviceInfo;
import com.google.android.euicc.R;

public class CurrentSwitchConfirmDialogActivity extends SwitchConfirmDialogActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GenericDocumentToPlatformConverter$ApiHelperForB.applyThemeHelper(this);
        // Passing true lets this style override attributes already set by the earlier theme call.
        getTheme().applyStyle(R.style.Theme_SwitchConfirmAlertDialog, true);

        if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
            EuiccLog.get().i("This won't be displayed on the device");
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
