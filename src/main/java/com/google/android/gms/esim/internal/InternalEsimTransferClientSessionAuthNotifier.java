/*
 * Tells a StartTransferSessionListener that an unauthenticated session connected, then ends the
 * session's listener registration. It runs through ListenerHolder.notifyListener. Mode 0 is built
 * by InternalEsimTransferClientSessionListenerB and unregisters with key 30420; the other mode
 * comes from InternalEsimTransferClientSessionListenerA and uses 30410. Each branch casts
 * sessionListener to reach its client, so the mode must match the listener class or a
 * ClassCastException is thrown.
 */
package com.google.android.gms.esim.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolder$ListenerKey;
import com.google.android.gms.common.api.internal.ListenerHolder$Notifier;
import com.google.android.gms.esim.StartTransferSessionListener;

final class InternalEsimTransferClientSessionAuthNotifier implements ListenerHolder$Notifier {
    private final int mode;
    final ListenerHolder listenerHolder;
    final IStartTransferSessionListener$Stub sessionListener;

    public InternalEsimTransferClientSessionAuthNotifier(IStartTransferSessionListener$Stub iStartTransferSessionListener$Stub, ListenerHolder listenerHolder, int mode) {
        this.mode = mode;
        this.listenerHolder = listenerHolder;
        this.sessionListener = iStartTransferSessionListener$Stub;
    }

    @Override
    public final void notifyListener(Object listener) {
        switch (this.mode) {
            case 0: {
                ((StartTransferSessionListener) listener).unAuthenticatedSessionConnected();
                // When the holder has no key, the unregister step is skipped and only the listener
                // call happens.
                ListenerHolder$ListenerKey listenerKey = this.listenerHolder.listenerKey;
                if (listenerKey != null) {
                    ((InternalEsimTransferClientSessionListenerB) this.sessionListener).client.doUnregisterEventListener$ar$ds(listenerKey, 30420);
                }
                return;
            }
            default: {
                ((StartTransferSessionListener) listener).unAuthenticatedSessionConnected();
                ListenerHolder$ListenerKey listenerKey = this.listenerHolder.listenerKey;
                if (listenerKey != null) {
                    ((InternalEsimTransferClientSessionListenerA) this.sessionListener).client.doUnregisterEventListener$ar$ds(listenerKey, 30410);
                }
                return;
            }
        }
    }
}
