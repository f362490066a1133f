/*
 * Passes a successful end-session result to the sidecar's onSuccessEndTransferSession with the
 * code and request captured at construction, ignoring the result object.
 */
package com.android.euicc.ui.transfer;

import com.google.android.gms.tasks.OnSuccessListener;

public final class TransferProfileSidecarEndSessionSuccessListener implements OnSuccessListener {
    private final int variant;
    public final TransferProfileSidecar sidecar;
    public final int code;
    public final ProfileTransferRequest request;

    public TransferProfileSidecarEndSessionSuccessListener(TransferProfileSidecar transferProfileSidecar, int code, ProfileTransferRequest profileTransferRequest, int variant) {
        this.variant = variant;
        this.sidecar = transferProfileSidecar;
        this.code = code;
        this.request = profileTransferRequest;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // Both variant values lead to the same call with the same arguments.
        if (this.variant != 0) {
            this.sidecar.onSuccessEndTransferSession(this.code, this.request);
        } else {
            this.sidecar.onSuccessEndTransferSession(this.code, this.request);
        }
    }
}
