package com.android.euicc.sidecar;

import android.telephony.SubscriptionManager;

import com.android.euicc.logging.EuiccLog;

/**
 * Listens to {@link SubscriptionManager.OnSubscriptionsChangedListener} and checks whether the
 * enable/disable API for pSIM finishes successfully via the difference between the current active
 * subscription count and the initial one.
 */
final class SubscriptionsChangedListener extends SubscriptionManager.OnSubscriptionsChangedListener {
    final SetUiccApplicationsEnabledSidecar sidecar;

    SubscriptionsChangedListener(SetUiccApplicationsEnabledSidecar sidecar) {
        this.sidecar = sidecar;
    }

    /**
     * Only a strict change counts. Enabling needs the count above the baseline and disabling needs
     * it below; equal counts are ignored. Extra countDown calls after the first have no effect.
     */
    @Override
    public void onSubscriptionsChanged() {
        EuiccLog.get().i("SetUiccApplicationsEnabledSidecar: onSubscriptionsChanged");
        int currSubCount = sidecar.subscriptionManager.getActiveSubscriptionInfoCount();
        if (sidecar.enableUiccApplication) {
            if (currSubCount > sidecar.initActiveSubCount) {
                EuiccLog.get().i("Successfully enabled pSIM profile.");
                sidecar.uiccOperationLatch.countDown();
            }
        } else if (currSubCount < sidecar.initActiveSubCount) {
            EuiccLog.get().i("Successfully disabled pSIM profile.");
            sidecar.uiccOperationLatch.countDown();
        }
    }
}
