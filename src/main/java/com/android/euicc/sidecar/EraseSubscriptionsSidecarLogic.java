/*
 * Erases every eUICC subscription: run marks the sidecar RUNNING, then hands eraseSubscriptions a
 * fresh callback intent whose result broadcast the base class receives.
 */
package com.android.euicc.sidecar;

import android.app.PendingIntent;

/** Calls EuiccManager.eraseSubscriptions with a callback intent. */
public final class EraseSubscriptionsSidecarLogic extends EuiccOperationSidecarLogic implements
        AbstractEraseSubscriptionsSidecar {

    public EraseSubscriptionsSidecarLogic() {
        super(null, true);
    }

    @Override
    public final String getReceiverAction() {
        // Used as both the callback intent's action and the receiver's filter.
        return "erase_subscriptions";
    }

    @Override
    public final void run() {
        setState(AbstractSidecar.State.RUNNING, 0);
        PendingIntent callbackIntent = createCallbackIntent();
        euiccManagerWrapper.euiccManager.eraseSubscriptions(callbackIntent);
    }
}
