/*
 * Runs on the main thread after the embedded-slot switch. A failed switch ends the transfer with
 * state 5; otherwise metadata is requested for the current request's activation code.
 */
package com.android.euicc.ui.transfer;

import android.os.SystemClock;

import com.android.euicc.logging.EuiccLog;

public final class TransferProfileSidecar$$ExternalSyntheticLambda11 implements Runnable {
    public final TransferProfileSidecar f$0;
    public final boolean f$1;

    public TransferProfileSidecar$$ExternalSyntheticLambda11(TransferProfileSidecar sidecar, boolean switchFailed) {
        this.f$0 = sidecar;
        this.f$1 = switchFailed;
    }

    @Override
    public final void run() {
        TransferProfileSidecar sidecar = this.f$0;
        boolean switchFailed = this.f$1;
        // True when the background switch threw an exception.
        if (switchFailed) {
            EuiccLog.get().d("QA latency - Download end fail timestamp: %d", SystemClock.elapsedRealtime());
            EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d", SystemClock.elapsedRealtime());
            sidecar.onTransferStateChanged(5, 131074);
            return;
        }
        // Dereferences mProfileTransferRequest, so the request must still be current when this
        // posted runnable runs.
        sidecar.getMetaData(sidecar.mProfileTransferRequest.getActivationCode());
    }
}
