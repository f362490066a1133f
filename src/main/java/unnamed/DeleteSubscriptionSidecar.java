/*
 * Deletes a list of eUICC subscriptions one at a time, starting each deletion from the result
 * broadcast of the previous one. delete copies the list and starts the first deletion. Each result
 * reaches finish through the inherited receiver, and finish starts the next deletion while results
 * are zero, otherwise settling the final state. A nonzero result stops the chain, so later
 * subscriptions stay undeleted.
 */
package unnamed;

import android.app.FragmentManager;
import android.app.PendingIntent;
import android.telephony.SubscriptionInfo;

import java.util.ArrayList;
import java.util.List;

public final class DeleteSubscriptionSidecar extends
        EuiccOperationSidecar {
    private List pendingSubscriptions;

    public static DeleteSubscriptionSidecar
    get(FragmentManager fragmentManager) {
        return (DeleteSubscriptionSidecar)
                SidecarFragment.findOrCreate(fragmentManager, "DeleteSubscriptionSidecar", DeleteSubscriptionSidecar.class, null);
    }

    /**
     * Takes the head of the queue and gives it a fresh PendingIntent, whose new op ID makes the
     * receiver accept only this deletion's result.
     */
    private void deleteNext() {
        SubscriptionInfo subscriptionInfo = (SubscriptionInfo)
                pendingSubscriptions.remove(0);
        PendingIntent createPendingIntent = createPendingIntent();

        Logger.getInstance()
                .info(
                        "Deleting subscription ID: %d",
                        subscriptionInfo.getSubscriptionId());
        EuiccManagerHelper euiccManagerHelper = this.euiccManager;
        euiccManagerHelper
                .euiccManager.deleteSubscription(
                subscriptionInfo.getSubscriptionId(), createPendingIntent);
    }

    /**
     * Example: three subscriptions that all return 0 give three deleteSubscription calls, then the
     * base finish sets state 2; if the second returns nonzero, the third is never sent and state 3
     * carries that code.
     */
    @Override
    public final void finish() {
        if (this.resultCode == 0 && !pendingSubscriptions.isEmpty()) {
            deleteNext();
        } else {
            super.finish();
        }
    }

    public final void
    delete(List subscriptionList) {
        if (subscriptionList == null || subscriptionList
                .isEmpty()) {
            throw new IllegalArgumentException(
                    "Subscriptions cannot be empty.");
        }
        setState(1, 0);
        // Copies the list so that removing from the queue never changes the caller's list.
        pendingSubscriptions = new ArrayList(subscriptionList);
        deleteNext();
    }

    @Override
    public final String
    getAction() {
        return "delete_subscription";
    }
}
