/*
 * Listens for subscription changes and reruns the outer sidecar logic, ignoring every callback
 * once that logic is destroyed.
 */
package com.android.euicc.sidecar;

import android.telephony.SubscriptionManager;

public final class GetSubscriptionInfoListSidecarLogic$1 extends SubscriptionManager.OnSubscriptionsChangedListener {
    final GetSubscriptionInfoListSidecarLogic sidecarLogic;

    public GetSubscriptionInfoListSidecarLogic$1(GetSubscriptionInfoListSidecarLogic logic) {
        this.sidecarLogic = logic;
    }

    @Override
    public final void onSubscriptionsChanged() {
        if (!this.sidecarLogic.isDestroyed) {
            // The first live callback only sets registered, so run is called from the second
            // callback onward.
            if (!this.sidecarLogic.registered) {
                this.sidecarLogic.registered = true;
            } else {
                this.sidecarLogic.run();
            }
        }
    }
}
