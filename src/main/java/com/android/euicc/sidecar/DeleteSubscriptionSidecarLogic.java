/*
 * Deletes a list of subscriptions one at a time through the eUICC manager wrapper. run copies the
 * list into mSubscriptions and starts the first deletion. onActionReceived then either starts the
 * next deletion from that queue or passes the result to the superclass. run must be called before
 * any result arrives.
 */
package com.android.euicc.sidecar;

import android.app.PendingIntent;
import android.content.Context;
import android.telephony.SubscriptionInfo;

import com.android.euicc.logging.EuiccLog;

import java.util.ArrayList;
import java.util.List;

/** Logic which deletes subscriptions one after another, for use with or without a fragment. */
public final class DeleteSubscriptionSidecarLogic extends EuiccOperationSidecarLogic
        implements AbstractDeleteSubscriptionSidecar {
    public static final int DeleteSubscriptionSidecarLogic$ar$NoOp = 0;

    private List<SubscriptionInfo> mSubscriptions;

    public DeleteSubscriptionSidecarLogic(Context context, boolean delegate) {
        super(context, delegate);
    }

    @Override
    protected final String getReceiverAction() {
        return "delete_subscription";
    }

    /** Deletes the first subscription of the list. */
    private void deleteSubscription() {
        // Taking the head shrinks the queue, so an empty list ends the chain in onActionReceived.
        SubscriptionInfo sub = mSubscriptions.remove(0);
        PendingIntent callbackIntent = createCallbackIntent();
        EuiccLog.get().i("Deleting subscription ID: %d", sub.getSubscriptionId());
        euiccManagerWrapper.deleteSubscription(sub.getSubscriptionId(), callbackIntent);
    }

    /** The next deletion starts only after the previous one succeeded. */
    @Override
    public final void onActionReceived() {
        // With a nonzero code, the subscriptions still queued are not deleted.
        if (resultCode == 0 && !mSubscriptions.isEmpty()) {
            deleteSubscription();
        } else {
            super.onActionReceived();
        }
    }

    @Override
    public final void run(List<SubscriptionInfo> subscriptions) {
        if (subscriptions == null || subscriptions.isEmpty()) {
            throw new IllegalArgumentException("Subscriptions cannot be empty.");
        }
        setState(AbstractSidecar.State.RUNNING, 0);
        // The copy lets remove(0) work without changing the caller's list.
        mSubscriptions = new ArrayList<>(subscriptions);
        deleteSubscription();
    }
}
