/*
 * Finishes a download that was still running when DownloadFragment was recreated. When the
 * download-finished local broadcast arrives, it takes the stored pending result, stops the
 * fragment's timeout and its listening, records the result and moves the fragment on to the next
 * sub.
 */
package com.android.euicc.ui.activation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.storage.EuiccPrefs;

final class DownloadFinishedReceiver extends BroadcastReceiver {

    final DownloadFragment downloadFragment;

    public DownloadFinishedReceiver(DownloadFragment downloadFragment) {
        this.downloadFragment = downloadFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (EuiccServiceImpl.ACTION_DOWNLOAD_FINISHED.equals(intent.getAction())) {
            int pendingDownloadResult = EuiccPrefs.getPendingDownloadResult();
            // Cleared right after reading, so onCreate's restore path cannot apply the same result
            // a second time.
            EuiccPrefs.resetPendingDownloadResult();

            downloadFragment.downloadInProgress = false;
            downloadFragment.mRestoreStatesTimer.cancel();
            downloadFragment.unregisterDownloadFinishedReceiver();
            downloadFragment.handlePendingDownloadResult(pendingDownloadResult);
            downloadFragment.downloadNextSubOrDeliverResults();
        }
    }
}
