/*
 * Fetches metadata for each entry in subscriptions one at a time through metadataSidecar and
 * collects the results in fetchedSubscriptions. It listens to that sidecar, and each success or
 * failure advances the position before fetchNext requests the next item. It ends in state 2 if any
 * metadata was retrieved and 3 otherwise. A resolvable error pauses the loop and opens the
 * resolution activity instead.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;

import java.util.List;

public final class SubscriptionMetadataFetcher extends SidecarFragment implements SidecarCallback {
    public List subscriptions;
    public List fetchedSubscriptions;
    /**
     * Index of the next subscription to fetch. It grows after successes and failures alike.
     */
    private int failureCount = 0;
    /**
     * Passed as the request code when the resolution activity is started.
     */
    public int subscriptionIndex;
    public DownloadableSubscriptionMetadataSidecar metadataSidecar;

    @Override
    public void reset() {
        super.reset();
        subscriptions = null;
        fetchedSubscriptions = null;
        failureCount = 0;
        if (metadataSidecar != null) {
            metadataSidecar.removeCallback(this);
            metadataSidecar.reset();
            metadataSidecar = null;
        }
    }

    @Override
    public void onSidecarChanged(SidecarFragment sidecar) {
        DownloadableSubscriptionMetadataSidecar metadataSidecar = this.metadataSidecar;
        // Callbacks from any other sidecar are ignored.
        if (sidecar != metadataSidecar) {
            return;
        }

        switch (metadataSidecar.status) {
            case 2: {
                Intent intent = metadataSidecar.resultIntent;
                metadataSidecar.reset();
                // A success result must carry the downloadable subscription extra. Results are
                // appended in the order the fetches complete.
                DownloadableSubscription subscription = intent.getExtras().getParcelable("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTION");
                Logger.getInstance().info("Successfully retrieved metadata for profile: " + subscription.getCarrierName());
                fetchedSubscriptions.add(subscription);
                ++this.failureCount;
                fetchNext();
                break;
            }
            case 3: {
                int resultCode = metadataSidecar.resultCode;
                Logger.getInstance().info("Get subscription metadata with result code: %d.", resultCode);
                this.metadataSidecar.reset();
                // Only a resolvable error starts the resolution activity. If the activity starts,
                // the method returns without advancing, so the loop waits. If sending fails,
                // control falls through and the item counts as done.
                if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR) {
                    EuiccManager manager = (EuiccManager) getContext().getSystemService(Context.EUICC_SERVICE);
                    try {
                        manager.startResolutionActivity(
                                getActivity(),
                                subscriptionIndex,
                                this.metadataSidecar.resultIntent,
                                this.metadataSidecar.pendingIntent);
                        return;
                    } catch (IntentSender.SendIntentException e) {
                        Logger.getInstance().error(e, "Failed calling startResolutionActivity.");
                    }
                } else {
                    Logger.getInstance().warn("Failed to get metadata for subscription.");
                }
                ++this.failureCount;
                fetchNext();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Needs subscriptions and metadataSidecar to be set. Example: with three subscriptions where
     * only the first fails, the index goes 0, 1, 2, 3. At 3 it stops listening and sets state 2
     * with two results.
     */
    public void fetchNext() {
        if (failureCount < subscriptions.size()) {
            metadataSidecar.fetchMetadata(
                    (DownloadableSubscription) subscriptions.get(failureCount));
        } else {
            metadataSidecar.removeCallback(this);
            if (fetchedSubscriptions != null && fetchedSubscriptions.size() != 0) {
                setState(2, 0);
            } else {
                setState(3, 0);
            }
        }
    }
}
