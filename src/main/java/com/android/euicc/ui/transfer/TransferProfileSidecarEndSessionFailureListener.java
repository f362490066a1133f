/*
 * Passes a failed end-session task to the sidecar's onFailureEndTransferSession, with the
 * exception's string form and the code and request captured at construction.
 */
package com.android.euicc.ui.transfer;

import com.google.android.gms.tasks.OnFailureListener;

public final class TransferProfileSidecarEndSessionFailureListener implements OnFailureListener {
    private final int variant;
    public final TransferProfileSidecar sidecar;
    public final int code;
    public final ProfileTransferRequest request;

    public TransferProfileSidecarEndSessionFailureListener(TransferProfileSidecar transferProfileSidecar, int code, ProfileTransferRequest profileTransferRequest, int variant) {
        this.variant = variant;
        this.sidecar = transferProfileSidecar;
        this.code = code;
        this.request = profileTransferRequest;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // Both variant values lead to the same call with the same arguments.
        if (this.variant != 0) {
            this.sidecar.onFailureEndTransferSession(exc.toString(), this.code, this.request);
        } else {
            this.sidecar.onFailureEndTransferSession(exc.toString(), this.code, this.request);
        }
    }
}
