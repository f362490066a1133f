/*
 * Validates a subscription ID and nickname, then asks the eUICC manager wrapper to rename that
 * subscription, reporting progress through the inherited sidecar state. Invalid input sets ERROR
 * and returns without calling the manager. Valid input sets RUNNING and passes a callback
 * PendingIntent with the request.
 */
package com.android.euicc.sidecar;

import android.app.PendingIntent;


import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.EuiccManagerWrapper;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;

public final class UpdateSubscriptionNicknameSidecarLogic extends EuiccOperationSidecarLogic implements
 AbstractUpdateSubscriptionNicknameSidecar {
    public UpdateSubscriptionNicknameSidecarLogic() {
        super(null, true);
    }

    @Override
    protected final String getReceiverAction() {
        return "update_subscription_nickname";
    }


    @Override
    public final void run(int subId, String nickname){
        // An ID of -1 is rejected here, before the nickname is checked.
        if (subId == -1) {
            EuiccLog.get().e("UpdateSubscriptionNicknameSidecar", "Invalid subscription ID.");
            setState(AbstractSidecar.State.ERROR, 0);
            return;
        }
        // A nickname that is empty or whitespace only is rejected; no request is sent.
        if (GlobalSearchSessionImpl$ApiHelperForT.isEmptyOrWhitespace(nickname)) {
            EuiccLog.get().e("UpdateSubscriptionNicknameSidecar", "Invalid nickname.");
            setState(AbstractSidecar.State.ERROR, 0);
        } else {
            // RUNNING is set before the callback intent is created and the request is issued.
            setState(AbstractSidecar.State.RUNNING, 0);
            EuiccManagerWrapper euiccManagerWrapper = EuiccManagerWrapper.get(getContext());
            PendingIntent pendingIntent = createCallbackIntent();
            euiccManagerWrapper.updateSubscriptionNickname(subId, nickname, pendingIntent);
        }
    }
}
