/*
 * Asks the eUICC to erase its subscriptions; the outcome comes back asynchronously through a
 * callback intent tied to the erase_subscriptions action.
 */
package com.android.euicc.sidecar;

import android.support.v4.app.FragmentManager;
import android.app.PendingIntent;

/** A sidecar for erasing subscriptions. */
public class EraseSubscriptionsSidecar extends EuiccOperationSidecar
        implements AbstractEraseSubscriptionsSidecar {
    public static final int EraseSubscriptionsSidecar$ar$NoOp = 0;
    private static final String TAG = "EraseSubscriptionsSidecar";
    private static final String ACTION_ERASE_SUBSCRIPTIONS = "erase_subscriptions";

    @Override
    public String getReceiverAction() {
        return ACTION_ERASE_SUBSCRIPTIONS;
    }

    public static EraseSubscriptionsSidecar get(FragmentManager fm) {
        return get(fm, TAG, EraseSubscriptionsSidecar.class, null);
    }

    /** Runs the operation. */
    public void run() {
        // Marks the state as running before the request. The final state is not set here but
        // follows from the callback intent.
        setState(1 /* running */, 0 /* resultCode */);
        PendingIntent callbackIntent = createCallbackIntent();
        euiccManagerWrapper.eraseSubscriptions(callbackIntent);
    }
}
