/*
 * Runs one deferred step of a profile transfer: it either reports state 5 to the sidecar or
 * restarts metadata lookup from the request's activation code.
 */
package com.android.euicc.ui.transfer;

public final class TransferProfileSidecar$RetryRunnable implements Runnable {
    public final TransferProfileSidecar sidecar;
    public final boolean failed;

    public TransferProfileSidecar$RetryRunnable(TransferProfileSidecar sidecar, boolean failed) {
        this.sidecar = sidecar;
        this.failed = failed;
    }

    @Override
    public final void run() {
        // The flag fixed at construction selects the branch: true reports state 5, false retries
        // the lookup.
        if (failed) {
            this.sidecar.onTransferStateChanged(5);
        } else {
            TransferProfileSidecar sidecar = this.sidecar;
            sidecar.getMetaData(sidecar.mProfileTransferRequest.getActivationCode());
        }
    }
}
