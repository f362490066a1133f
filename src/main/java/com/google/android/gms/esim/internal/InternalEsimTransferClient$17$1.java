/*
 * Delivers a transfer verification result to the TransferProfileSidecar behind a
 * WebPortalActivity$EuiccPortal listener. It logs the result, moves the sidecar to state 6 only
 * when verified, calls the sidecar's _$$Nest$fputmWaitingForPinResponse$ar$ds in both cases, and
 * unregisters the event listener only when verification failed.
 */
package com.google.android.gms.esim.internal;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.WebPortalActivity$EuiccPortal;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolder$ListenerKey;
import com.google.android.gms.common.api.internal.ListenerHolder$Notifier;

final class InternalEsimTransferClient$17$1 implements ListenerHolder$Notifier {
    final boolean isVerified;
    final ListenerHolder listenerHolder;
    final IStartTransferSessionListener$Stub stub;

    public InternalEsimTransferClient$17$1(IStartTransferSessionListener$Stub iStartTransferSessionListener$Stub, boolean isVerified, ListenerHolder googleSignatureVerifier) {
        this.isVerified = isVerified;
        this.listenerHolder = googleSignatureVerifier;
        this.stub = iStartTransferSessionListener$Stub;
    }

    @Override
    public final void notifyListener(Object listener) {
        WebPortalActivity$EuiccPortal portal = (WebPortalActivity$EuiccPortal) listener;
        EuiccLog.get().i("onTransferVerified value %b", Boolean.valueOf(this.isVerified));
        // Only a positive result changes the transfer state; the second argument is passed as -1.
        if (this.isVerified) {
            ((TransferProfileSidecar) portal.mOwner).onTransferStateChanged(6, -1);
        }
        TransferProfileSidecar._$$Nest$fputmWaitingForPinResponse$ar$ds((TransferProfileSidecar) portal.mOwner);
        Object listenerKey = this.listenerHolder.listenerKey;
        // A verified session keeps its registration so later events can still arrive; a failed one
        // is unregistered with 30411 when a key exists.
        if (listenerKey != null && !this.isVerified) {
            ((GoogleApi) this.stub.IStartTransferSessionListener$Stub$ar$this$0).doUnregisterEventListener$ar$ds((ListenerHolder$ListenerKey) listenerKey, 30411);
        }
    }
}
