/*
 * Shows a progress screen while activation finishes in the background, and ends the step with
 * result 0 once the stored activation data reports complete. It watches the shared preference key
 * "background_euicc_activation_data": the listener is registered in onResume and removed in
 * onPause, and onResume also runs the same check once directly. The title names the carrier taken
 * from the "carrier_name" argument.
 */
package com.android.euicc.ui.activation;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.android.euicc.data.BackgroundEuiccActivationData;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;
import com.google.android.euicc.R;

public final class BackgroundDownloadFragment extends ProgressFragment implements
        SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Read in onCreate, so getProgressTitle depends on onCreate having already run.
     */
    private String mCarrierName;

    @Override
    protected int getUiActionCode() {
        return 8;
    }

    @Override
    protected String getProgressTitle() {
        return getString(R.string.q_download_sub_title, mCarrierName);
    }

    // No progress info is shown.
    @Override
    protected CharSequence getProgressInfo() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        mCarrierName = args.getString("carrier_name");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed. A completion written while paused is picked up by the
        // check below.
        EuiccPrefs.open().registerOnSharedPreferenceChangeListener(this);
        // Calls the listener method with the watched key so the immediate check and later change
        // events follow the same path.
        onSharedPreferenceChanged(EuiccPrefs.open(), "background_euicc_activation_data");
    }

    @Override
    public void onPause() {
        EuiccPrefs.open().unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Changes to any other preference key are ignored.
        if ("background_euicc_activation_data".equals(key)) {
            // Check if activation succeeded
            BackgroundEuiccActivationData data = EuiccPrefs.getBackgroundEuiccActivationData();
            if (data == null) {
                EuiccLog.get().i("Data is null, most likely removed");
                return;
            }

            // Incomplete data does nothing; the screen waits for the next write to the key.
            if (data.isComplete()) {
                handleResult(0, null);
            }
        }
    }
}
