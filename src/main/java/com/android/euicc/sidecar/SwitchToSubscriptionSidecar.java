/*
 * Starts an eUICC subscription switch by marking the sidecar running and passing a fresh callback
 * intent to the switch call.
 */
package com.android.euicc.sidecar;

import android.support.v4.app.FragmentManager;
import android.app.PendingIntent;

public final class SwitchToSubscriptionSidecar extends EuiccOperationSidecar implements AbstractSwitchToSubscriptionSidecar {
    private static final String FRAGMENT_NAME = "SwitchSubscriptionSidecar";

    private PendingIntent mCallbackIntent;

    /**
     * Looks up the sidecar under FRAGMENT_NAME in the given manager, passing no arguments.
     */
    public static SwitchToSubscriptionSidecar get(FragmentManager fm) {
        return SidecarFragment
                .get(fm, FRAGMENT_NAME, SwitchToSubscriptionSidecar.class, null /* args */);
    }

    @Override
    public String getReceiverAction() {
        return "switch_to_subscription";
    }

    public void run(int subId) {
        setState(AbstractSidecar.State.RUNNING, 0);
        // Each run replaces the intent kept from any earlier run.
        mCallbackIntent = createCallbackIntent();
        euiccManagerWrapper.switchToSubscription(subId, mCallbackIntent);
    }

    public void run(int subId, int portIndex) {
        setState(AbstractSidecar.State.RUNNING, 0);
        mCallbackIntent = createCallbackIntent();
        // Unlike run(int), this goes past the wrapper's own method to the underlying manager so
        // the port index can be passed.
        euiccManagerWrapper.euiccManager.switchToSubscription(subId, portIndex, mCallbackIntent);
    }
}
