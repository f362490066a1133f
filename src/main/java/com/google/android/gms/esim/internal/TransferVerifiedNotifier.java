/*
 * Reports the outcome of a transfer verification to the transfer sidecar. It logs the value and
 * moves the sidecar to state 6 only when verified. It calls the sidecar's
 * _$$Nest$fputmWaitingForPinResponse$ar$ds setter either way. It unregisters the listener with
 * code 30411 only when verification fails, so a successful verification keeps the registration.
 */
package com.google.android.gms.esim.internal;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.WebPortalActivity$EuiccPortal;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolder$ListenerKey;
import com.google.android.gms.common.api.internal.ListenerHolder$Notifier;

final class TransferVerifiedNotifier implements ListenerHolder$Notifier {
    final boolean isVerified;
    final ListenerHolder listenerHolder;
    final IStartTransferSessionListener$Stub sessionListener;

    public TransferVerifiedNotifier(IStartTransferSessionListener$Stub stub, boolean isVerified, ListenerHolder listenerHolder) {
        this.isVerified = isVerified;
        this.listenerHolder = listenerHolder;
        this.sessionListener = stub;
    }

    @Override
    public final void notifyListener(Object listener) {
        // The listener must be a WebPortalActivity$EuiccPortal whose mOwner is a
        // TransferProfileSidecar.
        WebPortalActivity$EuiccPortal activity = (WebPortalActivity$EuiccPortal) listener;
        EuiccLog.get().i("onTransferVerified value %b", Boolean.valueOf(this.isVerified));
        // Only success changes the transfer state, to 6 with -1 as the second argument; false
        // leaves the state unchanged.
        if (this.isVerified) {
            ((TransferProfileSidecar) activity.mOwner).onTransferStateChanged(6, -1);
        }
        TransferProfileSidecar sideCar = (TransferProfileSidecar) activity.mOwner;
        // Called on both outcomes, after any state change.
        TransferProfileSidecar._$$Nest$fputmWaitingForPinResponse$ar$ds(sideCar);
        ListenerHolder listenerHolder = this.listenerHolder;
        ListenerHolder$ListenerKey listenerKey = listenerHolder.listenerKey;
        // Both a non-null key and a failed verification are needed; success keeps the listener
        // registered.
        if (listenerKey != null && !this.isVerified) {
            ((GoogleApi) this.sessionListener.IStartTransferSessionListener$Stub$ar$this$0).doUnregisterEventListener$ar$ds(listenerKey, 30411);
        }
    }
}
