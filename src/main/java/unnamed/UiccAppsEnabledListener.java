/*
 * Detects whether a physical SIM toggle took effect by comparing the active subscription count
 * with the owner's baseline. While pendingToggle is true, a count above the baseline releases the
 * owner's latch. Otherwise a count below it does. A count equal to the baseline releases nothing.
 */
package unnamed;

import android.telephony.SubscriptionManager;

final class UiccAppsEnabledListener extends SubscriptionManager.OnSubscriptionsChangedListener {
    final RemovableUiccOperationSidecar owner;

    public UiccAppsEnabledListener(RemovableUiccOperationSidecar sidecar) {
        owner = sidecar;
    }

    @Override
    public void onSubscriptionsChanged() {
        Logger.getInstance().info("SetUiccApplicationsEnabledSidecar: onSubscriptionsChanged");

        int activeSubCount = owner.subscriptionManager
                .getActiveSubscriptionInfoCount();
        if (owner.pendingToggle) {
            if (activeSubCount > owner.activeSubscriptionCount) {
                Logger.getInstance().info("Successfully enabled pSIM profile.");
                owner.latch.countDown();
            }
        } else if (activeSubCount < owner.activeSubscriptionCount) {
            Logger.getInstance().info("Successfully disabled pSIM profile.");
            owner.latch.countDown();
        }
    }
}
