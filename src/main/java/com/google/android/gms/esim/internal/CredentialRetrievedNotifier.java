/*
 * Hands a retrieved profile-transfer credential to a registered listener, then unregisters that
 * listener. The listener is treated as a portal whose owner is a transfer sidecar, and that
 * sidecar receives the credential. Afterwards the callbacks object supplies the holder's key and
 * the client used for the removal, so the success handler always runs before the unregister call.
 */
package com.google.android.gms.esim.internal;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.WebPortalActivity$EuiccPortal;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.google.android.gms.common.api.internal.ListenerHolder$ListenerKey;
import com.google.android.gms.common.api.internal.ListenerHolder$Notifier;
import com.google.android.gms.esim.ProfileTransferCredential;

final class CredentialRetrievedNotifier implements ListenerHolder$Notifier {
    /**
     * Passed to the sidecar without being inspected or copied here.
     */
    final ProfileTransferCredential credential;
    final IVerifiedTransferCredentialCallbacks$Stub verifiedCallbacks;

    public CredentialRetrievedNotifier(IVerifiedTransferCredentialCallbacks$Stub verifiedCallbacks, ProfileTransferCredential credential) {
        this.verifiedCallbacks = verifiedCallbacks;
        this.credential = credential;
    }

    @Override
    public final void notifyListener(Object listener) {
        // A listener of any other type fails this cast with a ClassCastException.
        WebPortalActivity$EuiccPortal euiccportal = (WebPortalActivity$EuiccPortal) listener;
        EuiccLog.get().i("onSuccessRetrieveActivationCode along with pin verification");
        ((TransferProfileSidecar) euiccportal.mOwner).onSuccessRetrieveActivationCode(credential);
        // The key is read from the callbacks' listener holder. When it is null, the unregister
        // step is skipped.
        Object listenerKey = ((InternalEsimTransferClientCancellationListenerB) verifiedCallbacks).listenerHolder.ListenerHolder$ar$listenerKey;
        if (listenerKey != null) {
            ((InternalEsimTransferClientCancellationListenerB) verifiedCallbacks).client.doUnregisterEventListener((ListenerHolder$ListenerKey) listenerKey, 30411);
        }
    }
}
