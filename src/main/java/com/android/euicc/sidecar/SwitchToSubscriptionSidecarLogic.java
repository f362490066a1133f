/*
 * Starts an eUICC switch to a subscription, on a given port if one is passed, and gets the result
 * back through a callback intent tied to the switch_to_subscription action.
 */
package com.android.euicc.sidecar;

import android.app.PendingIntent;
import android.content.Context;

public final class SwitchToSubscriptionSidecarLogic extends EuiccOperationSidecarLogic implements AbstractSwitchToSubscriptionSidecar {

    @Override
    protected final String getReceiverAction() {
        return "switch_to_subscription";
    }

    @Override
    public final void run(int subscriptionId) {
        // RUNNING is set before the request is made, so the state already reads RUNNING when the
        // callback result comes in.
        setState(AbstractSidecar.State.RUNNING, 0);
        PendingIntent pendingIntent = createCallbackIntent();
        euiccManagerWrapper.switchToSubscription(subscriptionId, pendingIntent);
    }

    @Override
    public final void run(int subscriptionId, int portIndex) {
        setState(AbstractSidecar.State.RUNNING, 0);
        PendingIntent pendingIntent = createCallbackIntent();
        euiccManagerWrapper.euiccManager.switchToSubscription(subscriptionId, portIndex, pendingIntent);
    }

    public SwitchToSubscriptionSidecarLogic(Context context, boolean isUnitTesting) {
        super(context, isUnitTesting, 0);
    }
}
