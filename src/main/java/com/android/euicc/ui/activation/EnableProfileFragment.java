/*
 * Shows a progress screen while a sidecar switches the device to the subscription passed in the
 * arguments, then reports the result. onCreate reads the SubscriptionInfo and fails at once with
 * result 3 if it is missing. Otherwise it starts the switch only on a fresh create, passing an
 * eUICC slot as well on Android T and later. The fragment listens to the sidecar while resumed;
 * success ends with result 0 and failure with result 3. onResume also ends the step with result 0
 * when the ICCID stored as needing a SIM PIN matches this subscription.
 */
package com.android.euicc.ui.activation;

import android.os.Bundle;
import android.telephony.SubscriptionInfo;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.core.os.BuildCompat;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.AbstractSwitchToSubscriptionSidecar;
import com.android.euicc.sidecar.SwitchToSubscriptionSidecar;
import com.android.euicc.storage.EuiccPrefs;
import com.google.android.euicc.R;

/** Fragment that switches to the given subscription. */
public final class EnableProfileFragment extends ProgressFragment implements AbstractSidecar$Listener {
    private SubscriptionInfo subscriptionToEnable;
    private AbstractSwitchToSubscriptionSidecar switchToSubscriptionSidecar;

    @Override
    protected final CharSequence getProgressInfo() {
        return getString(R.string.q_download_sub_text);
    }

    @Override
    protected final String getProgressTitle() {
        SubscriptionInfo subscriptionInfo = this.subscriptionToEnable;
        // When no subscription was given, a generic activating title is used instead of the
        // display name.
        if (subscriptionInfo == null) {
            return getString(R.string.choose_number_activating);
        }
        return getString(R.string.q_download_sub_title, subscriptionInfo.getDisplayName());
    }

    @Override
    protected final int getUiActionCode() {
        return 50;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.subscriptionToEnable = (SubscriptionInfo) this.mArguments.getParcelable("subscription_to_enable");
        this.switchToSubscriptionSidecar = SwitchToSubscriptionSidecar.get(getChildFragmentManager());
        if (this.subscriptionToEnable == null) {
            EuiccLog.get().w("EnableProfileFragment: SubscriptionInfo is null");
            handleResult(3, null);
            return;
        }
        if (savedInstanceState == null) {
            if (BuildCompat.isAtLeastT()) {
                // The slot comes from the first active eUICC slot and port value, and -1 is
                // replaced by slot 0 before the switch is run.
                int activeEuiccSlotId = ((Integer) EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging()
                        .getFirstActiveEuiccSlotIdAndPort().getValue()).intValue();
                if (activeEuiccSlotId == -1) {
                    activeEuiccSlotId = 0;
                }
                this.switchToSubscriptionSidecar.run(this.subscriptionToEnable.getSubscriptionId(), activeEuiccSlotId);
            } else {
                // Before Android T the sidecar call takes only the subscription id.
                this.switchToSubscriptionSidecar.run(this.subscriptionToEnable.getSubscriptionId());
            }
        }
        // Not reached when the subscription is missing, because that path returns earlier.
        this.switchToSubscriptionSidecar.addListener(this);
    }

    @Override
    public final void onPause() {
        // This runs even when onCreate returned early, because the sidecar is fetched before the
        // null check.
        this.switchToSubscriptionSidecar.removeListener(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.subscriptionToEnable == null) {
            return;
        }
        // The profile's ICCID is compared, via GlobalSearchSessionImpl$ApiHelperForT.equals, with
        // the one EuiccPrefs holds as requiring a SIM PIN. On a match the step finishes as success
        // instead of resuming listening; per the log, this is the case where the user skipped PIN
        // entry.
        if (GlobalSearchSessionImpl$ApiHelperForT.equals(this.subscriptionToEnable.getIccId(), EuiccPrefs.getSubIccidRequiresSimPin())) {
            EuiccLog.get().i("User skipped SIM PIN, finish EnableProfileFragment.");
            handleResult(0, null);
        } else {
            this.switchToSubscriptionSidecar.addListener(this);
        }
    }

    @Override
    public final void onStateChange(AbstractSidecar sidecar) {
        if (sidecar != this.switchToSubscriptionSidecar) {
            return;
        }
        switch (this.switchToSubscriptionSidecar.getState()) {
            case 2:
                // subscriptionToEnable is non-null here, because the listener is only added on
                // paths that passed the null check.
                EuiccLog.get().i("EnableProfileFragment: Successfully enabled profile subId = " + this.subscriptionToEnable.getSubscriptionId());
                this.switchToSubscriptionSidecar.reset();
                handleResult(0, null);
                return;
            case 3:
                EuiccLog.get().i("EnableProfileFragment: Failed to enable profile subId = " + this.subscriptionToEnable.getSubscriptionId());
                this.switchToSubscriptionSidecar.reset();
                handleResult(3, null);
                return;
            default:
                return;
        }
    }
}
