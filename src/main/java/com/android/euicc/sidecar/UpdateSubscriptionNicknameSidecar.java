/*
 * Asks the platform to rename a subscription. State is set to ERROR on builds before Q; otherwise
 * it is set to RUNNING and the request is made by reflection with a callback intent.
 */
package com.android.euicc.sidecar;

import android.support.v4.app.FragmentManager;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.reflect.EuiccManagerReflector;
import com.android.euicc.util.BuildUtil;

/** Allows updating the nickname of a subscription. */
public class UpdateSubscriptionNicknameSidecar extends EuiccOperationSidecar
        implements AbstractUpdateSubscriptionNicknameSidecar {
    private static final String TAG = "UpdateSubscriptionNicknameSidecar";

    private static final String ACTION_UPDATE_SUBSCRIPTION_NICKNAME =
            "update_subscription_nickname";

    public static UpdateSubscriptionNicknameSidecar get(FragmentManager fm) {
        return SidecarFragment.get(
                fm, TAG, UpdateSubscriptionNicknameSidecar.class, /* bundle= */ null);
    }

    @Override
    protected String getReceiverAction() {
        return ACTION_UPDATE_SUBSCRIPTION_NICKNAME;
    }

    /** Updates the nickname of the subscription. */
    public void run(int subscriptionId, String nickname) {
        // The platform method was hidden before Q, so older builds stop here and never reach the
        // reflective call.
        if (!BuildUtil.isAtLeastQ()) {
            EuiccLog.get()
                    .e(
                            TAG,
                            "EuiccManager#updateSubscriptionNickname() was a @hide API before Q.");
            setState(AbstractSidecar.State.ERROR, 0);
            return;
        }
        // RUNNING is set before the request is sent, because the call returns nothing and any
        // outcome can only come back later through the intent from createCallbackIntent.
        setState(AbstractSidecar.State.RUNNING, 0);
        EuiccManagerReflector.updateSubscriptionNickname(
                subscriptionId, nickname, createCallbackIntent());
    }
}
