/*
 * Delivers a fetched profile transfer credential to the transfer UI listener and then ends that
 * listener's registration. notifyListener clears the sidecar's cancellation signal and calls its
 * _$$Nest$fputmWaitingForPinResponse$ar$ds setter. It then hands the credential to
 * onSuccessRetrieveActivationCode and unregisters the holder's key with code 30411, through the
 * GoogleApi stored in the session listener stub.
 */
package com.google.android.gms.esim.internal;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.WebPortalActivity$EuiccPortal;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolder$ListenerKey;
import com.google.android.gms.common.api.internal.ListenerHolder$Notifier;
import com.google.android.gms.esim.ProfileTransferCredential;

final class CredentialResultNotifier implements ListenerHolder$Notifier {
    final ProfileTransferCredential result;
    final ListenerHolder listenerHolder;
    final IStartTransferSessionListener$Stub sessionListener;

    public CredentialResultNotifier(IStartTransferSessionListener$Stub stub, ProfileTransferCredential profileTransferCredential, ListenerHolder listenerHolder) {
        this.result = profileTransferCredential;
        this.listenerHolder = listenerHolder;
        this.sessionListener = stub;
    }

    @Override
    public final void notifyListener(Object listener) {
        // The listener must be a WebPortalActivity$EuiccPortal whose mOwner is a
        // TransferProfileSidecar; any other type throws ClassCastException.
        WebPortalActivity$EuiccPortal activity = (WebPortalActivity$EuiccPortal) listener;
        TransferProfileSidecar sideCar = (TransferProfileSidecar) activity.mOwner;
        // Cleared before the success callback, so the sidecar holds no signal for the finished
        // operation while that callback runs.
        sideCar.cancellationSignal = null;
        TransferProfileSidecar._$$Nest$fputmWaitingForPinResponse$ar$ds(sideCar);
        EuiccLog.get().i("onSuccessRetrieveActivationCode along with pin verification");
        ((TransferProfileSidecar) activity.mOwner).onSuccessRetrieveActivationCode(this.result);
        ListenerHolder listenerHolder = this.listenerHolder;
        // Read only after the credential has been delivered; a null key leaves nothing to
        // unregister.
        ListenerHolder$ListenerKey listenerKey = listenerHolder.listenerKey;
        if (listenerKey != null) {
            ((GoogleApi) this.sessionListener.IStartTransferSessionListener$Stub$ar$this$0).doUnregisterEventListener$ar$ds(listenerKey, 30411);
        }
    }
}
