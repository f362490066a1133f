/*
 * Forwards a successful end-transfer-session task to the sidecar, passing the subscription id and
 * request captured at construction; the task result carries no value.
 */
package com.android.euicc.ui.transfer;

import com.google.android.gms.tasks.OnSuccessListener;

public final class EndTransferSessionListener implements OnSuccessListener {
    private final int switchingField;
    public final TransferProfileSidecar sidecar;
    public final int subId;
    public final ProfileTransferRequest request;

    public EndTransferSessionListener(TransferProfileSidecar transferProfileSidecar, int subId, ProfileTransferRequest profileTransferRequest, int switchingField) {
        this.switchingField = switchingField;
        this.sidecar = transferProfileSidecar;
        this.subId = subId;
        this.request = profileTransferRequest;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(final Object obj) {
        // Either value of switchingField leads to the same onSuccessEndTransferSession call with
        // the same arguments. The Void cast only checks the result's type.
        if (this.switchingField != 0) {
            final Void result = (Void) obj;
            TransferProfileSidecar transferProfileSidecar = this.sidecar;
            transferProfileSidecar.onSuccessEndTransferSession(this.subId, this.request);
            return;
        }
        final Void result = (Void) obj;
        this.sidecar.onSuccessEndTransferSession(this.subId, this.request);
    }
}
