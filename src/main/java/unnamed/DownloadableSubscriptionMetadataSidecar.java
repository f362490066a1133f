/*
 * Asks the eUICC for the metadata of one downloadable subscription. Each call sets state 1,
 * creates a new pending intent for the result and keeps it in pendingIntent, replacing the
 * previous one.
 */
package unnamed;

import android.app.FragmentManager;
import android.app.PendingIntent;
import android.telephony.euicc.DownloadableSubscription;

public final class DownloadableSubscriptionMetadataSidecar extends EuiccOperationSidecar {
    public PendingIntent pendingIntent;

    public static DownloadableSubscriptionMetadataSidecar newInstance(FragmentManager fm) {
        return (DownloadableSubscriptionMetadataSidecar) getOrCreate(fm,
                "GetDownloadableSubscriptionMetadataSidecar",
                DownloadableSubscriptionMetadataSidecar.class, null);
    }

    public void fetchMetadata(DownloadableSubscription subscription) {
        setState(1, 0);
        final PendingIntent callbackIntent = createPendingIntent();
        // Kept so a resolvable error can later be resolved against the same callback intent.
        this.pendingIntent = callbackIntent;
        euiccManager.getSubscriptionMetadata(subscription, callbackIntent);
    }

    @Override
    public String getAction() {
        return "get_downloadable_subscription_metadata";
    }
}
