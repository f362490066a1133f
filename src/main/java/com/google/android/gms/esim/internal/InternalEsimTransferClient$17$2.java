/*
 * Hands a retrieved ProfileTransferCredential to the TransferProfileSidecar that owns the portal
 * listener, after clearing the sidecar's cancellation signal and calling its
 * _$$Nest$fputmWaitingForPinResponse$ar$ds, then unregisters the event listener with 30411 if the
 * holder has a key.
 */
package com.google.android.gms.esim.internal;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.WebPortalActivity$EuiccPortal;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolder$ListenerKey;
import com.google.android.gms.common.api.internal.ListenerHolder$Notifier;
import com.google.android.gms.esim.ProfileTransferCredential;

final class InternalEsimTransferClient$17$2 implements ListenerHolder$Notifier {
    final ListenerHolder listenerHolder;
    final IStartTransferSessionListener$Stub stub;
    final ProfileTransferCredential val$result;

    public InternalEsimTransferClient$17$2(IStartTransferSessionListener$Stub iStartTransferSessionListener$Stub, ProfileTransferCredential profileTransferCredential, ListenerHolder googleSignatureVerifier) {
        this.val$result = profileTransferCredential;
        this.listenerHolder = googleSignatureVerifier;
        this.stub = iStartTransferSessionListener$Stub;
    }

    @Override
    public final void notifyListener(Object listener) {
        TransferProfileSidecar transferProfileSidecar = (TransferProfileSidecar) ((WebPortalActivity$EuiccPortal) listener).mOwner;
        // Cleared before onSuccessRetrieveActivationCode runs, so that method already sees no
        // pending cancellation signal.
        transferProfileSidecar.cancellationSignal = null;
        TransferProfileSidecar._$$Nest$fputmWaitingForPinResponse$ar$ds(transferProfileSidecar);
        EuiccLog.get().i("onSuccessRetrieveActivationCode along with pin verification");
        transferProfileSidecar.onSuccessRetrieveActivationCode(this.val$result);
        // Unlike the verification notifier, the registration is dropped after every successful
        // delivery, not only on failure.
        Object listenerKey = this.listenerHolder.listenerKey;
        if (listenerKey != null) {
            ((GoogleApi) this.stub.IStartTransferSessionListener$Stub$ar$this$0).doUnregisterEventListener$ar$ds((ListenerHolder$ListenerKey) listenerKey, 30411);
        }
    }
}
