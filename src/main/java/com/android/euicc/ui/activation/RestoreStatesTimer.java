package com.android.euicc.ui.activation;

import android.os.CountDownTimer;

import com.android.euicc.data.DownloadResultContainer;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;

final class RestoreStatesTimer extends CountDownTimer {

    final DownloadFragment downloadFragment;

    public RestoreStatesTimer(
            DownloadFragment downloadFragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.downloadFragment = downloadFragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // no pending download result was received before the timeout,
        // in this case we consider download as failed
        DownloadFragment fragment = downloadFragment;
        // Skipped when the finish broadcast already handled the result. Otherwise the current
        // subscription gets code 1 with no error code, and the next one starts.
        if (fragment.downloadInProgress) {
            EuiccLog.get().e("Download fragment restore states timeout");
            // A late finish broadcast must not land on the next subscription.
            fragment.unregisterDownloadFinishedReceiver();
            EuiccPrefs.resetPendingDownloadResult();
            DownloadResultContainer container =
                    (DownloadResultContainer)
                            fragment.mDownloadResults.get(fragment.mDownloadSubIndex);
            container.mResultCode = 1;
            fragment.mDownloadSubIndex++;
            fragment.downloadNextSubOrDeliverResults();
        }
    }
}
