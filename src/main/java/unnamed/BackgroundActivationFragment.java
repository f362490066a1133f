/*
 * Shows a loading screen titled with the carrier name and waits for background activation to
 * finish. While resumed it listens to the EuiccPreferences store, and when the
 * background_euicc_activation_data key changes and the stored data reports complete, it finishes
 * with result 0 and no data.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

public final class BackgroundActivationFragment extends GlifLoadingFragment implements
        SharedPreferences.OnSharedPreferenceChangeListener {
    private String carrierName;

    @Override
    protected final CharSequence getMessage() {
        // No message, so only the title is shown.
        return null;
    }

    @Override
    protected final String getTitle() {
        return getString(2131952246, this.carrierName);
    }

    @Override
    protected final int getStepId() {
        return 8;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.carrierName = getArguments().getString("carrier_name");
    }

    @Override
    public final void onPause() {
        EuiccPreferences.getPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        EuiccPreferences.getPreferences().registerOnSharedPreferenceChangeListener(this);
        // Checks the current value right after registering, so a completion written while the
        // screen was paused is not missed.
        onSharedPreferenceChanged(EuiccPreferences.getPreferences(), "background_euicc_activation_data");
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        if ("background_euicc_activation_data".equals(str)) {
            IccidStateMap backgroundEuiccActivationData = EuiccPreferences.getBackgroundEuiccActivationData();
            // Null data is only logged, and the screen keeps waiting.
            if (backgroundEuiccActivationData == null) {
                Logger.getInstance().info("Data is null, most likely removed");
            } else if (backgroundEuiccActivationData.isComplete()) {
                finishWithResult(0, null);
            }
        }
    }
}
