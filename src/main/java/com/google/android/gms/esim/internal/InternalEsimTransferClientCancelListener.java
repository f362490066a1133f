/*
 * Cancel hook installed on the caller's EsimTransferSignal by
 * InternalEsimTransferClientSignalCall. When the caller cancels, it cancels the operation signal
 * bound to the service and then drops the listener registration. Mode 0 serves the credential
 * request and unregisters with key 30421. The other mode serves a session start; it also removes
 * the placeholder listener and unregisters with 30420.
 */
package com.google.android.gms.esim.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolder$ListenerKey;
import com.google.android.gms.esim.EsimTransferSignal;
import com.google.android.gms.esim.EsimTransferSignal$OnCancelListener;

public final class InternalEsimTransferClientCancelListener implements EsimTransferSignal$OnCancelListener {
    private final int mode;
    public final InternalEsimTransferClient client;
    public final EsimTransferSignal signal;
    public final ListenerHolder listenerHolder;

    public InternalEsimTransferClientCancelListener(InternalEsimTransferClient internalEsimTransferClient, EsimTransferSignal esimTransferSignal, ListenerHolder listenerHolder, int mode) {
        this.mode = mode;
        this.client = internalEsimTransferClient;
        this.signal = esimTransferSignal;
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void onCancel() {
        switch (this.mode) {
            case 0: {
                this.signal.cancel();
                ListenerHolder$ListenerKey listenerKey = this.listenerHolder.listenerKey;
                if (listenerKey != null) {
                    this.client.doUnregisterEventListener$ar$ds(listenerKey, 30421);
                }
                return;
            }
            default: {
                this.signal.cancel();
                ListenerHolder$ListenerKey listenerKey = this.listenerHolder.listenerKey;
                // The placeholder goes first and the session's own registration second. Both keys
                // were fixed at registration time: 30406 and 30420.
                this.client.unregisterDummyListener();
                if (listenerKey != null) {
                    this.client.doUnregisterEventListener$ar$ds(listenerKey, 30420);
                }
                return;
            }
        }
    }
}
