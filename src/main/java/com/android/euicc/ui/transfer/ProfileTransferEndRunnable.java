/*
 * Finishes one step of a transfer on the sidecar. On failure it logs latency timestamps and
 * reports a failed state. Otherwise it moves on to fetching metadata for the request's activation
 * code.
 */
package com.android.euicc.ui.transfer;

import android.os.SystemClock;

import com.android.euicc.logging.EuiccLog;

public final class ProfileTransferEndRunnable implements Runnable {
    public final TransferProfileSidecar sidecar;
    public final boolean failed;

    public ProfileTransferEndRunnable(TransferProfileSidecar sidecar, boolean failed) {
        this.sidecar = sidecar;
        this.failed = failed;
    }

    @Override
    public final void run() {
        TransferProfileSidecar sidecar = this.sidecar;
        if (this.failed) {
            EuiccLog.get().d("QA latency - Download end fail timestamp: %d", SystemClock.elapsedRealtime());
            EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d", SystemClock.elapsedRealtime());
            // An XOS request is first given state 13; every failed request is then given state 5,
            // both with the same code.
            if (sidecar.mProfileTransferRequest.isXosTransferRequest) {
                sidecar.onTransferStateChanged(13, 131074);
            }
            sidecar.onTransferStateChanged(5, 131074);
            return;
        }
        sidecar.getMetaData(sidecar.mProfileTransferRequest.getActivationCode());
    }
}
