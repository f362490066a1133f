/*
 * Finishes the embedded-slot switch on the main thread after TransferProfileSidecarTask case 0
 * posts it. A failed switch ends the transfer with STATE_ERROR and status 131074. A successful one
 * starts the metadata fetch with the current request's activation code, which requires
 * mProfileTransferRequest to still be set.
 */
package com.android.euicc.ui.transfer;

import android.os.SystemClock;

import com.android.euicc.logging.EuiccLog;

public final class EmbeddedSlotResultRunnable implements Runnable {
    public final TransferProfileSidecar sidecar;
    public final boolean failed;

    @Override
    public final void run() {
        TransferProfileSidecar sidecar1 = this.sidecar;
        if (failed) {
            EuiccLog.get().d(
                    "QA latency - Download end fail timestamp: %d", SystemClock.elapsedRealtime());
            EuiccLog.get().d(
                    "QA latency - Transfer end fail timestamp: %d", SystemClock.elapsedRealtime());
            sidecar1.onTransferStateChanged(
                    TransferProfileSidecar.STATE_ERROR, 131074);
        } else {
            // The same activation code that onStartDownload checked is not empty.
            sidecar1.getMetaData(sidecar1.mProfileTransferRequest.getActivationCode());
        }
    }

    public EmbeddedSlotResultRunnable(TransferProfileSidecar sidecar, boolean failed) {
        this.sidecar = sidecar;
        this.failed = failed;
    }
}
