/*
 * Notifies a StartTransferSessionListener that an unauthenticated session connected, then removes
 * the event listener registration through the GoogleApi that owns the stub, using the holder's
 * listener key and the code 30410.
 */
package com.google.android.gms.esim.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolder$ListenerKey;
import com.google.android.gms.common.api.internal.ListenerHolder$Notifier;
import com.google.android.gms.esim.StartTransferSessionListener;

final class InternalEsimTransferClient$14$1 implements ListenerHolder$Notifier {
    final ListenerHolder listenerHolder;
    final IStartTransferSessionListener$Stub stub;

    public InternalEsimTransferClient$14$1(IStartTransferSessionListener$Stub iStartTransferSessionListener$Stub, ListenerHolder googleSignatureVerifier) {
        this.listenerHolder = googleSignatureVerifier;
        this.stub = iStartTransferSessionListener$Stub;
    }

    @Override
    public final void notifyListener(Object listener) {
        ((StartTransferSessionListener) listener).unAuthenticatedSessionConnected();
        // The key can be null, in which case the listener is still notified but nothing is
        // unregistered.
        Object listenerKey = this.listenerHolder.listenerKey;
        if (listenerKey != null) {
            ((GoogleApi) this.stub.IStartTransferSessionListener$Stub$ar$this$0).doUnregisterEventListener$ar$ds((ListenerHolder$ListenerKey) listenerKey, 30410);
        }
    }
}
