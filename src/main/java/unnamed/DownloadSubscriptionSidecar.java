/*
 * Starts one eUICC subscription download and reports its outcome through the broadcast handling
 * inherited from EuiccOperationSidecar; a request made while another is running is refused rather
 * than queued.
 */
package unnamed;

import android.app.FragmentManager;
import android.app.PendingIntent;
import android.telephony.euicc.DownloadableSubscription;

public final class DownloadSubscriptionSidecar extends
        EuiccOperationSidecar {
    public PendingIntent pendingIntent;

    public static DownloadSubscriptionSidecar
    get(FragmentManager fragmentManager) {
        return (DownloadSubscriptionSidecar)
                SidecarFragment.findOrCreate(fragmentManager, "DownloadSubscriptionSidecar", DownloadSubscriptionSidecar.class, null);
    }

    public final void download(
            DownloadableSubscription downloadableSubscription, boolean isProfileDownloadedOnThisDevice) {
        // State 1 is the running state set below, so a call during a download only logs and leaves
        // the earlier download and its PendingIntent in place.
        if (state == 1) {
            Logger.getInstance()
                    .warn(
                            "The state in RUNNING. Decline downloading the subscription."
                    );
            return;
        }
        setState(1, 0);
        // A fresh op ID for each download means a late result from an earlier download no longer
        // matches and is ignored.
        pendingIntent = createPendingIntent();
        EuiccManagerHelper euiccManagerHelper = this.euiccManager;
        euiccManagerHelper.downloadSubscription(
                downloadableSubscription, isProfileDownloadedOnThisDevice, pendingIntent);
    }

    @Override
    public final String getAction() {
        return "download_subscription";
    }
}
