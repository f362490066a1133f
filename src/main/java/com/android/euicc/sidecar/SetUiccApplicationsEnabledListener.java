/*
 * Detects when a physical SIM enable or disable has taken effect. On each subscription change it
 * compares the active subscription count with the baseline the sidecar recorded before the
 * operation. An enable is done once the count rises above that baseline, and a disable once it
 * falls below it. Either case releases uiccOperationLatch.
 */
package com.android.euicc.sidecar;

import android.telephony.SubscriptionManager;

import com.android.euicc.logging.EuiccLog;

final class SetUiccApplicationsEnabledListener
        extends SubscriptionManager.OnSubscriptionsChangedListener {
    final SetUiccApplicationsEnabledSidecar sidecar;

    public SetUiccApplicationsEnabledListener(SetUiccApplicationsEnabledSidecar sidecar) {
        this.sidecar = sidecar;
    }

    @Override
    public final void onSubscriptionsChanged() {
        EuiccLog.get().i("SetUiccApplicationsEnabledSidecar: onSubscriptionsChanged");
        final int activeSubCount =
                sidecar.subscriptionManager.getActiveSubscriptionInfoCount();
        // Changes in the wrong direction, or no change, leave the latch untouched, so the waiter
        // keeps waiting.
        if (sidecar.enableUiccApplication) {
            if (activeSubCount > sidecar.initActiveSubCount) {
                EuiccLog.get().i("Successfully enabled pSIM profile.");
                sidecar.uiccOperationLatch.countDown();
            }
        } else if (activeSubCount < sidecar.initActiveSubCount) {
            EuiccLog.get().i("Successfully disabled pSIM profile.");
            sidecar.uiccOperationLatch.countDown();
        }
    }
}
