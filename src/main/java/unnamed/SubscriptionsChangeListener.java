/*
 * Reloads the owning sidecar whenever subscriptions change, except on the first callback, which
 * only sets initialized. The platform delivers that first callback once when the listener is
 * registered.
 */
package unnamed;

import android.telephony.SubscriptionManager;

final class SubscriptionsChangeListener extends SubscriptionManager.OnSubscriptionsChangedListener {
    final SubscriptionInfoListSidecar owner;
    public SubscriptionsChangeListener(SubscriptionInfoListSidecar sidecar) {
        owner = sidecar;
    }

    @Override
    public void onSubscriptionsChanged() {
        if (!owner.initialized) {
            owner.initialized = true;
        } else {
            owner.reload();
        }
    }
}
