/*
 * Receives the result broadcasts of the eSIM metadata and download operations and moves the owning
 * ProfileTransferManager forward one step at a time. Metadata success hands the returned
 * subscription to downloadProfile. Download success records a timestamp, reports, and calls
 * activateProfile. A non-zero result on either step re-registers the SIM state receiver while the
 * record's maxRetries is below ActivationFlags.maxRetryCount(); otherwise it gives up with
 * notifyStateChanged(4).
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.euicc.DownloadableSubscription;

final class TransferResultReceiver extends BroadcastReceiver {
    final ProfileTransferManager transfer;

    public TransferResultReceiver(ProfileTransferManager transfer) {
        this.transfer = transfer;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context c, Intent intent) {
        DownloadableSubscription downloadSub;
        String action = intent.getAction();
        // 0 is the only result code treated as success in the branches below.
        int resultCode = getResultCode();
        Logger.getInstance().debug("Transfer action: %s, result: %d", action, Integer.valueOf(resultCode));
        // A switch on a String calls equals on the action, so the intent must carry one.
        switch (action) {
            case "ACTION_GET_METADATA":
                ProfileTransferManager profileTransferManager = transfer;
                Logger logger = Logger.getInstance();
                logger.debug("result: %d", Integer.valueOf(resultCode));
                if (resultCode == 0) {
                    // Even with a success code the subscription extra can be missing, and that
                    // case ends the transfer without retrying.
                    downloadSub = (DownloadableSubscription) intent.getExtras().getParcelable("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTION");
                    if (downloadSub == null) {
                        Logger.getInstance().debug("Empty subscription");
                        profileTransferManager.notifyStateChanged(4);
                        return;
                    } else {
                        // The subscription is stored on the transfer record as well as passed to
                        // downloadProfile.
                        profileTransferManager.transferRequest.subscription = downloadSub;
                        profileTransferManager.downloadProfile(downloadSub);
                        return;
                    }
                } else {
                    int maxRetries = (int) ActivationFlags.maxRetryCount();
                    // The retry decision compares the record's maxRetries with the flag value.
                    // With a limit of 3, a value of 2 waits for a SIM state change, and a value of
                    // 3 stops.
                    if (profileTransferManager.transferRequest.maxRetries < maxRetries) {
                        profileTransferManager.registerSimStateReceiver();
                        return;
                    } else {
                        profileTransferManager.notifyStateChanged(4);
                        return;
                    }
                }
            case "ACTION_DOWNLOAD_PROFILE":
                ProfileTransferManager profileTransferManager2 = transfer;
                Logger logger2 = Logger.getInstance();
                logger2.debug("result: %d", Integer.valueOf(resultCode));
                boolean success = resultCode == 0;
                if (!success) {
                    int maxRetries2 = (int) ActivationFlags.maxRetryCount();
                    if (profileTransferManager2.transferRequest.maxRetries < maxRetries2) {
                        profileTransferManager2.registerSimStateReceiver();
                        return;
                    } else {
                        profileTransferManager2.notifyStateChanged(4);
                        return;
                    }
                }
                // lastActionTime is later used as the start time when activation success is
                // reported; this report uses the download's own start time.
                profileTransferManager2.lastActionTime = System.currentTimeMillis();
                ActivationReporter.report(3, profileTransferManager2.downloadStartTime, profileTransferManager2.transferRequest, 1);
                profileTransferManager2.activateProfile();
                return;
            default:
                Logger.getInstance().debug("Invalid action: %s", action);
        }
    }
}
