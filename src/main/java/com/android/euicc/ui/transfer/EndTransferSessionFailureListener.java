/*
 * Reports a failed end-transfer-session task back to the sidecar. It passes the exception's text
 * together with the status and request captured at construction, so the sidecar knows which
 * session end failed.
 */
package com.android.euicc.ui.transfer;

import com.google.android.gms.tasks.OnFailureListener;

public final class EndTransferSessionFailureListener implements OnFailureListener {
    private final int variant;
    public final TransferProfileSidecar sidecar;
    public final int status;
    public final ProfileTransferRequest request;

    public EndTransferSessionFailureListener(TransferProfileSidecar sidecar, int status, ProfileTransferRequest request, int variant) {
        this.variant = variant;
        this.sidecar = sidecar;
        this.status = status;
        this.request = request;
    }

    @Override
    public final void onFailure(Exception e) {
        if (this.variant != 0) {
            // The sidecar receives e.toString(), which is the exception's class name followed by
            // its message when one is set.
            this.sidecar.onFailureEndTransferSession(e.toString(), this.status, this.request);
        } else {
            this.sidecar.onFailureEndTransferSession(e.toString(), this.status, this.request);
        }
    }
}
