/*
 * Handles the result broadcasts of a profile transfer and moves the shared sidecar and its
 * transfer request to the next step. A metadata result with a subscription stores it on the
 * request and starts the download. A successful download records the activation start time, logs
 * the event and starts activation. A failed step calls onRetryDownload while the request's retry
 * count is below the configured limit, and otherwise reports state 5.
 */
package com.android.euicc.ui.transfer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DropDownListView$Api33Impl;
import android.telephony.euicc.DownloadableSubscription;

import com.android.euicc.logging.EuiccLog;

import googledata.experiments.mobile.euicc.features.EsimActivation;

final class TransferProfileSidecar$TransferReceiver extends BroadcastReceiver {
    final TransferProfileSidecar mSidecar;

    public TransferProfileSidecar$TransferReceiver(TransferProfileSidecar transferProfileSidecar) {
        mSidecar = transferProfileSidecar;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        int resultCode = getResultCode();
        EuiccLog.get().i("Transfer action: %s, result: %d", action, resultCode);
        // Only the two action strings below change any state; any other action is logged and
        // dropped.
        switch (action) {
            case "ACTION_DOWNLOAD_PROFILE":
                EuiccLog.get().i("result: %d", resultCode);
                // Result code 0 is the success path; any other code falls through to the retry
                // check.
                if (resultCode == 0) {
                    // The activation start time is set just before activateService, so it marks
                    // when activation begins, not when the download began.
                    mSidecar.mEsimTransferActivateStartTime = System.currentTimeMillis();
                    DropDownListView$Api33Impl.logEsimTransferEventData(3, mSidecar.mEsimTransferDownloadStartTime,
                            mSidecar.mProfileTransferRequest, 1);
                    mSidecar.activateService();
                    return;
                }
                // With a limit of 3, counts 0, 1 and 2 lead to a retry; a count of 3 reports state
                // 5.
                if (mSidecar.mProfileTransferRequest.mDownloadRetryCount
                        < (int) EsimActivation.esimTransferDownloadRetryCount()) {
                    mSidecar.onRetryDownload();
                    return;
                }
                mSidecar.onTransferStateChanged(5);
                return;
            case "ACTION_GET_METADATA":
                EuiccLog.get().i("result: %d", resultCode);
                if (resultCode == 0) {
                    DownloadableSubscription subscription = (DownloadableSubscription) intent.getExtras()
                            .getParcelable("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTION");
                    // A success result with no subscription extra cannot be downloaded, so it ends
                    // the transfer at once without a retry.
                    if (subscription == null) {
                        EuiccLog.get().i("Empty subscription");
                        mSidecar.onTransferStateChanged(5);
                        return;
                    }
                    // Storing the subscription on the shared request makes it available to the
                    // sidecar's later steps.
                    mSidecar.mProfileTransferRequest.mSubscription = subscription;
                    mSidecar.downloadProfile(subscription);
                    return;
                }
                if (mSidecar.mProfileTransferRequest.mDownloadRetryCount
                        < (int) EsimActivation.esimTransferDownloadRetryCount()) {
                    mSidecar.onRetryDownload();
                    return;
                }
                mSidecar.onTransferStateChanged(5);
                return;
            default:
                EuiccLog.get().i("Invalid action: %s", action);
                return;
        }
    }
}
